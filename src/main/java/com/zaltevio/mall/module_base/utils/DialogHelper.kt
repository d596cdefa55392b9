/*
 * Builds tip dialogs from view bindings. Each function inflates its layout with
 * invokeInflateMethod, puts the root into a plain Dialog, and gives it a transparent background,
 * 0.3 dim and a fixed share of the screen width. It then fills in the texts and wires the buttons.
 * Every button dismisses the dialog before it runs the caller's block. The Dialog comes back
 * unshown, so the caller must call show().
 */
package com.zaltevio.mall.module_base.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import com.zaltevio.mall.module_base.databinding.DialogCommTipsBinding
import com.zaltevio.mall.module_base.databinding.DialogNewCommTipsBinding
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.showOrHide
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale

/**
 * 提示弹窗
 */
fun Context.tipDialog(
    noTitle: Boolean = false, noContent: Boolean = false, title: String = "温馨提示",
    content: CharSequence, submit: String = "确定", cancel: String = "取消",
    @ColorInt submitColor: Int = Color.parseColor("#282639"),
    @ColorInt cancelColor: Int = Color.parseColor("#99282639"),
    @ColorInt contentColor: Int = Color.parseColor("#99282639"),
    @ColorInt titleColor: Int = Color.parseColor("#282639"),
    isCancelGone: Boolean = false, isCancelable: Boolean = false, cancelBlock: () -> Unit = {},
    block: () -> Unit = {},
): Dialog {
    val inflater = LayoutInflater.from(this)
    val binding = DialogCommTipsBinding::class.java.invokeInflateMethod(inflater)
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    dialog.transparentBackground()
    dialog.dimAmount(0.3f)
    dialog.widthScale(0.74f)
    with(binding) {
        // Visibility is set before the texts, but the texts are still set on hidden views, so they
        // always keep the given or default strings.
        tvTitle.showOrHide { !noTitle }
        tvContent.showOrHide { !noContent }
        tvTitle.text = title
        tvContent.text = content
        tvSubmit.text = submit
        tvCancel.text = cancel
        tvTitle.setTextColor(titleColor)
        tvContent.setTextColor(contentColor)
        tvSubmit.setTextColor(submitColor)
        tvCancel.setTextColor(cancelColor)
    }
    // With the default false, the back key and outside taps do not close the dialog, so only the
    // two buttons can.
    dialog.setCancelable(isCancelable)
    if (isCancelGone) {
        binding.tvCancel.visibility = View.GONE
        // viewLine is hidden together with the cancel button so no divider is left next to the
        // submit button.
        binding.viewLine.visibility = View.GONE
    }
    binding.tvCancel.setOnClickListener {
        dialog.dismiss(); cancelBlock()
    }
    binding.tvSubmit.setOnClickListener { dialog.dismiss();block() }
    return dialog
}

/**
 * Only the title can be changed here; cancel just dismisses and runs no callback, and the dialog
 * can be cancelled because setCancelable is never called.
 */
fun Context.newTipDialog(
    title: String = "温馨提示",
    block: () -> Unit = {},
): Dialog {
    val inflater = LayoutInflater.from(this)
    val binding = DialogNewCommTipsBinding::class.java.invokeInflateMethod(inflater)
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    dialog.transparentBackground()
    dialog.dimAmount(0.3f)
    dialog.widthScale(0.85f)
    with(binding) {
        tvTitle.text = title
    }
    binding.tvCancel.setOnClickListener {
        dialog.dismiss()
    }
    binding.tvSubmit.setOnClickListener { dialog.dismiss();block() }
    return dialog
}
