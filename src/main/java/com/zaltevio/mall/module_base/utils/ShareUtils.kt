package com.zaltevio.mall.module_base.utils

import android.app.Activity
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

object ShareUtils {

    /**
     * Shares the bitmap followed by the images at urls to WeChat; scene is
     * SendMessageToWX.Req.WXSceneSession (a friend) or WXSceneTimeline (Moments).
     */
    fun shareImage(activity: Activity, urls: ArrayList<String>, bitmap: Bitmap, scene: Int) {
        val className = if (scene == SendMessageToWX.Req.WXSceneTimeline) {
            ShareMoreIconUtils.WX_SHARE_TIMELINE_UI
        } else {
            ShareMoreIconUtils.WX_SHARE_FRIEND_UI
        }
        ShareMoreIconUtils.shareImages(activity, urls, bitmap, className)
    }
}
