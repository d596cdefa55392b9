/*
 * Permission callback: when granted, calls saveIcon with the list and true; when refused, only
 * shows a storage-permission toast.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.tool.extension.toast

internal class SaveIconCallback(private val activity: HomeAllianceShareDetailsActivity, private val list: List<String>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.saveIcon(list, true) else activity.toast("请您给予储存权限")
    }
}
