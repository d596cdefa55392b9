/*
 * Shows a dialog with options for picking a photo, taking a picture, entering text by hand, and
 * cancelling. It inflates the picture selector layout. It makes the dialog full width at the
 * bottom of the screen with a transparent background. Each option closes the dialog and then calls
 * its lambda; cancel only closes it.
 */
@file:JvmName("TakeHelperKt")

package com.image

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.donkingliang.imageselector.databinding.DialogSelevtorPictureBinding
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.height
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.width

/**
 * 选择器
 */
fun FragmentActivity.showTakeDialog(
    /**
     * 是否显示，手工录入
     */
    isShowText:Boolean=true,
    onPhoto: () -> Unit,
    onShoot: () -> Unit,
    onText: () -> Unit,

    ) {
    val context: Context = this
    val binding = DialogSelevtorPictureBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
    val dialog = Dialog(context)
    dialog.setContentView(binding.root)
    dialog.apply {
        // Back presses and outside taps cannot close the dialog, so the user has to choose one of
        // the options or cancel.
        setCancelable(false)
        transparentBackground()
        width(ViewGroup.LayoutParams.MATCH_PARENT)
        height(ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity(Gravity.BOTTOM)
        binding.tvCancel.onClick {
            dismiss()
        }
        binding.tvPhoto.onClick {
            dismiss()
            // Dismisses before calling the lambda, so the action starts with the dialog already
            // closed.
            onPhoto()
        }
        binding.tvShoot.onClick {
            dismiss()
            onShoot()
        }
        // isShowText defaults to true, so callers pass false to hide the manual entry option.
        if (isShowText){
            binding.tvText.show()
        }else{
            binding.tvText.hide()
        }
        // The click handler is set even when the option is hidden.
        binding.tvText.onClick {
            dismiss()
            onText()
        }
    }
    dialog.show()
}
