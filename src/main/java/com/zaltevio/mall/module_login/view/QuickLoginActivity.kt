/*
 * Runs the quick login screen, where a user either requests an SMS code for a phone number or
 * signs in through WeChat authorization. Phone input enables the login button at eleven
 * characters, and the agreement checkbox's selected state must be set before a code is requested.
 * A successful code request opens VerificationCodeActivity. The WeChat path runs from the
 * registered authorization callback to wechatLogin. That either sends the user to phone binding or
 * stores the token and loads member info for LoginHelper. Intent extras decide whether back is
 * blocked, finishes the screen or shows the login fragment.
 */
package com.zaltevio.mall.module_login.view

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_login.databinding.ActivityQuickLoginBinding
import com.zaltevio.mall.module_login.view_model.LoginViewModel
import com.zaltevio.mall.tool.drawable.colorStateList
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.enum_.State
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.drawable.stateListDrawable
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.hide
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

class QuickLoginActivity : BaseActivityVM<ActivityQuickLoginBinding>() {

    /**
     * Created on first access, after the activity exists, because ViewModelProvider needs the
     * activity as its owner.
     */
    private val mViewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /**
     * When true, the back arrow is hidden and the back key is swallowed in dispatchKeyEvent, so
     * the user cannot leave this screen by going back.
     */
    private val isClickDelete: Boolean by lazy { intent.getBooleanExtra("isClickDelete", false) }
    /**
     * Read only by onBackPressed to choose between showing the login fragment and finishing.
     */
    private val isLogin: Boolean by lazy { intent.getBooleanExtra("isLogin", false) }
    //我已阅读并同意《隐私政策》和《服务条款》
    private val tip: SpannableStringBuilder = SpannableStringBuilder().append("我已阅读并同意《隐私政策》和《服务条款》")
        .setForegroundColorSpan(7, 13, Color.parseColor("#E4B688"))
        .setForegroundColorSpan(14, 20, Color.parseColor("#E4B688"))
        .setClickSpan(7, 13) {
            // The click spans' ranges are 7..13 and 14..20. Read as end-exclusive, they cover the
            // characters of the two bracketed titles: indices 7 to 12 and 14 to 19. The linking
            // character at index 13 stays plain.
            startWebView(this, "隐私政策", "http://wap.shop.example/#/privacyprotocols")
        }
        .setSpanSpan(7, 13) { it.color = Color.parseColor("#E4B688"); it.isUnderlineText = false }
        .setClickSpan(14, 20) {
            startWebView(this, "服务协议", "http://cdn.shop.example/html/userService.html")
        }
        .setSpanSpan(14, 20) { it.color = Color.parseColor("#E4B688"); it.isUnderlineText = false }

    /**
     * Treats the title bar view as the status-bar offset target and asks for dark status-bar
     * icons.
     */
    override fun initTitleBar() {
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        if (isClickDelete) {
            vb.ivBack.hide()
        }
        // Without LinkMovementMethod the click spans in tip do not receive taps; the transparent
        // highlight stops the tapped text from being tinted.
        vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        vb.tvAgreement.highlightColor = Color.TRANSPARENT
        vb.tvAgreement.text = tip

        // The selected state shows the gradient and the unselected state the grey fill. The phone
        // TextWatcher flips isSelected, so background and text colour follow phone length.
        vb.tvLogin.background = stateListDrawable(
            State.UN_STATE_SELECTED to gradientDrawable(solidColor = Color.parseColor("#F5F5F5"), cornersRadius = 22.px.toFloat()),
            State.STATE_SELECTED to gradientDrawable(
                cornersRadius = 22.px.toFloat(),
                gradientStartColor = Color.parseColor("#F2D6AE"),
                gradientCenterColor = Color.parseColor("#F2D6AE"),
                gradientEndColor = Color.parseColor("#E7C4A2"),
                gradientAngle = GradientAngle.LEFT_RIGHT
            ))
        vb.tvLogin.setTextColor(colorStateList(
            State.STATE_SELECTED to Color.parseColor("#ffffff"),
            State.UN_STATE_SELECTED to Color.parseColor("#999999")))


        // The agree icon's isSelected is the only record of consent; the login click handler reads
        // it before sending a code.
        mViewBinding.llAgree.setOnClickListener {
            mViewBinding.ivAgree.isSelected = !mViewBinding.ivAgree.isSelected
        }


    }

    /**
     * With isClickDelete set the back key never reaches super and counts as handled; otherwise it
     * is passed on as usual.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && isClickDelete) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * With isLogin the login fragment is pushed onto this activity's fragment manager instead of
     * closing the screen. The back arrow also routes here.
     */
    override fun onBackPressed() {
        if (isLogin)
            PageRoute.startLoginFragment(supportFragmentManager)
        else finish()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.ivBack.onClick {
            onBackPressed()
        }

        vb.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked, so any 11 characters enable the button. At 10 or 12
                // characters it is disabled and unselected again.
                if (vb.etPhone.text.toString().length == 11) {
                    vb.tvLogin.isSelected = true
                    vb.tvLogin.isEnabled = true
                } else {
                    vb.tvLogin.isEnabled = false
                    vb.tvLogin.isSelected = false
                }
            }

        })


        vb.tvLogin.setOnClickListener {
            // Consent is checked before the phone is used, so no SMS request leaves without the
            // agreement selected.
            if (!mViewBinding.ivAgree.isSelected) {
                toast("请同意服务条款")
                return@setOnClickListener
            }
            smsSendCode(vb.etPhone.text.toString())
        }
        vb.tvWx.onClick {
            wxLogin()
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this screen's callback so a later WeChat result does not reach a destroyed
        // activity.
        WxCallback.removeAuthorizationCallback(authorization)
    }

    private fun wxLogin() {
        if (AppInstalledUtil.isWeixinAvilible(this)) {
            // Removing before registering keeps a single registration when the WeChat button is
            // tapped repeatedly.
            WxCallback.removeAuthorizationCallback(authorization)
            WxCallback.registerAuthorizationCallback(this, authorization)
            WXHelper.authorization()
        } else {
            toast("未检测到微信客户端")
        }
    }

    //发送短信
    private fun smsSendCode(phone:String) {
        val requestBody: MutableMap<String, Any> = hashMapOf()
        // type 0 is sent together with the phone as a JSON map; toJson is asserted non-null, so a
        // null result throws.
        requestBody["type"] = 0
        requestBody["phone"] = phone
        // This string is passed to toMediaTypeOrNull as the request's content type.
        val mediaType = "application/json"
        val content = requestBody.toJson()!!
        val body =
                RequestBody.create(mediaType.toMediaTypeOrNull(), content)
        // The loading dialog is shown when collection starts and dismissed on completion. The
        // success block then passes the phone on to the verification screen.
        mViewModel
            .smsSendCode(body)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("验证码发送成功")
                val intent = Intent(this, VerificationCodeActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
            }
    }


    //微信登录
    private fun wechatLogin(code: String) {
        val requestBody: MutableMap<String, Any> = hashMapOf()
        requestBody["code"] = code
        requestBody["terminal"] = 0
        // The JPush registration ID is sent with the WeChat code and terminal 0 in the login
        // request.
        val registrationID = TagAliasOperatorHelper.getRegistrationID(this)
        requestBody["registrationId"] = registrationID

        val mediaType = "application/json"
        val content = requestBody.toJson()!!
        val body = RequestBody.create(mediaType.toMediaTypeOrNull(), content)


        mViewModel.wechatLogin(body)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {

                // An empty or null token means the account is not usable yet. The unionId is
                // passed to BindingPhoneActivity under the key weChatcode. Otherwise the token is
                // stored first and then used to fetch member info.
                if (it.token.isNullOrEmpty()) {
                    val intent = Intent(this, BindingPhoneActivity::class.java)
                    intent.putExtra("weChatcode", it.unionId)
                    startActivity(intent)
                } else {
                    encodeString("token", it.token)
                    toast("登录成功~~")
                    memberInfo(it.token!!)
                }
            }
    }


    //获取用户信息
    private fun memberInfo(token: String) {
        // onStart is empty because the dialog from wechatLogin is still showing; this flow only
        // dismisses it on completion.
        mViewModel.memberInfo()
                .onStart { }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope {
                    toast("登录成功~~")
                    // Hands both the token and the fetched member info to LoginHelper to complete
                    // the sign-in.
                    LoginHelper.loginIn(token, it)
                }
    }

    /**
     * Registered in wxLogin and removed in onDestroy. Success chains into wechatLogin, while
     * cancel and failure dismiss the dialog and show a toast.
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

}
