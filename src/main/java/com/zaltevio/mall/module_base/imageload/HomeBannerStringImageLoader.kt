/*
 * Turns each banner item into an image by loading its bg into the given ImageView with load. The
 * context and the video state listener go unused. Any item of another type fails the cast with
 * ClassCastException.
 */
package com.zaltevio.mall.module_base.imageload

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

/**
 * Each banner item must be a HoneBannerEntity; its bg image is loaded into the page.
 */
class HomeBannerStringImageLoader : ImageLoader() {

    override fun displayView(context: Context, path: Any, imageView: ImageView, listener: OnVideoStateListener) {
        imageView.load((path as HoneBannerEntity).bg)
    }
}
