/*
 * Unit conversions and screen metrics read from the system Resources, so they reflect the device
 * display rather than any activity's configuration.
 */
package com.zaltevio.mall.tool.extension

import android.content.res.Resources

/*dp转px*/
val Number.px: Int get() = (toFloat() * Resources.getSystem().displayMetrics.density).toInt()
/**
 * Unrounded px: 3 at density 2.75 gives 8.25, while 3.px truncates to 8.
 */
val Number.pxf: Float get() = toFloat() * Resources.getSystem().displayMetrics.density

/* The same as px, for callers that write getPx(8) or 8.getPx() */
@JvmName("getPxOf")
fun getPx(number: Number): Int = number.px

/**
 * Distinct JVM names keep getPx(Number), Number.getPx() and the px getter from all compiling to
 * the same static getPx(Number) signature.
 */
@JvmName("toPx")
fun Number.getPx(): Int = px

/*px转dp*/
val Number.dp: Int get() = (toFloat() / Resources.getSystem().displayMetrics.density).toInt()

/*sp转换成px*/
val Number.sp2px: Int
    get() = (toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()


/**
 * @description 屏幕尺寸信息
 */
val screenWidth: Int by lazy { Resources.getSystem().displayMetrics.widthPixels }
/**
 * Lazy values are read once and cached, so later rotation or display changes are not reflected.
 */
val screenHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels }

/*状态栏高度*/
val statusBarHeight: Int by lazy {
    val resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/*底部导航栏高度*/
val navigationBarHeight: Int by lazy {
    val resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
