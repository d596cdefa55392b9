/*
 * Drives the login screen: on init it starts a one-tap login through OneLoginManager and offers
 * WeChat authorization as an alternative. A successful token request is signed and posted through
 * LoginViewModel.oneLogin, while a WeChat authorization code goes to LoginViewModel.wechatLogin.
 * When either server reply carries a token, the token is saved under "token" and passed to
 * memberInfo, which hands it and the member data to LoginHelper.loginIn. Failures open
 * LoginFailActivity or QuickLoginActivity, or retry once. The inherited mLoading dialog is shown
 * when work starts and dismissed on completion or error.
 */
package com.zaltevio.mall.module_login.view

import android.content.Intent
import android.util.Log

import androidx.lifecycle.ViewModelProvider

import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.MD5Utils
import com.zaltevio.mall.module_base.view.BaseFragment
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.one_login_library.OneLoginManager
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.toJson
import com.zaltevio.mall.tool.extension.toast

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * des 登录页面
 */
class LoginFragment : BaseFragment() {
    private val mViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * Counts -20105 failures from requestToken; it is never reset, so only the first such failure
     * in this fragment's life retries.
     */
    var number = 0

    override fun init() {

        login()
    }

    /**
     * Registers the callbacks before calling requestToken, so its result is handled by the
     * branches below.
     */
    private fun login() {
        OneLoginManager.isPreGetTokenResultValidate {
            mLoading.show()


        }
        // The first lambda closes the auth screen and opens QuickLoginActivity with isLogin=true;
        // the trailing lambda starts the WeChat path.
        OneLoginManager.initThirdLogin(
            requireContext(),
            {
                mLoading.dismiss()
                OneLoginManager.dismissAuth()
                startActivity(Intent(activity, QuickLoginActivity::class.java).also { i ->
                    i.putExtra("isLogin", true)
                })
            }
        ) {

            wxLogin()
        }
        OneLoginManager.requestToken(requireContext()) {
            mLoading.dismiss()
            try {
                Log.e("requestToken", it.toString())
                // getString throws JSONException when a key is missing, which lands in the catch
                // below; authcode uses optString, so a missing authcode does not throw.
                if (it.getInt("status") == 200) {
                    val processId = it.getString("process_id")
                    val token = it.getString("token")
                    val appId = it.getString("app_id")
                    val authcode = it.optString("authcode")
                    oneLogin(authcode, processId, token, appId)
                } else {
                    Log.e("requestToken", "一键登录失败")
                    OneLoginManager.loadingDialogDismiss()
                    // Each branch toasts, closes the auth screen and picks a screen based on
                    // errorCode.
                    when (val errorCode = it.getString("errorCode")) {
                        "-20105" -> {
                            toast("一键登录失败~")
                            OneLoginManager.cancel()
                            // 首次失败重新拉起一键登录，之后转到失败页
                            if (number > 0) {
                                startActivity(Intent(activity, LoginFailActivity::class.java))
                                OneLoginManager.dismissAuth()
                            } else {
                                login()
                            }
                            number++

                        }
                        "-20200", "-20202" -> {
                            toast("手机未开启数据流量与WIFI网络~")
                            startActivity(Intent(activity, LoginFailActivity::class.java))
                            OneLoginManager.dismissAuth()
                        }
                        "-20201" -> {
                            toast("手机未插入SIM卡")
                            mLoading.dismiss()
                            OneLoginManager.dismissAuth()
                            // Here the fallback is QuickLoginActivity with isClickDelete=true
                            // instead of the fail page.
                            startActivity(Intent(activity, QuickLoginActivity::class.java).also { i ->
                                i.putExtra("isClickDelete", true)
                            })

                        }
                        else -> {
                            toast("一键登录失败~")
                            startActivity(Intent(activity, LoginFailActivity::class.java))
                            OneLoginManager.dismissAuth()
                        }
                    }


                }
            } catch (e: JSONException) {
                // A malformed result is treated like an unknown error code.
                toast("一键登录失败~")
                OneLoginManager.loadingDialogDismiss()
                startActivity(Intent(activity, LoginFailActivity::class.java))
                OneLoginManager.dismissAuth()
            }
        }
    }

    /**
     * 一键登录接口
     */
    private fun oneLogin(
        authcode: String,
        process_id: String,
        token: String,
        app_id: String
    ) {
        // 签名: app_id + "&&" + 时间戳
        val temp = StringBuffer()
        // The same time value is signed and sent as "timestamp", so the server can rebuild the
        // signed text. For app_id "a1" and time 1700000000000, the signed text is
        // "a1&&1700000000000".
        val time = System.currentTimeMillis()
        temp.append(app_id)
        temp.append("&&")
        temp.append(time)
        // The signed text and OneLoginManager.APP_KEY_OL go to MD5Utils.Encrypt, and the result is
        // sent as "sign".
        val sign = MD5Utils.Encrypt(temp.toString(), OneLoginManager.APP_KEY_OL)
        Log.e("oneLogin", sign)
        val parms = hashMapOf<String, Any>()
        parms["authcode"] = authcode
        parms["process_id"] = process_id
        // terminal is always sent as 0, in both login requests.
        parms["terminal"] = 0
        parms["timestamp"] = time.toString()
        val registrationID = TagAliasOperatorHelper.getRegistrationID(requireContext())
        parms["registrationId"] = registrationID
        parms["token"] = token
        parms["sign"] = sign
        val mediaType =
            "application/json".toMediaTypeOrNull();

        val body =
            RequestBody.create(mediaType, parms.toJson()!!);
        val flow = mViewModel.oneLogin(body)
            .onStart { }
            .onCompletion {
                OneLoginManager.loadingDialogDismiss()
            }
        flow.collectFlowResultInScope(
            onSuccessful = {
                if (!it.phone.isNullOrEmpty()) {
                    OneLoginManager.dismissAuth()
                    startActivity(Intent(activity, InviteCommandActivity::class.java).also { i ->
                        i.putExtra("phone", it.phone)
                        i.putExtra("isLogin", true)
                    })
                }

                if (!it.token.isNullOrEmpty()) {
                    // The token is stored before memberInfo runs and is passed to loginIn again
                    // once member data arrives.
                    encodeString("token", it.token)
                    memberInfo(it.token!!)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the WeChat callback so no authorization result reaches this fragment after
        // it is destroyed.
        OneLoginManager.dismissAuth()
        WxCallback.removeAuthorizationCallback(authorization)
    }

    /**
     * Registered in wxLogin. Each outcome either continues to the server login or dismisses the
     * loading dialog and shows a toast.
     */
    val authorization = object : WxCallback.Authorization {
        override fun authorizationSuccessful(code: String) {
            wechatLogin(code)
        }

        override fun cancelAuthorization() {
            mLoading.dismiss()
            toast("授权取消")

        }

        override fun authorizationFailed() {
            mLoading.dismiss()
            toast("授权失败")
        }
    }

    private fun wxLogin() {
        if (AppInstalledUtil.isWeixinAvilible(requireContext())) {
            mLoading.show()
            // Removing before registering keeps repeated taps from registering the same callback
            // object twice.
            WxCallback.removeAuthorizationCallback(authorization)
            WxCallback.registerAuthorizationCallback(this, authorization)
            WXHelper.authorization()
        } else {
            // Without WeChat installed, no authorization starts, so the dialog is closed here.
            mLoading.dismiss()
            toast("未检测到微信客户端")
        }
    }

    /**
     * 微信授权返回 参数 code
     */
    private fun wechatLogin(code: String) {
        val parms = hashMapOf<String, Any>()
        parms["code"] = code
        parms["terminal"] = 0
        val registrationID = TagAliasOperatorHelper.getRegistrationID(requireContext())
        parms["registrationId"] = registrationID
        val mediaType =
            "application/json".toMediaTypeOrNull();
        val body =
            RequestBody.create(mediaType, parms.toJson()!!);
        val flow = mViewModel.wechatLogin(body)
            .onStart { }
            .onCompletion {
                // Dismisses on completion, whether the request succeeded or failed; memberInfo may
                // show and dismiss the dialog again afterwards.
                mLoading.dismiss()
            }
        flow.collectFlowResultInScope(
            onSuccessful = {

                if (!it.token.isNullOrEmpty()) {
                    encodeString("token", it.token)
                    toast("登录成功~~")
                    memberInfo(it.token!!)
                } else {
                    // With no token, the user must bind a phone. The reply's unionId is passed
                    // under the key "weChatcode".
                    startActivity(Intent(activity,
                        BindingPhoneActivity::class.java)
                        .also { i -> i.putExtra("weChatcode", it.unionId) })
                }

            }
        )
    }

    /**
     * 获取用户信息并完成登录
     */

    private fun memberInfo(token: String) {
        // Requires the token to have been stored already; both callers call encodeString before
        // calling this.
        val flow = mViewModel.memberInfo()
            .onStart { }
            .onCompletion {
                mLoading.dismiss()
            }
        flow.collectFlowResultInScope(
            onSuccessful = {
                toast("登录成功~~")
                LoginHelper.loginIn(token, it)
            }
        )
    }

}
