package com.zaltevio.mall.tool.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px

import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.enum_.GradientType
import com.zaltevio.mall.tool.drawable.enum_.Shape
import com.zaltevio.mall.tool.drawable.enum_.State

/**
 * 创建背景 Drawable
 *
 * @param shape 形状
 * @param solidColor 纯色
 * @param strokeWidth 线条宽度
 * @param strokeColor 线条颜色
 * @param strokeDashWidth 虚线宽度
 * @param strokeDashGap 虚线间隔
 * @param cornersRadius 四个角落圆角半径
 * @param cornersLeftRadius 左边圆角
 * @param cornersTopRadius 顶部的圆角
 * @param cornersRightRadius 右边的圆角
 * @param cornersBottomRadius 底部的圆角
 * @param gradientStartColor 渐变开始颜色
 * @param gradientCenterColor 渐变中心颜色
 * @param gradientEndColor 渐变结束颜色
 * @param gradientType 渐变方式
 * @param gradientAngle 渐变角度
 * @param gradientCenterX 线性渐变时X轴的渐变起始位置
 * @param gradientCenterY 线性渐变时Y轴的渐变起始位置
 * @param gradientRadius 相对向渐变半径
 * @param gradientUseLevel 渐变等级
 * @return GradientDrawable
 */
fun gradientDrawable(
    shape: Shape = Shape.RECTANGLE,
    @ColorInt solidColor: Int = 0,
    @Px strokeWidth: Int = 0,
    @ColorInt strokeColor: Int = 0,
    @FloatRange(from = 0.0, to = Float.MAX_VALUE.toDouble())
    strokeDashWidth: Float = 0f,
    @FloatRange(from = 0.0, to = Float.MAX_VALUE.toDouble())
    strokeDashGap: Float = 0f,
    @Px cornersRadius: Float = 0f,
    @Px cornersLeftRadius: Float = cornersRadius,
    @Px cornersTopRadius: Float = cornersRadius,
    @Px cornersRightRadius: Float = cornersRadius,
    @Px cornersBottomRadius: Float = cornersRadius,
    @ColorInt gradientStartColor: Int = 0,
    @ColorInt gradientCenterColor: Int = 0,
    @ColorInt gradientEndColor: Int = 0,
    gradientType: GradientType = GradientType.LINEAR_GRADIENT,
    gradientAngle: GradientAngle = GradientAngle.TOP_BOTTOM,
    @FloatRange(from = 0.0, to = 1.0) gradientCenterX: Float = 0.5f,
    @FloatRange(from = 0.0, to = 1.0) gradientCenterY: Float = 0.5f,
    @FloatRange(from = 0.0, to = Float.MAX_VALUE.toDouble()) gradientRadius: Float = 100f,
    gradientUseLevel: Boolean = false
) = GradientDrawable().apply {
    // The enum wrapper keeps callers to the four GradientDrawable shape constants.
    setShape(shape.value)
    // 渐变颜色(颜色数组将均匀分布)
    if (gradientStartColor != 0 && gradientEndColor != 0) {
        // A color of 0 counts as unset, so fully transparent black can never be used as a gradient
        // stop or solid color.
        if (gradientCenterColor != 0) {
            // Three stops are spread evenly: start at 0, center at 0.5, end at 1.
            colors = intArrayOf(
                gradientStartColor, gradientCenterColor, gradientEndColor
            )
        } else {
            // Gradient colors take precedence; solidColor is ignored whenever both start and end
            // colors are non-zero.
            colors = intArrayOf(gradientStartColor, gradientEndColor)
        }
    } else if (solidColor != 0) {
        // 纯色
        setColor(solidColor)
    }

    // 线条宽度
    // 线条颜色
    // 虚线宽度
    // 虚线间隔
    if (strokeWidth != 0 && strokeColor != 0)
        // Both width and color must be non-zero. A dash width of 0 draws a solid line.
        setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
    // 四个角落圆角半径(Array长度必须为8,每两个单位作为一个角，表示为[X,Y])
    if (cornersLeftRadius != 0F || cornersTopRadius != 0F || cornersRightRadius != 0F || cornersBottomRadius != 0F)
        // The pairs map to top-left, top-right, bottom-right and bottom-left. So "top" sets the
        // top-left corner, "right" the top-right, "bottom" the bottom-right and "left" the
        // bottom-left. For example, cornersTopRadius = 8f rounds only the top-left corner.
        cornerRadii = floatArrayOf(
            cornersTopRadius, cornersTopRadius, cornersRightRadius, cornersRightRadius,
            cornersBottomRadius, cornersBottomRadius, cornersLeftRadius, cornersLeftRadius
        )
    // 渐变方式
    setGradientType(gradientType.value)
    // Orientation only affects linear gradients, so it is skipped for the other types.
    if (gradientType == GradientType.LINEAR_GRADIENT)
        // 渐变角度[模式为GradientType.LINEAR_GRADIENT]
        orientation = gradientAngle.value
    // 线性渐变时X轴的渐变起始位置
    // 线性渐变时Y轴的渐变起始位置
    setGradientCenter(gradientCenterX, gradientCenterY)
    // 相对向渐变半径[模式为GradientType.RADIAL_GRADIENT]
    if (gradientType == GradientType.RADIAL_GRADIENT)
        // The radius is in pixels and only applies to radial gradients.
        setGradientRadius(gradientRadius)
    // 渐变等级
    useLevel = gradientUseLevel
}

/**
 * 创建 StateListDrawable
 *
 * @param state Pair(StateAttr to Drawable)
 * @return StateListDrawable
 */
fun stateListDrawable(
    vararg state: Pair<State, Drawable>
): StateListDrawable {
    // Entries are matched in the order they were added, and the first match wins.
    val stateListDrawable = StateListDrawable()
    for (item in state) {
        if (item.first == State.DEFAULT_STATE) {
            // An empty state set matches any state, so DEFAULT_STATE must be passed last or it
            // hides the entries after it.
            stateListDrawable.addState(intArrayOf(), item.second)
        } else {
            // Each entry holds a single state, so no entry can require two states at once.
            stateListDrawable.addState(intArrayOf(item.first.value), item.second)
        }
    }
    return stateListDrawable
}

/**
 * 创建 ColorStateList
 *
 * @param state Pair(StateAttr to Color)
 * @return ColorStateList
 */
fun colorStateList(
    vararg state: Pair<State, Int>
): ColorStateList {
    // Both lists grow in step, so index i of stateLists pairs with index i of colors.
    val stateLists = mutableListOf<IntArray>()
    val colors = mutableListOf<Int>()
    for (item in state) {
        if (item.first == State.DEFAULT_STATE) {
            // An empty set matches everything; as with drawables, the first match wins, so put the
            // default last.
            stateLists.add(intArrayOf())
        } else {
            stateLists.add(intArrayOf(item.first.value))
        }
        colors.add(item.second)
    }
    return ColorStateList(
        stateLists.toTypedArray(), colors.toIntArray()
    )
}
