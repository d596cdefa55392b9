/*
 * Drives the screen where a user enters an SMS verification code for the phone number from the
 * launching intent, then either logs in by phone or binds that phone to a WeChat account, chosen
 * by the "type" extra. The login button is restyled and enabled only while exactly four characters
 * are entered. Each request posts a JSON map through LoginViewModel. A result with a phone opens
 * InviteCommandActivity, while a result with a token stores it and calls memberInfo, which loads
 * the member and opens the main page. A sixty-second countdown locks resending when the screen
 * opens and after each successful resend.
 */
package com.zaltevio.mall.module_login.view

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_login.databinding.ActivityVerificationCodeBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.drawable.colorStateList
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.enum_.State
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.drawable.stateListDrawable
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toJson
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.px

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class VerificationCodeActivity : BaseActivityVM<ActivityVerificationCodeBinding>() {

    /**
     * Created lazily on first use, once the activity exists, so ViewModelProvider can take this
     * activity as its owner.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
    private val mPhone: String by lazy {
        // A missing extra yields the string "0", which is then shown on screen and sent as the
        // phone.
        intent.getStringExtra("phone") ?: "0"
    }
    //微信所需的unionId
    private val weChatcode: String by lazy {
        intent.getStringExtra("weChatcode") ?: "0"
    }
    private val mType: Int by lazy {
        // 0, also the default when the extra is absent, makes submit call phoneLogin; any other
        // value makes it call wechatBinding, and the same value is sent as "type" when a code is
        // resent.
        intent.getIntExtra("type", 0)
    }

    override fun initTitleBar() {
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()

    }

    /**
     * No code is requested here; the countdown starts at once on opening.
     */
    override fun init() {
        //开始倒计时
        countdown()
        //显示手机号
        vb.tvPhone.text = "验证码已发送至 " + mPhone

        // The background switches on the view's selected state: flat grey when unselected, a
        // left-to-right gradient when selected, both with 22px-converted corners.
        vb.tvLoginVerification.background = stateListDrawable(
            State.UN_STATE_SELECTED to gradientDrawable(
                solidColor = Color.parseColor("#F5F5F5"),
                cornersRadius = 22.px.toFloat()
            ),
            State.STATE_SELECTED to gradientDrawable(
                cornersRadius = 22.px.toFloat(),
                gradientStartColor = Color.parseColor("#F2D6AE"),
                gradientCenterColor = Color.parseColor("#F2D6AE"),
                gradientEndColor = Color.parseColor("#E7C4A2"),
                gradientAngle = GradientAngle.LEFT_RIGHT,
            )
        )
        // Text colour follows the same selected state, so toggling isSelected restyles both
        // background and text.
        vb.tvLoginVerification.setTextColor(
            colorStateList(
                State.STATE_SELECTED to Color.parseColor("#ffffff"),
                State.UN_STATE_SELECTED to Color.parseColor("#999999")
            )
        )
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick {
            finish()
        }
        vb.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //验证码满4位才可登录
                if (vb.etVerifyCode.text.toString().length == 4) {
                    // Selected and enabled are always set together so the look matches
                    // clickability; three digits leave the button grey and unclickable, and a
                    // fifth digit turns it off again.
                    vb.tvLoginVerification.isSelected = true
                    vb.tvLoginVerification.isEnabled = true
                } else {
                    vb.tvLoginVerification.isEnabled = false
                    vb.tvLoginVerification.isSelected = false
                }
            }
        })

        vb.tvLoginVerification.onClick {
            // The code is read from the field at click time, not cached by the watcher.
            if (mType == 0) {
                phoneLogin(vb.etVerifyCode.text.toString())
            } else {
                wechatBinding(vb.etVerifyCode.text.toString())
            }
        }
        vb.tvSendCode.onClick {
            //获取验证码
            smsSendCode(mPhone)
        }


    }

    /**
     * 短信验证码发送
     */
    private fun smsSendCode(phone: String) {
        val params = HashMap<String, Any>()
        params["type"] = mType
        params["phone"] = phone
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), params.toJson()!!)
        // The loading dialog shows on start and closes on completion, success or not; only a
        // successful result toasts and restarts the countdown.
        mViewModel.smsSendCode(requestBody)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
            toast("验证码发送成功")
            countdown()
        }
    }

    /**
     * 登录
     */
    private fun phoneLogin(code: String) {
        val params = HashMap<String, Any>()
        // loginType and terminal are sent as the fixed value 1.
        params["loginType"] = 1
        params["phone"] = mPhone
        params["code"] = code
        params["terminal"] = 1
        // The push registration ID is sent with the login request.
        val registrationID = TagAliasOperatorHelper.getRegistrationID(this)
        params["registrationId"] = registrationID
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), params.toJson()!!)
        // Completion leaves the loading dialog open; the phone branch closes it before opening the
        // invite screen, and the token branch leaves it for memberInfo to close.
        mViewModel.phoneLogin(requestBody)
            .onStart { mLoading.show() }
            .onCompletion { }
            .collectFlowResultInScope {
            // The two checks are independent, so a result carrying both a phone and a token opens
            // the invite screen and also stores the token and loads the member.
            if (!it.phone.isNullOrEmpty()) {
                mLoading.dismiss()
                //去填写邀请码
                val intent = Intent(this, InviteCommandActivity::class.java)
                intent.putExtra("phone", it.phone)
                startActivity(intent)
            }
            if (!it.token.isNullOrEmpty()) {
                //有token,登录成功
                encodeString("token", it.token)
                toast("登录成功~~")
                memberInfo()
            }
        }
    }

    /**
     * 微信绑定手机号
     */
    private fun wechatBinding(code: String) {
        val params = HashMap<String, Any>()
        params["phone"] = mPhone
        params["code"] = code
        params["unionId"] = weChatcode
        params["terminal"] = 1
        // Same body as phoneLogin without loginType, plus unionId taken from the weChatcode extra.
        var registrationID = TagAliasOperatorHelper.getRegistrationID(this)
        params["registrationId"] = registrationID
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), params.toJson()!!)
        mViewModel.wechatBinding(requestBody)
            .onStart { mLoading.show() }
            .onCompletion { }
            .collectFlowResultInScope {
            if (!it.phone.isNullOrEmpty()) {
                mLoading.dismiss()
                //去填写邀请码
                val intent = Intent(this, InviteCommandActivity::class.java)
                intent.putExtra("phone", it.phone)
                // The WeChat value is passed on to the invite screen along with the phone.
                intent.putExtra("weChatcode", weChatcode)
                startActivity(intent)
            }
            if (!it.token.isNullOrEmpty()) {
                //有token,登录成功
                encodeString("token", it.token)
                toast("登录成功~~")
                memberInfo()
            }
        }
    }

    /**
     * 根据token换取信息
     */
    private fun memberInfo() {
        // Called only after the token has been stored, and it closes the loading dialog its caller
        // left open when the request finishes.
        mViewModel.memberInfo()
            .onStart { }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
            // Saved in a global before routing to the main page.
            mGlobalMemberEntity = it
            PageRoute.startMainActivity()
        }
    }

    /**
     * 倒计时60秒
     */
    private fun countdown() {
        // Launched in lifecycleScope, so the countdown is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            (59 downTo 0).toList().asFlow()
                .onEach {
                    // The delay runs before each value is passed on, so 59 shows about one second
                    // in and 0 about sixty seconds in. flowOn moves only this upstream waiting to
                    // IO, while the view updates run on the collector's main-thread context.
                    delay(1000)
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Disabling the resend button for the whole count keeps a second countdown
                    // from starting on top of this one.
                    mViewBinding.tvSendCode.text = "(60s)后可重新获取"
                    mViewBinding.tvSendCode.isEnabled = false
                }
                .onCompletion {
                    // Runs after the final value 0, turning the button back into a red, clickable
                    // "re-get" label.
                    mViewBinding.tvSendCode.isEnabled = true
                    mViewBinding.tvSendCode.text = "重新获取"
                    mViewBinding.tvSendCode.setTextColor(Color.parseColor("#FF5A5F"))

                }
                .collect {
                    mViewBinding.tvSendCode.text = "(${it}s)后可重新获取"
                    mViewBinding.tvSendCode.setTextColor(Color.parseColor("#E4B688"))
                }

        }


    }
}
