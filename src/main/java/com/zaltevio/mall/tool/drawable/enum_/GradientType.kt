/*
 * Maps each gradient mode to its GradientDrawable constant for setGradientType; gradientDrawable
 * applies the radius only for RADIAL_GRADIENT.
 */
package com.zaltevio.mall.tool.drawable.enum_

import android.graphics.drawable.GradientDrawable

/**
 * Des: 渐变方式
 **/
@Suppress("unused")
enum class GradientType(
    internal val value: Int
) {
    LINEAR_GRADIENT(GradientDrawable.LINEAR_GRADIENT),      //线性渐变
    SWEEP_GRADIENT(GradientDrawable.SWEEP_GRADIENT),        //环度渐变
    RADIAL_GRADIENT(GradientDrawable.RADIAL_GRADIENT),      //径向渐变
}
