/*
 * Collects a phone number on a binding screen, requires the agreement box to be ticked, then asks
 * the server to send an SMS code and opens VerificationCodeActivity. The WeChat code from the
 * launching intent is kept in weChatcode and forwarded unchanged to the next screen. The bind
 * button's look depends on its selected state, and afterTextChanged sets that state from the phone
 * length. On a click, the agreement check runs first, then smsSendCode posts a JSON body through
 * LoginViewModel, with a loading dialog shown for the length of the request flow.
 */
package com.zaltevio.mall.module_login.view

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_login.databinding.ActivityBindingPhoneBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.drawable.colorStateList
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.enum_.State
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.drawable.stateListDrawable
import com.zaltevio.mall.tool.extension.px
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

class BindingPhoneActivity : BaseActivityVM<ActivityBindingPhoneBinding>() {
    /**
     * Created lazily by viewModels on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    private val mViewModel by viewModels<LoginViewModel>()

    /**
     * Spans are applied in order. The first calls color the three bracketed titles, and each
     * following pair adds a click action and then restyles that same range. In
     * "我已阅读并同意《隐私政策》和《服务条款》和《运营商服务协议》", the end index is exclusive: 7–13 is 《隐私政策》, 14–20 is
     * 《服务条款》 and 21–30 is 《运营商服务协议》. Editing the text means recounting all three ranges.
     */
    private val tip = SpannableStringBuilder().append("我已阅读并同意《隐私政策》和《服务条款》和《运营商服务协议》")
        .setForegroundColorSpan(
            7, 13, Color.parseColor("#E4B688")
        )
        .setForegroundColorSpan(
            14, 20, Color.parseColor("#E4B688")
        )
        .setForegroundColorSpan(
            21, 30, Color.parseColor("#E4B688")
        )
        .setClickSpan(
            7,
            13
        ) {
            startWebView(
                this,
                "隐私政策",
                "http://wap.store.example/#/privacyprotocols"
            )
        }
        .setSpanSpan(
            7,
            13
        ) {
            it.color = Color.parseColor("#E4B688")
            it.isUnderlineText = false
        }
        .setClickSpan(
            14,
            20
        ) {
            startWebView(
                this,
                "服务协议",
                "http://cdn.store.example/html/userService.html"
            )
        }
        .setSpanSpan(
            14,
            20
        ) {
            it.color = Color.parseColor("#E4B688")
            it.isUnderlineText = false
        }
        .setClickSpan(21, 30) {
            toast("运营商服务协议")
        }
        .setSpanSpan(
            21,
            30
        ) {
            it.color = Color.parseColor("#E4B688")
            it.isUnderlineText = false
        }
    /**
     * Set in init from the "weChatcode" extra, falling back to an empty string when the extra is
     * missing, and later forwarded to VerificationCodeActivity.
     */
    var weChatcode = ""
    override fun initTitleBar() {
        // Pads the title bar below the status bar and asks for dark status-bar icons.
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        weChatcode = intent.getStringExtra("weChatcode") ?: ""
        // Without LinkMovementMethod, the click spans in tip would never get touch events, and the
        // agreement titles would not open anything.
        vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight the TextView would otherwise draw over a tapped span.
        vb.tvAgreement.highlightColor = Color.TRANSPARENT
        vb.tvAgreement.text = tip
        // The selected state picks between the outlined and the gradient drawable, and
        // afterTextChanged is what sets it.
        vb.tvLoginBind.background = stateListDrawable(
            State.UN_STATE_SELECTED to gradientDrawable(
                strokeColor = Color.parseColor("#F5F5F5"),
                cornersRadius = 22.px.toFloat()
            ),
            State.STATE_SELECTED to gradientDrawable(
                gradientStartColor = Color.parseColor("#F2D6AE"),
                gradientCenterColor = Color.parseColor("#F2D6AE"),
                gradientEndColor = Color.parseColor("#E7C4A2"),
                cornersRadius = 22.px.toFloat(),
                gradientAngle = GradientAngle.LEFT_RIGHT
            )
        )
        vb.tvLoginBind.setTextColor(
            colorStateList(
                State.STATE_SELECTED to Color.parseColor("#ffffff"),
                State.UN_STATE_SELECTED to Color.parseColor("#999999"))
        )
        // Toggles the agreement icon's selected flag, which is the only value the bind button
        // checks before sending.
        mViewBinding.llAgree.setOnClickListener {
            mViewBinding.ivAgree.isSelected = mViewBinding.ivAgree.isSelected.not()
        }

    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick {
            finish()
        }
        vb.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Checks only the character count. For example, 10 characters leave the button
            // disabled and grey, while 11 enable it and switch it to the gradient with white text.
            // A 12th character disables it again.
            override fun afterTextChanged(s: Editable?) {
                if (vb.etPhone.text.toString().length == 11){
                    vb.tvLoginBind.isSelected = true
                    vb.tvLoginBind.isEnabled = true
                }else{
                    vb.tvLoginBind.isEnabled = false
                    vb.tvLoginBind.isSelected = false
                }
            }
        })
        // Order matters: the agreement check returns early before any request is built.
        vb.tvLoginBind.setOnClickListener {
            if (!mViewBinding.ivAgree.isSelected){
                toast("请同意服务条款")
                return@setOnClickListener
            }
            smsSendCode(vb.etPhone.text.toString())
        }
    }


    /**
     * Builds the body as JSON with type 1, the phone number and the push registration ID. onStart
     * shows the loading dialog and onCompletion hides it whether the flow ends normally or with an
     * error. The lambda given to collectFlowResultInScope handles the result.
     */
    private fun smsSendCode(phone:String){
        val params = HashMap<String, Any>()
        params["type"] = 1
        params["phone"] = phone
        //获取极光Registration ID
        params["registrationId"] = TagAliasOperatorHelper.getRegistrationID(this)
        // The !! throws if toJson returns null, so the request is never sent in that case.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), params.toJson()!!)
        mViewModel.smsSendCode(requestBody).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope(){
            toast("验证码发送成功")
            // Passes the same phone number and type 1 used in the request, along with the WeChat
            // code, so the next screen can continue the same binding.
            startActivity(Intent(this,VerificationCodeActivity::class.java).apply {
                putExtra("phone",phone)
                putExtra("type",1)
                putExtra("weChatcode",weChatcode)
            })
        }
    }
}
