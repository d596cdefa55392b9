/*
 * Reports a finished save on the activity. When isShow is true, it inflates the share-tips layout
 * into a new dialog, styles it and shows it. Otherwise it only shows a short toast.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.app.Dialog
import android.view.LayoutInflater
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.toast
import java.io.File

private suspend fun HomeAllianceShareDetailsActivity.showSaveResult(isShow: Boolean, file: File) {
    if (isShow) {
        val binding = DialogShareTipsBinding::class.java
            .invokeInflateMethod(LayoutInflater.from(this))
        val dialog = Dialog(this).apply {
            setContentView(binding.root)
        }
        // Styling and click listeners are set before show, so the dialog appears already
        // configured.
        bindShareTipsDialog(dialog, binding)
        dialog.show()
    } else {
        toast("保存成功")
    }
}
