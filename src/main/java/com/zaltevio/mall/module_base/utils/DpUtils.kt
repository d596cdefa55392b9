/*
 * Converts between dp, sp and pixels using the display density of the given context, rounding each
 * result half-up.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context

object DpUtils {


    fun dip2px(context: Context?, dpValue: Float): Int {
        // A null context gives a scale of 0, so the result is 0.
        val scale = context?.resources?.displayMetrics?.density ?: 0f
        // Adding 0.5 before truncating rounds positive values half-up, for example 10dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    ////px转dip或dp
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun sp2px(sp: Int, context: Context): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // The result is rounded to whole pixels and only then converted back to Float.
        return (sp.toFloat() * scaledDensity + 0.5f).toInt().toFloat()
    }

}
