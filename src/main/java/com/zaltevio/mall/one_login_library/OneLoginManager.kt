/*
 * Wraps the carrier one-tap login SDK in a singleton. init registers the app id, and
 * initThirdLogin adds the alternative-login row before the page opens. requestToken opens the
 * authorisation page, pre-fetching the number first when no valid one is held. Every result,
 * including a failed pre-fetch, reaches the caller's callback as the SDK's JSONObject.
 * dismissAuth, loadingDialogDismiss and cancel then act on the open page and any pending request.
 */
package com.zaltevio.mall.one_login_library

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.onelogin.sdk.AbstractOneLoginListener
import com.onelogin.sdk.OneLoginHelper
import org.json.JSONObject

/**
 * Carrier one-tap login. Results reach the callers as the SDK's JSONObject: "status" 200 carries
 * process_id, token, app_id and authcode; otherwise "errorCode" tells why (-20201: no SIM card).
 */
object OneLoginManager {

    const val APP_ID_OL = "YOUR_ONE_LOGIN_APP_ID"
    const val APP_KEY_OL = "YOUR_ONE_LOGIN_APP_KEY"

    // 预取号超时(毫秒)
    private const val TIMEOUT = 5000

    fun init(application: Application) {
        // Registers APP_ID_OL with the SDK; preGetToken in requestToken passes the same id again.
        OneLoginHelper.init(application, APP_ID_OL)
    }

    /**
     * Runs [block] when no valid pre-fetched number is held, so requestToken has to pre-fetch one
     * first and the caller can show its loading for that wait.
     */
    fun isPreGetTokenResultValidate(block: () -> Unit) {
        if (!OneLoginHelper.isPreGetTokenResultValidate()) {
            block()
        }
    }

    /**
     * Adds the "other login" row (phone / WeChat) to the authorisation page.
     */
    fun initThirdLogin(context: Context, onOtherLogin: () -> Unit, onWxLogin: () -> Unit) {
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // detached view is handed to the SDK by addCustomView.
        val view = LayoutInflater.from(context).inflate(R.layout.login_layout_other_login, null)
        view.findViewById<View>(R.id.tv_phone).setOnClickListener { onOtherLogin() }
        view.findViewById<View>(R.id.tv_wx).setOnClickListener { onWxLogin() }
        OneLoginHelper.addCustomView(view)
    }

    /**
     * Opens the authorisation page and hands its result to [callback]; without a valid pre-fetched
     * number it pre-fetches first, and a failed pre-fetch goes to [callback] as the result.
     */
    fun requestToken(context: Context, callback: (JSONObject) -> Unit) {
        // One listener serves both paths, so the page's result reaches callback the same way
        // whether or not a pre-fetch ran first.
        val listener = object : AbstractOneLoginListener() {
            override fun onResult(jsonObject: JSONObject) {
                callback(jsonObject)
            }
        }
        if (OneLoginHelper.isPreGetTokenResultValidate()) {
            OneLoginHelper.requestToken(listener)
        } else {
            OneLoginHelper.preGetToken(APP_ID_OL, TIMEOUT, object : AbstractOneLoginListener() {
                override fun onResult(jsonObject: JSONObject) {
                    // Only status 200 opens the page; any other pre-fetch result, such as
                    // errorCode -20201 with no SIM card, ends the request at callback and no page
                    // opens.
                    if (jsonObject.optInt("status") == 200) {
                        OneLoginHelper.requestToken(listener)
                    } else {
                        callback(jsonObject)
                    }
                }
            })
        }
    }

    //关闭授权页
    fun dismissAuth() {
        OneLoginHelper.dismissAuthActivity()
    }

    //取消授权页的登录按钮加载状态
    fun loadingDialogDismiss() {
        OneLoginHelper.stopLoading()
    }

    //取消未返回的请求
    fun cancel() {
        OneLoginHelper.cancel()
    }
}
