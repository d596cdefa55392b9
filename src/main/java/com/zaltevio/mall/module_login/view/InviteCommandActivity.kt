/*
 * Registers a new member with an invite code and then signs them in. The phone number, an optional
 * WeChat code and a login flag come from the launching intent. Submitting validates the code, then
 * memberRegister posts a JSON body through LoginViewModel. A non-empty token in the reply is
 * stored, and memberInfo then loads the member profile into the global member entity before the
 * main screen opens. A loading dialog is shown when registration starts and dismissed when each
 * request completes.
 */
package com.zaltevio.mall.module_login.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.AllCapTransformationMethod
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_login.databinding.ActivityInviteCommandBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.setClickSpan
import com.zaltevio.mall.tool.extension.setForegroundColorSpan
import com.zaltevio.mall.tool.extension.setSpanSpan
import com.zaltevio.mall.tool.extension.toJson
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 邀请码注册
 */
class InviteCommandActivity : BaseActivityVM<ActivityInviteCommandBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    private val mPhone by lazy {
        // A missing phone extra becomes "0", and that value is sent as the phone field.
        intent.getStringExtra("phone") ?: "0"
    }
    private val weChatcode by lazy {
        intent.getStringExtra("weChatcode") ?: ""
    }
    private val isLogin by lazy {
        intent.getBooleanExtra("isLogin",false)
    }
    /**
     * The span offsets are character indexes into the appended text, with the end excluded: 7–13
     * covers 《隐私政策》, 14–20 covers 《服务条款》, and 21–30 covers the nine-character 《运营商服务协议》. Any edit
     * to the sentence must move these offsets with it.
     */
    private val tip = SpannableStringBuilder()
        .append("我已阅读并同意《隐私政策》和《服务条款》和《运营商服务协议》")
        .setForegroundColorSpan(7, 13, Color.parseColor("#E4B688"))
        .setForegroundColorSpan(14, 20, Color.parseColor("#E4B688"))
        .setForegroundColorSpan(21, 30, Color.parseColor("#E4B688"))
        .setClickSpan(7, 13) {
            startWebView(this, "隐私政策", "http://wap.mall.example/#/privacyprotocols")
        }.setSpanSpan(7, 13) {
            it.color = Color.parseColor("#E4B688")
            it.isUnderlineText = false
        }.setClickSpan(14, 20) {
            startWebView(
                this, "服务条款",
                "http://cdn.mall.example/html/userService.html"
            )
        }.setSpanSpan(14, 20) {
            it.color = Color.parseColor("#E4B688")
            it.isUnderlineText = false
        }.setClickSpan(21, 30) {
            toast("运营商服务协议")
        }.setSpanSpan(21, 30) {
            it.color = Color.parseColor("#E4B688")
            it.isUnderlineText = false
        }

    override fun initTitleBar() {
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, .3f)
            .init()
    }

    override fun init() {

        // Click spans only fire when a LinkMovementMethod is set. The transparent highlight stops
        // the tapped link from being shaded.
        vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance();
        vb.tvAgreement.highlightColor = Color.TRANSPARENT
        vb.tvAgreement.text = tip

        // A transformation method changes only what is displayed, so the code read from the text
        // still has the case the user typed.
        vb.etInviteCommand.transformationMethod = AllCapTransformationMethod()

        mViewBinding.llAgree.setOnClickListener {
            mViewBinding.ivAgree.isSelected = !mViewBinding.ivAgree.isSelected
        }
    }

    override fun onBackPressed() {
        // When the flag is true, the login fragment is shown instead of this screen closing.
        if (isLogin) {
            PageRoute.startLoginFragment(supportFragmentManager)
        } else {
            finish()
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.ivBack.onClick {
            onBackPressed()
        }

        vb.tvLogin.setOnClickListener {
            if (vb.etInviteCommand.text.toString().isEmpty()) {
                toast("请输入邀请口令")
                return@setOnClickListener
            }
            // An empty code has already been rejected above, so this rejects codes of 1 to 5
            // characters. For example, "AB12C" is rejected, while "AB12CD" is registered.
            if (vb.etInviteCommand.text.toString().length in 1..5) {
                toast("请输入正确的邀请口令")
                return@setOnClickListener
            }
            memberRegister(vb.etInviteCommand.text.toString())
        }
    }


    private fun memberRegister(inviteCode: String) {

        val map = HashMap<String, Any>()
        map["inviteCode"] = inviteCode
        map["phone"] = mPhone

        // The unionId field is sent only when a WeChat code was passed in.
        if (weChatcode.isNotEmpty()) {
            map["unionId"] = weChatcode
        }

        map["registrationId"] = TagAliasOperatorHelper.getRegistrationID(this)
        // The registration ID comes from the push helper and links this device to the new member.
        // The terminal field is always sent as 0.
        map["terminal"] = 0

        val mediaType = "application/json".toMediaTypeOrNull()
        // The `!!` throws if toJson returns null, so the request is then never sent.
        val body = RequestBody.create(mediaType, map.toJson()!!)

        mViewModel.memberRegister(body)
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope(onSuccessful = {
                if (it.token.isNullOrEmpty()) {
                    toast("注册失败，请重新注册~~")
                    mLoading.dismiss()
                    return@collectFlowResultInScope
                }
                toast("注册成功~~")
                encodeString("token",it.token)
                memberInfo()
            })
    }


    /**
     * Runs only after the token has been saved. The profile is assigned to the global member
     * entity before the main activity opens, so it is set by the time that screen starts.
     */
    private fun memberInfo() {
        mViewModel.memberInfo()
            .onStart {

            }
            .onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope(
                onSuccessful = {
                    mGlobalMemberEntity = it
                    PageRoute.startMainActivity()
                })
    }

}
