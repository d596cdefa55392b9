/*
 * Adjusts a Dialog's window: each helper reads the window's layout attributes, changes one field
 * and assigns them back so the window applies the change. Each helper does nothing when the dialog
 * has no window.
 */
package com.zaltevio.mall.tool.extension

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * @category 通用功能工具类
 */
/*背景透明*/
fun Dialog.transparentBackground() {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/*添加蒙层*/
fun Dialog.dimAmount(dimAmount: Float) {
    val attr = window?.attributes ?: return
    attr.dimAmount = dimAmount
    window?.attributes = attr
}

/*固定宽度*/
fun Dialog.width(width: Int) {
    val attr = window?.attributes ?: return
    attr.width = width
    window?.attributes = attr
}

fun Dialog.gravity(gravity: Int) {
    val attr = window?.attributes ?: return
    attr.gravity = gravity
    window?.attributes = attr
}

fun Dialog.widthScale(widthScale: Float) {
    val attr = window?.attributes ?: return
    // Scales the full display width from screenWidth, so 0.8 on a 1080-pixel screen gives 864.
    attr.width = (screenWidth * widthScale).toInt()
    window?.attributes = attr
}

fun Dialog.height(height: Int) {
    val attr = window?.attributes ?: return
    attr.height = height
    window?.attributes = attr
}
