/*
 * Wraps the WeChat open SDK in one singleton that builds payment, login authorization,
 * customer-service and share requests and sends each through a single shared IWXAPI. init must run
 * before any send method, because mApi is lateinit and those methods use it directly; handle is
 * the only entry that creates the API itself. The pay overload taking a LifecycleOwner also
 * registers its listener with WxCallback. Share methods differ mainly in the media object they
 * wrap and the scene picked from type.
 */
package com.cn.ellalix.wx

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXHelper {
    /**
     * Fixed, so every authorization request carries the same state value.
     */
    private const val authorizationState = "authorization"

    /** 小程序-原始ID  */
    private const val mMiniProgramUUID = "YOUR_MINI_PROGRAM_ID"
    /**
     * Set by init, or by handle when init has not run; any other method reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mApi: IWXAPI
    private var isInit = false
    /**
     * Stored by init so handle can build the API later; it stays null until init runs.
     */
    private var mContext: Context? = null
    /**
     * Guarded by isInit, so repeat calls return at once and keep the first context and API, even
     * when given a different context.
     */
    fun init(context: Context) {
        if (isInit) {
            return
        }
        mContext = context
        mApi = WXAPIFactory.createWXAPI(context, null)
        mApi.registerApp("YOUR_WX_APP_ID")
        isInit = true
    }

    /**
     * Passes an incoming intent to the SDK, which reports to the given handler. If the API was
     * never created it is built here from the stored context, and isInit is set so a later init
     * changes nothing.
     */
    fun handle(intent: Intent?, context: IWXAPIEventHandler) {
        if (!this::mApi.isInitialized) {
            Log.e("WXHelper","123456")
            mApi = WXAPIFactory.createWXAPI(mContext, null)
            mApi.registerApp("YOUR_WX_APP_ID")
            isInit = true
        }
        mApi.handleIntent(intent, context)
    }

    /**
     * Opens customer-service chat only when the installed WeChat reports a supported API level;
     * otherwise nothing is sent and the caller gets no signal.
     */
    fun wxService() {
        if (mApi.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服URL
            mApi.sendReq(req)
        }
    }

    /**
     * 支付
     */
    fun pay(
        code: String,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packages: String?,
        nonceStr: String?,
        timeStamp: String?,
        sign: String?
    ) {
        // Fields pass through unchanged, so a null argument stays null in the request; code
        // travels in extData.
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packages
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        req.extData = code // optional
        mApi.sendReq(req)
    }

    /**
     * 支付
     */
    fun pay(
        code: String,
        map: NewWxPayEntity,
        lifecycle: LifecycleOwner,
        callback: WxCallback.Pay
    ) {
        val req = PayReq()
        req.appId = map.appId
        req.partnerId = map.partnerId
        req.prepayId = map.prepayId
        req.packageValue = map.packages
        req.nonceStr = map.nonceStr
        req.timeStamp = map.timeStamp
        req.sign = map.sign
        req.extData = code // optional
        mApi.sendReq(req)
        // The listener is registered only after sendReq returns, and WxCallback drops it when the
        // owner reaches ON_DESTROY.
        WxCallback.registerPayCallback(
                lifecycle,
                callback
        )
    }

    /**
     * 授权
     */
    fun authorization() {
        // No listener is registered here; results reach only listeners added through
        // WxCallback.registerAuthorizationCallback.
        val req = SendAuth.Req()
        /**
         * 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
         */
        req.scope = "snsapi_userinfo"
        /**
         * 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加session进行校验
         */
        req.state = authorizationState
        mApi.sendReq(req)
    }

    /**
     * 分享到对话-小程序
     * @param page 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果
     * @param title 小程序消息标题
     * @param byteArray 小程序缩份图
     * @param miniProgramType 小程序类型
     * 正式版:MiniProgramType.MINIPTOGRAM_TYPE_RELEASE=值为0=缺省
     * 测试版: MINIPTOGRAM_TYPE_TEST=值为1
     * 开发版：MiniProgramType.MINIPTOGRAM_TYPE_PREVIEW=值为2
     */
    fun shareMiniProgram(
        page: String,
        title: String,
        byteArray: ByteArray,
        miniProgramType: Int,
        description: String = "",
        transaction: String = ""
    ) {
        // 初始化一个 WXMiniProgramObject
        val miniProgramObject = WXMiniProgramObject()
        // 低版本微信，做兼容
        miniProgramObject.webpageUrl = page
        // 小程序类型：[MINIPTOGRAM_TYPE_RELEASE|MINIPTOGRAM_TYPE_TEST|MINIPTOGRAM_TYPE_PREVIEW]
        miniProgramObject.miniprogramType = miniProgramType
        // 小程序原始ID
        miniProgramObject.userName = mMiniProgramUUID
        // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果
        miniProgramObject.path = page
        // The mini program object becomes the message's media; title, description and thumbnail
        // belong to the message, not the object.
        val mediaMessage = WXMediaMessage(miniProgramObject)
        // 小程序消息标题
        mediaMessage.title = title
        // 小程序消息描述
        mediaMessage.description = description
        // 小程序消息封面图片
        mediaMessage.thumbData = byteArray

        // 用于唯一标识一个请求
        val req = SendMessageToWX.Req()
        // The transaction comes straight from the caller and is not made unique here.
        req.transaction = transaction
        req.message = mediaMessage
        // Mini programs always go to a chat session; this method has no timeline option.
        req.scene = SendMessageToWX.Req.WXSceneSession

        // 调用api接口，发送数据到微信
        mApi.sendReq(req)
    }

    /**
     * 分享 详情 话题
     */
    fun shareDetailsWeb(title: String, byteArray: ByteArray, url: String, type: Int) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val msg = WXMediaMessage(webpageObject)

        // Only an empty title is replaced; the description is fixed and never taken from the
        // caller.
        msg.title = if (title.isEmpty()) "黑仓" else title
        msg.description = "描述===="
        msg.thumbData = byteArray

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        // Only type 0 picks a chat session; any other value, for example 1 or -1, shares to the
        // timeline.
        if (type == 0) { //分享朋友
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {    //分享朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)
    }

    /**
     * The second array becomes the thumbnail; type defaults to 0, a chat session.
     */
    fun shareIcon(bitmap: Bitmap, byteArray: ByteArray, type: Int = 0) {
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        msg.thumbData = byteArray
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        if (type == 0) { //分享朋友
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {    //分享朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)

    }

    /**
     * The first ByteArray supplies the full image data and the second the thumbnail.
     */
    fun shareIcon(bitmap: ByteArray, byteArray: ByteArray, type: Int = 0) {
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        msg.thumbData = byteArray
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        if (type == 0) { //分享朋友
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {    //分享朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)

    }

    /**
     * Like shareDetailsWeb, but title and description are used exactly as given, with no fallback.
     */
    fun shareCommonWeb(title: String, description: String, byteArray: ByteArray, url: String, type: Int = 0) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val msg = WXMediaMessage(webpageObject)

        msg.title = title
        msg.description = description
        msg.thumbData = byteArray

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        if (type == 0) { //分享朋友
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {    //分享朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        mApi.sendReq(req)
    }
}
