/*
 * Click handler for an ImageView that ignores the view and calls
 * PageRoute.startActivityShareFriendActivity.
 */
package com.zaltevio.mall.module_home

import android.widget.ImageView
import com.zaltevio.mall.module_base.router.PageRoute

/**分享给朋友的点击事件 **/
internal object ShareFriendBannerClick : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        PageRoute.startActivityShareFriendActivity()
    }
}
