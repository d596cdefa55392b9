/*
 * Wraps each GradientDrawable.Orientation so gradientDrawable can set the direction of a linear
 * gradient; the value is applied only when the gradient type is LINEAR_GRADIENT.
 */
package com.zaltevio.mall.tool.drawable.enum_

import android.graphics.drawable.GradientDrawable

/**
 * Des: 渐变角度
 **/
@Suppress("SpellCheckingInspection", "unused")
enum class GradientAngle(
    internal val value: GradientDrawable.Orientation
) {
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),   //左到右
    BL_TR(GradientDrawable.Orientation.BL_TR),             //左下角到右上角
    BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP),   //下到上
    BR_TL(GradientDrawable.Orientation.BR_TL),             //右下角到左上角
    RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),   //右到左
    TR_BL(GradientDrawable.Orientation.TR_BL),             //右上角到左下角
    /**
     * Default angle in gradientDrawable, so a gradient runs top to bottom when no angle is passed.
     */
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),   //上到下
    TL_BR(GradientDrawable.Orientation.TL_BR),             //左上角到右下角
}
