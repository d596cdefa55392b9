/*
 * Receives WeChat's callback intents and hands them to WXHelper with itself as handler; both
 * callbacks close the activity.
 */
package com.zaltevio.mall.heicang.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调页: WeChat opens <applicationId>.wxapi.WXEntryActivity with its result; the
 * authorisation result goes to the registered WxCallback.Authorization callbacks, then it closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXHelper.handle(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent from now on.
        setIntent(intent)
        WXHelper.handle(intent, this)
    }

    /**
     * Requests from WeChat are not handled; the activity just closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only SendAuth responses reach the callbacks; any other response just closes the
        // activity.
        if (resp is SendAuth.Resp) {
            WxCallback.mAuthorizationCallback.forEach {
                when (resp.errCode) {
                    // resp.code is the authorization code and is passed only on ERR_OK; any error
                    // other than cancel counts as failure.
                    BaseResp.ErrCode.ERR_OK -> it.authorizationSuccessful(resp.code)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> it.cancelAuthorization()
                    else -> it.authorizationFailed()
                }
            }
        }
        finish()
    }
}
