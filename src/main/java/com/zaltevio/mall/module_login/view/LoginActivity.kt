/*
 * Runs a one-tap login as a chain of callbacks: init calls login(), which requests a token through
 * OneLoginManager. A successful token result calls oneLogin(), which posts the result fields and a
 * signed timestamp through LoginViewModel. If that returns a token, memberInfo() stores the member
 * and opens the main page. mLoading is shown and dismissed across these steps.
 */
package com.zaltevio.mall.module_login.view

import android.annotation.SuppressLint
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.MD5Utils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_login.databinding.ActivityLoginBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.one_login_library.OneLoginManager
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.startActivity
import com.zaltevio.mall.tool.extension.toJson
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException

/*
* 弃用
* */
@Deprecated("")
class LoginActivity : BaseActivityVM<ActivityLoginBinding>() {



    /**
     * Created on first access and scoped to this activity, so oneLogin() and memberInfo() share
     * one LoginViewModel.
     */
    private val mViewModel: LoginViewModel
            by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }


    override fun initViewEvent() {
        super.initViewEvent()

    }

    override fun init() {
        login()
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The back key is consumed and never reaches the superclass, so back presses cannot close
        // this screen.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
           true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    private fun login() {
        OneLoginManager.isPreGetTokenResultValidate { mLoading.show() }
        // The first callback dismisses the loading dialog and the auth page, then opens
        // QuickLoginActivity.
        OneLoginManager.initThirdLogin(this, {
            mLoading.dismiss()
            OneLoginManager.dismissAuth()
            startActivity<QuickLoginActivity> { }
        }, {})
        OneLoginManager.requestToken(this) { json ->
            mLoading.dismiss()
            try {
                // optInt falls back to 0 when status is missing, so logging cannot throw; the
                // getInt on the next line can.
                Log.e("requestToken", json.optInt("status").toString())
                if (json.getInt("status") == 200) {
                    // getString throws JSONException when a key is missing, which falls to the
                    // catch below; authcode uses optString, so it alone may be absent.
                    val processId = json.getString("process_id")
                    val token = json.getString("token")
                    val app_id = json.getString("app_id")
                    val authcode = json.optString("authcode")
                    oneLogin(authcode, processId, token, app_id)
                } else {
                    when (json.getString("errorCode")) {
                        "-20301" -> {

                        }
                        "-20302" -> {

                        }
                        "-20303" -> {

                        }
                    }
                    // every error code ends with the same toast
                    toast("取号失败~")
                }
            } catch (e: JSONException) {
                toast("取号失败~")
            }

        }
    }


    /**
     * 提交一键登录接口
     */
    private fun oneLogin(authcode: String, process_id: String, token: String, app_id: String) {
        // The sign is MD5Utils.Encrypt over "<APP_ID_OL>&&<millis>" keyed with APP_KEY_OL. For
        // example, millis 1000 gives "<APP_ID_OL>&&1000". The same millis value is sent as
        // timestamp.
        val buffer = StringBuffer();
        val currentTimeMillis = System.currentTimeMillis()
        val sign = MD5Utils.Encrypt(
            buffer.append(OneLoginManager.APP_ID_OL)
                .append("&&").append(currentTimeMillis).toString(), OneLoginManager.APP_KEY_OL
        )
        Log.e("oneLogin", sign)

        val map = HashMap<String, Any>()
        map["authcode"] = authcode
        map["process_id"] = process_id
        map["terminal"] = 0
        map["timestamp"] = currentTimeMillis.toString()
        map["token"] = token
        map["sign"] = sign

        val mediaType =
            "application/json".toMediaTypeOrNull()
        // toJson() is force-unwrapped, so a null result throws here before any request is made.
        val body = RequestBody.create(mediaType, map.toJson()!!)
        mViewModel.oneLogin(body)
                .onStart {

                }.onCompletion {
                    // onCompletion runs after both success and failure, so the OneLogin loading
                    // dialog is always closed.
                    OneLoginManager.loadingDialogDismiss()
                }.collectFlowResultInScope(
            onSuccessful = {
                if (it.phone.isNullOrEmpty().not()) {
                    // The phone and token checks are independent, so a response carrying both
                    // opens InviteCommandActivity and also continues to member info.
                    startActivity<InviteCommandActivity> {
                        putExtra("phone", it.phone)
                    }
                }
                if (it.token.isNullOrEmpty().not()) {
                    encodeString("token", it.token)
                    memberInfo()
                }
            })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the auth page along with the activity.
        OneLoginManager.dismissAuth()
    }


    private fun memberInfo() {
        mViewModel.memberInfo()
                .onStart {

                }
                .onCompletion {
                    // Dismissed on completion whether or not the member request succeeded.
                    mLoading.dismiss()
                }.collectFlowResultInScope(
            onSuccessful = {
                mGlobalMemberEntity = it
                //页面跳转
                PageRoute.startMainActivity()
            })
    }
}
