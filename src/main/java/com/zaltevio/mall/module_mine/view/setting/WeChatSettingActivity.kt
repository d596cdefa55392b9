/*
 * Shows the member's WeChat ID in an editable field and saves it. `init` builds a coloured hint
 * and pre-fills the field from the cached global member entity. The save button rejects an empty
 * field; otherwise `memberUpdate` sends a signed map through `SettingViewModel` and closes the
 * screen from the result callback. A text watcher shows the clear icon only while the field holds
 * text.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineWechatSettingBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.setForegroundColorSpan
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WeChatSettingActivity :
    BaseActivityVM<ActivityMineWechatSettingBinding>() {

    /**
     * ViewModel scoped to this activity; only `memberUpdate` uses it.
     */
    private val mViewModel by viewModels<SettingViewModel>()

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        val sp = SpannableStringBuilder()
            .append("设置微信号有助于您与上级或团队队员成员沟通交流，经验分享，促进订单成交量，您设置的微信号，会展示在")
            .append("我的导师")
            .append("给您的上级成员和团队成员看到。")
        // Offsets are character positions in the built text: the first appended piece is 49
        // characters long, so 49 to 53 covers the four-character middle phrase in gold. Rewording
        // any piece means recomputing all three ranges.
        sp.setForegroundColorSpan(0, 48, Color.parseColor("#AFAFAF"))
        sp.setForegroundColorSpan(49, 53, Color.parseColor("#E4B688"))
        sp.setForegroundColorSpan(54, sp.length, Color.parseColor("#AFAFAF"))
        vb.tvTip.text = sp

        // Pre-fills only when both the cached member and its wechat value are non-null; otherwise
        // the field stays empty.
        mGlobalMemberEntity?.wechat?.let { vb.etWechat.setText(it) }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSave.onClick {

            // Only an exactly empty string is rejected, so whitespace-only input still gets sent.
            if (vb.etWechat.text.toString().isEmpty()) {
                toast("请您输入微信号")
                return@onClick
            }

            // 修改信息
            memberUpdate()

        }

        vb.ivDelete.setOnClickListener {
            vb.etWechat.setText("")
        }

        vb.etWechat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires when the delete icon calls `setText("")`, so clearing the field hides the
            // icon itself.
            override fun afterTextChanged(s: Editable?) {

                if (vb.etWechat.text.toString().isEmpty()) {
                    vb.ivDelete.hide()
                } else {
                    vb.ivDelete.show()
                }
            }
        })
    }

    private fun memberUpdate() {
        val map = linkedMapOf<String, String>()
        map["wechat"] = vb.etWechat.text.toString()
        // The single "wechat" entry goes in a linked map before signing. `onCompletion` dismisses
        // the loading dialog whether the flow ends normally or with an error.
        mViewModel.memberUpdate(map.signLinkedEncrypt())
            .onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("设置成功")
                finish()
            }
    }
}
