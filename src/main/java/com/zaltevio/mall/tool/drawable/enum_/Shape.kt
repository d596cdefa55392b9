/*
 * Maps each shape to its GradientDrawable constant, which gradientDrawable passes to setShape;
 * RECTANGLE is its default.
 */
package com.zaltevio.mall.tool.drawable.enum_

import android.graphics.drawable.GradientDrawable

/**
 * Des: 形状
 **/
@Suppress("unused")
enum class Shape(
    internal val value: Int
) {
    RECTANGLE(GradientDrawable.RECTANGLE),      //矩形
    OVAL(GradientDrawable.OVAL),                //椭圆
    LINE(GradientDrawable.LINE),                //线形
    RING(GradientDrawable.RING),                //环形
}
