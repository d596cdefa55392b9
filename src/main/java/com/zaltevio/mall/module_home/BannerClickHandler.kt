/*
 * Handles a banner's selection callback: only a true argument acts, channel 0 calls the fragment's
 * yiMaTurnLink with name and code, and any other channel opens url in a WebView.
 */
package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.view.startWebView

/** Banner 点击：channel 为 0 走 yiMaTurnLink，否则用 WebView 打开 url */
private class BannerClickHandler(
    private val entity: HoneBannerEntity, private val fragment: NewHomeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        if (!selected) return
        if (entity.channel == 0) {
            fragment.yiMaTurnLink(entity.name.orEmpty(), entity.code.orEmpty())
        } else {
            // Skips navigation when the fragment has no activity to start the WebView from.
            val act = fragment.activity ?: return
            startWebView(act, entity.name.orEmpty(), entity.url.orEmpty())
        }
    }
}
