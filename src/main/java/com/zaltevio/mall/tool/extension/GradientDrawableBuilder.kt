/*
 * Collects shape, fill, gradient, stroke and corner settings in mutable fields and turns them into
 * a GradientDrawable in build(). build() is internal, and buildGradientDrawable is the public way
 * in. A value of 0 counts as "not set" for the colors, the stroke width and each corner radius.
 * build() chooses a gradient or a solid fill, adds a stroke only when both width and color are
 * set, and spreads cornersRadius to any corner left at 0.
 */
package com.zaltevio.mall.tool.extension

import android.graphics.drawable.GradientDrawable

/**
 * @param shape 设置形状
 * @param solidColor 设置单色为背景色，不指定渐变色生效
 * @param gradientStartColor 渐变开始的颜色，需要同[gradientEndColor]一起使用
 * @param gradientEndColor 渐变结束的颜色，需要同[gradientStartColor]一起使用
 * @param gradientCenterColor 渐变中心的颜色，需要[gradientStartColor]和[gradientEndColor]指定两色以上才生效
 * @param gradientType 渐变的类型 LINEAR_GRADIENT(线性)、RADIAL_GRADIENT(径向)、SWEEP_GRADIENT(扫描)
 * @param gradientAngle 线性渐变角度，类型是[GradientDrawable.Orientation],仅类型为[GradientDrawable.LINEAR_GRADIENT]生效
 * @param gradientCenterX 渐变中心按比例的X坐标
 * @param gradientCenterY 渐变中心按比例的Y坐标
 * @param gradientRadius 径向渐变的半径，类型[GradientDrawable.RADIAL_GRADIENT]
 * @param gradientUseLevel 设置使用级别，用[ClipDrawable]设置只显示设置为渐变的百分比
 * @param strokeColor 设置边框分割线
 * @param strokeWidth 边框的宽度
 * @param strokeDashWidth 边框实线的长度
 * @param strokeDashGap 边框虚线的间隔
 * @param cornersRadius 设置4个角点角为一致的
 * @param cornersLeftRadius 设置左下角的圆角
 * @param cornersTopRadius 设置左上角的圆角
 * @param cornersRightRadius 设置右上角的圆角
 * @param cornersBottomRadius 设置右下角的圆角
 */
class GradientDrawableBuilder {
    /**
     * Passed straight to GradientDrawable.shape; the default 0 is GradientDrawable.RECTANGLE.
     */
    var shape: Int = 0

    var solidColor: Int = 0
    var gradientStartColor: Int = 0
    var gradientEndColor: Int = 0
    var gradientCenterColor: Int = 0

    /**
     * The default 0 is GradientDrawable.LINEAR_GRADIENT, so gradientAngle applies unless the type
     * is changed.
     */
    var gradientType: Int = 0
    var gradientAngle = GradientDrawable.Orientation.TOP_BOTTOM
    var gradientCenterX = 0.5F
    var gradientCenterY = 0.5F
    var gradientRadius = 100F
    var gradientUseLevel = false

    /**
     * An Int in pixels, unlike the Float dash sizes; 0 skips the stroke entirely.
     */
    var strokeWidth = 0    //边框
    var strokeColor = 0
    var strokeDashWidth = 0f
    var strokeDashGap = 0f

    var cornersRadius = 0F
    var cornersLeftRadius = 0F
    var cornersTopRadius = 0F
    var cornersRightRadius = 0F
    var cornersBottomRadius = 0F


    /**
     * Settings are applied in this order: shape, fill, stroke, corners, gradient type, orientation
     * (linear only), center, radius (radial only), then useLevel. The gradient center is set for
     * every type.
     */
    internal fun build(): GradientDrawable {
        return GradientDrawable().apply {
            //设置形状
            shape = this@GradientDrawableBuilder.shape

            //设置渐变色，如果构造函数没有指定开始和结束颜色就用纯色
            val startColor = this@GradientDrawableBuilder.gradientStartColor
            val endColor = this@GradientDrawableBuilder.gradientEndColor
            // A gradient needs both end colors to be nonzero. For example, start set with end 0
            // falls back to solidColor, and a nonzero solidColor is ignored whenever both ends are
            // set.
            if (startColor != 0 && endColor != 0) {
                val centerColor = this@GradientDrawableBuilder.gradientCenterColor
                // A zero center color gives two stops; otherwise there are three, in start,
                // center, end order.
                if (centerColor != 0) {
                    colors = intArrayOf(startColor, centerColor, endColor)
                } else {
                    colors = intArrayOf(startColor, endColor)
                }
            } else {
                val solidColor = this@GradientDrawableBuilder.solidColor
                if (solidColor != 0) {
                    // If solidColor is also 0, neither colors nor setColor is called.
                    setColor(solidColor)
                }
            }

            //设置边框宽度和颜色，都不为空才执行
            val strokeWidth = this@GradientDrawableBuilder.strokeWidth
            // The dash width and dash gap are passed unchanged, so their defaults of 0 reach
            // setStroke as-is.
            if (strokeWidth != 0) {
                val strokeColor = this@GradientDrawableBuilder.strokeColor
                if (strokeColor != 0) {
                    setStroke(strokeWidth,
                        strokeColor,
                        strokeDashWidth,
                        strokeDashGap)
                }
            }

            //如果圆角角度都为0就算同样角度
            if (cornersLeftRadius == 0F) cornersLeftRadius = cornersRadius
            if (cornersTopRadius == 0F) cornersTopRadius = cornersRadius
            if (cornersRightRadius == 0F) cornersRightRadius = cornersRadius
            if (cornersBottomRadius == 0F) cornersBottomRadius = cornersRadius
            // The fills above write into the builder's own fields, so after build() each
            // per-corner field holds its resolved value. Example: cornersRadius 8 and
            // cornersTopRadius 12 give top 12, right 8, bottom 8 and left 8.
            if (cornersLeftRadius != 0F || cornersTopRadius != 0F || cornersRightRadius != 0F || cornersBottomRadius != 0F) {
                // cornerRadii takes x,y pairs clockwise from the top-left corner. So the builder's
                // "top" is top-left, "right" is top-right, "bottom" is bottom-right and "left" is
                // bottom-left.
                cornerRadii = floatArrayOf(
                    cornersTopRadius, cornersTopRadius,
                    cornersRightRadius, cornersRightRadius,
                    cornersBottomRadius, cornersBottomRadius,
                    cornersLeftRadius, cornersLeftRadius
                )
            }

            //设置渐变类型
            gradientType = this@GradientDrawableBuilder.gradientType
            //渐变色线性渐变的角度仅在为线性渐变后才使用
            if (gradientType == GradientDrawable.LINEAR_GRADIENT) {
                //设置线性渐变角度，仅类型为线性渐变的时候生效
                orientation = this@GradientDrawableBuilder.gradientAngle
            }

            //渐变色中心坐标
            setGradientCenter(this@GradientDrawableBuilder.gradientCenterX, this@GradientDrawableBuilder.gradientCenterY)

            //渐变色半径只有为径向渐变的时候生效
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                //设置渐变半径
                gradientRadius =
                    this@GradientDrawableBuilder.gradientRadius
            }

            //设置使用级别
            useLevel = this@GradientDrawableBuilder.gradientUseLevel
        }
    }
}
