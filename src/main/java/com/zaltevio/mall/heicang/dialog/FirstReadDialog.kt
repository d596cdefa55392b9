/*
 * First-run consent dialog. It shows a fixed agreement notice in which the two agreement titles
 * are coloured and open in-app web pages. The user must choose: accept dismisses the dialog and
 * then runs the host-supplied onSubmit, while cancel dismisses it and calls ExitHelper.exit.
 */
package com.zaltevio.mall.heicang.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.zaltevio.mall.heicang.R
import com.zaltevio.mall.heicang.databinding.DialogFirstReadBinding
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.tool.controller.ExitHelper
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.height
import com.zaltevio.mall.tool.extension.screenWidth
import com.zaltevio.mall.tool.extension.setClickSpan
import com.zaltevio.mall.tool.extension.setForegroundColorSpan
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.viewBinding
import com.zaltevio.mall.tool.extension.width

class FirstReadDialog : DialogFragment(R.layout.dialog_first_read) {

    /**
     * The default is an empty lambda, so without a host callback, accepting only dismisses the
     * dialog.
     */
    var onSubmit: () -> Unit = {}

    private val mViewBinding: DialogFirstReadBinding by viewBinding()

    /**
     * Offsets 13–18 and 20–26 fall on the two bracketed agreement titles in the first sentence.
     * The click lambdas use activity?, so a tap after the dialog detaches does nothing.
     */
    private val tip = SpannableStringBuilder()
        .append("欢迎您使用黑仓!我们将通过《服务协议》和《隐私协议》")
        .append("帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。")
        .append("为了帮您保存设置的个人信息及识别设备、安全风险，我们需要申请设备权限和设备信息。")
        .append("如您同意，请点击确定按钮以接受我们的服务")
        .setForegroundColorSpan(
            13, 18, Color.parseColor("#4192FF")
        ).setForegroundColorSpan(
            20, 26, Color.parseColor("#4192FF")
        ).setClickSpan(
            13, 18,
        ) { activity?.startWebView("服务协议", "http://cdn.mall.example/html/userService.html") }
        .setClickSpan(
            20, 26
        ) { activity?.startWebView("隐私政策", "http://wap.mall.example/#/privacyprotocols") }

    override fun onStart() {
        super.onStart()
        // Blocks dismissal by Back and by tapping outside, so only the two buttons close the
        // dialog.
        isCancelable = false
        // Width is 80% of the screen: for example, 1080 px gives 864.
        dialog?.width((screenWidth * 0.8f).toInt())
        dialog?.height(WRAP_CONTENT)
        dialog?.dimAmount(0.3f)
        dialog?.transparentBackground()
        // LinkMovementMethod is required for the click spans to receive taps.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.text = tip
        mViewBinding.tvSubmit.setOnClickListener {
            // Dismissing with state loss avoids IllegalStateException when the host's state is
            // already saved.
            dismissAllowingStateLoss()
            onSubmit()
        }
        mViewBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
            ExitHelper.exit()
        }
    }

}
