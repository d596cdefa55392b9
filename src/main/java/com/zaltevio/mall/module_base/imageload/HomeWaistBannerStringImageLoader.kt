/*
 * Draws each waist-banner item from the bg field of a HoneBannerEntity, passed to
 * loadRoundedCorners with 8.px.
 */
package com.zaltevio.mall.module_base.imageload

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.extension.px
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

class HomeWaistBannerStringImageLoader : ImageLoader() {

    override fun displayView(context: Context, path: Any, imageView: ImageView, listener: OnVideoStateListener) {
        // Any item that is not a HoneBannerEntity makes this cast throw.
        imageView.loadRoundedCorners((path as HoneBannerEntity).bg, 8.px)
    }
}
