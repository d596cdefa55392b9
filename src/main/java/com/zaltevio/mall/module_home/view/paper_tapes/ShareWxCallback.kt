/*
 * Permission-result callback: when granted, it captures the share layout as a bitmap and hands it
 * with the list to ShareMoreIconUtils.shareWX; otherwise it shows a toast.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.tool.extension.toast

internal class ShareWxCallback(val activity: HomeShareDetailsActivity, val list: List<String>) :
    (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val mBitmap = IconUtils.createViewBitmap(activity.vb.llShare)
            // A null bitmap skips both sharing and the success toast, with no message.
            mBitmap?.let {
                ShareMoreIconUtils.shareWX(activity, list, it)
                activity.toast("复制文案成功~")
            }

        } else {
            activity.toast("请您给予储存权限")
        }
    }
}
