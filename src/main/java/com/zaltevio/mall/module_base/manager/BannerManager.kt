/*
 * Configures a Banner from a list in one of three ways that differ only in the image loader and
 * the style value. Each method sets the loader, then the images, animation, style, autoplay,
 * delay, indicator gravity and click listener, and calls start last. The shop detail banner uses
 * an inline loader that expects String items, while the home and waist banners use loaders from
 * the imageload package. The manager keeps no state of its own, so the shared instance can set up
 * any number of banners.
 */
package com.zaltevio.mall.module_base.manager

import android.content.Context
import android.widget.ImageView
import com.zaltevio.mall.module_base.imageload.HomeBannerStringImageLoader
import com.zaltevio.mall.module_base.imageload.HomeWaistBannerStringImageLoader
import com.zaltevio.mall.module_base.imageload.load
import com.zk.banner.Banner
import com.zk.banner.Transformer
import com.zk.banner.listener.OnBannerListener
import com.zk.banner.listener.OnVideoStateListener
import com.zk.banner.loader.ImageLoader

class BannerManager {

    companion object {
        val instance: BannerManager by lazy { BannerManager() }
    }

    /**
     * 商城商品详情轮播
     */
    fun initShopGoodsDetailsBanner(mBanner: Banner, list: List<*>?, listener: OnBannerListener?) {
        mBanner.setImageLoader(object : ImageLoader() {
            override fun displayView(
                context: Context?,
                path: Any?,
                view: ImageView?,
                listener: OnVideoStateListener?
            ) {
                view?.scaleType = ImageView.ScaleType.CENTER_CROP
                // The safe call skips both the load and the String cast when view is null, and a
                // non-String item throws.
                view?.load(path as String)
            }
        })
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        // Style 2 is used here, while the home and waist banners both use 1.
        mBanner.setBannerStyle(2)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000)
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        // Called last, so every setting above is already in place.
        mBanner.start()
    }

    /**
     * 首页详情轮播
     */
    fun initHomeDetailsBanner(mBanner: Banner, list: List<*>?, listener: OnBannerListener?) {
        mBanner.setImageLoader(HomeBannerStringImageLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        mBanner.setBannerStyle(1)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000)
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        mBanner.start()
    }

    /**
     * 腰部轮播
     */
    fun initWaistHomeDetailsBanner(
        mBanner: Banner,
        list: List<*>?,
        listener: OnBannerListener?
    ) {
        mBanner.setImageLoader(HomeWaistBannerStringImageLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        mBanner.setBannerStyle(1)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000)
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        mBanner.start()
    }

}
