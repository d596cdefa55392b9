/*
 * Extensions that reach into a BasePickerView's dialog container by child position, hiding the
 * first section or restyling the second. Each returns the receiver, so calls chain.
 */
@file:JvmName("PickViewHelperKt")

package com.cn.ellalix.pickview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bigkoo.pickerview.view.BasePickerView
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide

fun <T : BasePickerView> T.hideTop(): T {
    // The container's first child must be a LinearLayout, or this cast throws ClassCastException.
    val itemViewGroup =
        (this.getDialogContainerLayout().getChildAt(0) as LinearLayout).getChildAt(0)
    itemViewGroup.hide()
    return this
}

fun <T : BasePickerView> T.setContentViewBackgroundColor(color: Int): T {
    val itemViewGroup =
        (this.getDialogContainerLayout().getChildAt(0) as LinearLayout).getChildAt(1)
    itemViewGroup.setBackgroundColor(color)
    return this
}


fun <T : BasePickerView> T.setContentViewShapeBackground(): T {
    val itemViewGroup =
        this.getDialogContainerLayout().getChildAt(0) as LinearLayout
    val gd = GradientDrawable()
    gd.setCornerRadius(10.getPx().toFloat())
    gd.setColor(Color.parseColor("#FFFFFF"))
    // The second child gets a white shape with rounded corners. The container's parent gets an
    // empty ColorDrawable, which draws nothing, so only the rounded shape shows.
    itemViewGroup.getChildAt(1).setBackground(gd)

    (this.getDialogContainerLayout().getParent() as ViewGroup).background =
        ColorDrawable()
    return this
}
