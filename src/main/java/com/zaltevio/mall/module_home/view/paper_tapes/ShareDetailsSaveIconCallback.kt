/*
 * Acts as the permission callback itself, being a function from Boolean to Unit. It forwards the
 * outcome to the activity, which either saves the image list or shows a toast.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.tool.extension.toast

/**
 * Holds the activity and list until the answer arrives, so the activity stays referenced while the
 * request is pending.
 */
internal class ShareDetailsSaveIconCallback(val activity: HomeShareDetailsActivity, val list: List<String>) :
    (Boolean) -> Unit {
    /**
     * Storage-permission result. Only on grant does saveIcon run, with true as its second
     * argument.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.saveIcon(list, true)
        } else {
            activity.toast("请您给予储存权限")
        }
    }
}
