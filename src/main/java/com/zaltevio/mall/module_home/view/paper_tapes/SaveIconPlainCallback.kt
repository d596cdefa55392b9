package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.tool.extension.toast

internal class SaveIconPlainCallback(val activity: HomeShareDetailsActivity, val list: List<String>) :
    (Boolean) -> Unit {
    /**
     * Same as ShareDetailsSaveIconCallback, but saveIcon gets false as its second argument.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.saveIcon(list, false)
        } else {
            activity.toast("请您给予储存权限")
        }
    }
}
