/*
 * Permission callback: when granted, calls saveIcon with the list and false; when refused, shows a
 * toast asking for storage permission.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.tool.extension.toast

internal class SaveIconAltCallback(private val activity: HomeAllianceShareDetailsActivity, private val list: List<String>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.saveIcon(list, false) else activity.toast("请您给予储存权限")
    }
}
