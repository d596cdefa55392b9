/*
 * Runs the given block on a new GradientDrawableBuilder, then returns its build().
 */
package com.zaltevio.mall.tool.extension

import android.graphics.drawable.GradientDrawable

fun buildGradientDrawable(builder: GradientDrawableBuilder.() -> Unit): GradientDrawable {
    return GradientDrawableBuilder().apply(builder).build()
}
