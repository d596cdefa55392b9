/*
 * Shows the phone login screen's agreement line: a styled string whose three bracketed titles can
 * be tapped, two of them opening in-app web pages and the third showing a toast. The spannable
 * text is built once, as a field, when the activity object is created. init() then puts it on
 * tvAgreement together with the movement method that lets its click spans respond, and
 * initTitleBar() sets the status bar style.
 */
package com.zaltevio.mall.module_login.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_login.databinding.ActivityPhoneLoginBinding
import com.zaltevio.mall.tool.extension.setClickSpan
import com.zaltevio.mall.tool.extension.setForegroundColorSpan
import com.zaltevio.mall.tool.extension.setSpanSpan
import com.zaltevio.mall.tool.extension.toast

//此页已停用
@Deprecated("")
class PhoneLoginActivity : BaseActivityVM<ActivityPhoneLoginBinding>() {
    /**
     * The offsets index this exact text: 7–13 is 《隐私政策》, 14–20 is 《服务条款》 and 21–30 is 《运营商服务协议》,
     * brackets included, when the end index is exclusive as in Android spans; changing the wording
     * means recounting all nine ranges.
     */
    private val tip = SpannableStringBuilder()
        .append("我已阅读并同意《隐私政策》和《服务条款》和《运营商服务协议》")
        .setForegroundColorSpan(7, 13, Color.parseColor("#E4B688"))
        .setForegroundColorSpan(14, 20, Color.parseColor("#E4B688"))
        .setForegroundColorSpan(21, 30, Color.parseColor("#E4B688"))
        .setClickSpan(7, 13) {
            startWebView(this, "隐私政策", "http://wap.mall.example/#/privacyprotocols")
        }.setSpanSpan(7, 13) { ds: TextPaint ->
            ds.color = Color.parseColor("#E4B688")
            // Turns off the underline so the link is marked only by its gold color.
            ds.isUnderlineText = false
        }.setClickSpan(14, 20) {
            startWebView(this, "服务协议", "http://cdn.mall.example/html/userService.html")
        }.setSpanSpan(14, 20) { ds: TextPaint ->
            ds.color = Color.parseColor("#E4B688")
            ds.isUnderlineText = false
        }.setClickSpan(21, 30) {
            // The third title opens no page; a tap only shows its name as a toast.
            toast("运营商服务协议")
        }.setSpanSpan(21, 30) { ds: TextPaint ->
            ds.color = Color.parseColor("#E4B688")
            ds.isUnderlineText = false
        }

    override fun initTitleBar() {
        // Asks for dark status bar icons; the 0.3 alpha darkens the bar instead on devices that
        // cannot show dark icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so taps
        // on the titles would do nothing.
        vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped range from flashing a selection color.
        vb.tvAgreement.highlightColor = 0
        vb.tvAgreement.text = tip
    }
}
