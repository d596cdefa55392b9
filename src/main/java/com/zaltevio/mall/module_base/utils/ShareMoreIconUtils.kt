package com.zaltevio.mall.module_base.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.bumptech.glide.Glide
import kotlin.concurrent.thread

/**
 * Shares several images at once through WeChat's own share screens: the images are downloaded,
 * put into the gallery and handed over in one ACTION_SEND_MULTIPLE intent.
 */
object ShareMoreIconUtils {

    private const val WX_PACKAGE = "com.tencent.mm"
    internal const val WX_SHARE_FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI"
    internal const val WX_SHARE_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI"

    /** 打开微信 */
    fun startWXActivity(context: Context) {
        context.packageManager.getLaunchIntentForPackage(WX_PACKAGE)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** 多图分享给微信好友 */
    fun shareWX(context: Context, images: MutableList<String>?) {
        shareImages(context, images ?: emptyList(), null, WX_SHARE_FRIEND_UI)
    }

    /** 海报和多图分享给微信好友, the poster first */
    fun shareWX(context: Context, list: List<String>, bitmap: Bitmap) {
        shareImages(context, list, bitmap, WX_SHARE_FRIEND_UI)
    }

    fun drawableToBitmap(drawable: Drawable?): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Downloads off the main thread; an image that cannot be downloaded or stored is left out.
     * The share screen is opened on the main thread afterwards.
     */
    internal fun shareImages(context: Context, urls: List<String>, bitmap: Bitmap?, className: String) {
        thread {
            val resolver = context.contentResolver
            val uris = ArrayList<Uri>()
            bitmap?.let {
                MediaStore.Images.Media.insertImage(resolver, it, "share_${System.currentTimeMillis()}", null)
                    ?.let { uri -> uris.add(Uri.parse(uri)) }
            }
            urls.forEach { url ->
                runCatching { Glide.with(context).asFile().load(url).submit().get() }.getOrNull()?.let { file ->
                    MediaStore.Images.Media.insertImage(resolver, file.absolutePath, file.name, null)
                        ?.let { uri -> uris.add(Uri.parse(uri)) }
                }
            }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                .setComponent(ComponentName(WX_PACKAGE, className))
                .setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Handler(Looper.getMainLooper()).post { context.startActivity(intent) }
        }
    }
}
