package com.zaltevio.mall.module_home.view.paper_tapes

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeShareDetailsActivity : Activity() {

    /**
     * Runs with the dialog as receiver, so the window calls and dismiss() act on that dialog.
     */
    private val shareTipsSetup: Dialog.(binding: DialogShareTipsBinding) -> Unit = { binding ->
        transparentBackground()
        dimAmount(0.3f)
        widthScale(0.85f)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvSubmit.setOnClickListener {
            // The share target is opened before dismissing, while the dialog's context is still in
            // use.
            ShareMoreIconUtils.startWXActivity(context)
            dismiss()
        }

    }

    private fun bitmapFlow(mBitmap: Bitmap) = flow { emit(mBitmap) }

    private fun showSaveResult(isShow: Boolean) {
        if (isShow) {
            // Share tips dialog built from the inflated view binding
            val binding = DialogShareTipsBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
            val dialog = Dialog(this)
            dialog.setContentView(binding.root)
            // Runs after setContentView, so the window styling applies to a dialog whose content
            // is already set.
            shareTipsSetup(dialog, binding)
            dialog.show()
        } else {
            toast("保存成功")
        }
    }

    private fun iconsFlow(url: List<String>) = flow {
        // Any failure in save() is swallowed by the empty catch, so the flow completes without
        // emitting rather than emitting a partial list.
        emit(url.map { it.save() })
    }.catch { }

    /**
     * Completes without emitting anything, so collectors get no list at all, not an empty one.
     */
    private fun emptyIconsFlow() = flow<List<File>> { }
}
