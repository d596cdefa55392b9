/*
 * Sets up a share-tips dialog's window look and wires its two buttons. Cancel only dismisses the
 * dialog. Submit starts an activity through ShareMoreIconUtils using the dialog's context, then
 * dismisses the dialog.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.app.Dialog
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale

fun bindShareTipsDialog(dialog: Dialog, view: DialogShareTipsBinding) {
    dialog.run {
        transparentBackground()
        dimAmount(0.3f)
        widthScale(0.85f)
    }
    view.tvCancel.setOnClickListener {
        dialog.dismiss()
    }
    view.tvSubmit.setOnClickListener {
        // The dialog's context is read here, before the dismiss on the next line.
        ShareMoreIconUtils.startWXActivity(dialog.context)
        dialog.dismiss()
    }
}
