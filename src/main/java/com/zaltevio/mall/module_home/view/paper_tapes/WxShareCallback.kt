/*
 * Permission callback for sharing: when granted, shares the list with a bitmap of llShare via
 * ShareMoreIconUtils.shareWX; when refused, asks for storage permission.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.tool.extension.toast

internal class WxShareCallback(private val activity: HomeAllianceShareDetailsActivity, private val list: List<String>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // A null bitmap skips both the share and the success toast, and no message is shown.
            IconUtils.createViewBitmap(activity.vb.llShare)?.let {
                ShareMoreIconUtils.shareWX(activity, list, it)
                activity.toast("复制文案成功~")
            }
        } else activity.toast("请您给予储存权限")
    }
}
