/*
 * Extension functions that load images through Glide, either into an ImageView or into a custom
 * target for sharing or decoding a full file. Each ImageView loader builds a request from the
 * view's context, may add a crop or corner transform, applies the shared imOption only when
 * needPlaceholder is true, and then calls into(this). loadUrlAsBitmap fetches a bitmap, compresses
 * it on the IO dispatcher and hands both forms to WXHelper.shareIcon. loadGoodsBigUrl downloads
 * the source file and decodes it itself, using the options from getBitmapOption.
 */
package com.zaltevio.mall.module_base.imageload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.cn.ellalix.wx.WXHelper
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressByteArray
import com.zaltevio.mall.tool.extension.toast

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Built once on first use and shared by every loader. The same drawable is shown while loading,
 * when the url is null and when the load fails.
 */
private val imOption by lazy { //显示图像设置
    RequestOptions()
            .placeholder(R.drawable.base_ic_placeholer)//占位图片
            .fallback(R.drawable.base_ic_placeholer)//如果加载的网络图片地址为null, 加载占位图
            .error(R.drawable.base_ic_placeholer)//加载网络图片失败，将使用占位图
}

fun ImageView.load(url: String?, needPlaceholder: Boolean = true) {
    val builder = Glide.with(context)
            .load(url)
    // When needPlaceholder is false, the request carries none of the three drawables from
    // imOption.
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    builder.into(this)
}

/**
 * asGif comes before load so the source is decoded as a GIF rather than as a still bitmap.
 */
fun ImageView.loadGif(url: String?, needPlaceholder: Boolean = true) {
    val builder = Glide.with(context)
            .asGif()
            .load(url)
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    builder.into(this)
}

///加载圆形图片
fun ImageView.loadCircle(url: String?, needPlaceholder: Boolean = true) {
    val builder = Glide.with(context)
            .load(url)
            .transform(CircleCrop())
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    builder.into(this)
}

/**
 * Loads a local resource id with no placeholder options and no transform.
 */
fun ImageView.loadOld(resourceId: Int) {
    Glide.with(context)
            .load(resourceId)
            .into(this)
}

///加载圆角图片
fun ImageView.loadRoundedCorners(url: String?, roundedCorners: Int, needPlaceholder: Boolean = true) {
    // CenterCrop first fills the view's bounds, and then RoundedCorners rounds the cropped result.
    // For example, a roundedCorners of 12 gives 12-pixel corners on the filled bitmap.
    val builder = Glide.with(context)
                .load(url)
                .transform(CenterCrop(), RoundedCorners(roundedCorners))
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    builder.into(this)
}

///加载圆角图片
fun ImageView.loadRoundedCornersTransform(url: String?, roundedCorners: Int, needPlaceholder: Boolean = true) {
    // Unlike loadRoundedCorners, no CenterCrop runs first, so the corners are rounded on the
    // decoded image before the view's own scaleType applies.
    val builder = Glide.with(context)
            .load(url)
            .transform(RoundedCorners(roundedCorners))
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    builder.into(this)
}

///加载圆角图片
fun ImageView.loadRoundedCorners(uri: Uri?, roundedCorners: Int, needPlaceholder: Boolean = true) {
    // Uri overload of the url version, with the same crop then round order.
    val builder = Glide.with(context)
            .load(uri)
            .transform(CenterCrop(), RoundedCorners(roundedCorners))
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    builder.into(this)
}

//加载图片，压缩后分享到微信
fun FragmentActivity.loadUrlAsBitmap(url: String, type:Int, showBlock: () -> Unit = {}, dismissBlock: () -> Unit = {}) {
    // Glide.with(this) ties the request to this activity's lifecycle.
    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Only the map step runs on IO because of flowOn. onStart, onEach and onCompletion
                // run in lifecycleScope. onCompletion also runs after an error, so dismissBlock
                // always follows showBlock.
                flow<Bitmap> {
                    emit(resource)
                }.map {
                    //转换比例图片
                    it.toByteArrayAndCompressByteArray(20)
                }.flowOn(Dispatchers.IO)
                    .catch { e ->
                        e.message?.let { msg -> this@loadUrlAsBitmap.toast(msg) }
                    }
                    .onStart { showBlock() }
                    .onCompletion { dismissBlock() }
                    .onEach {
                        // Receives the original bitmap, the compressed bytes and the caller's
                        // type.
                        WXHelper.shareIcon(resource, it, type)
                    }
                    .launchIn(this@loadUrlAsBitmap.lifecycleScope)
            }
        })
}

//下载原图文件后解码显示
fun ImageView.loadGoodsBigUrl(url: String?, needPlaceholder: Boolean = true) {
    val builder = Glide.with(context).load(url)
    if (needPlaceholder) {
        builder.apply(imOption)
    }
    // downloadOnly delivers the cached source file instead of a decoded image, so this code must
    // decode it.
    builder.downloadOnly(object : SimpleTarget<File>() {
        override fun onResourceReady(file: File, transition: Transition<in File>?) {
            // A sample size of 1 decodes the file at its full resolution.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, getBitmapOption(1))
            this@loadGoodsBigUrl.setImageBitmap(bitmap)
        }
    })
}

/**
 * Returns new options on each call. An inSampleSize of 2 would halve each dimension, and 1 keeps
 * the original size.
 */
fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
    System.gc()
    val options = BitmapFactory.Options()
    options.inPurgeable = true
    options.inSampleSize = inSampleSize// 设置缩放比例
    return options
}
