/*
 * Settings screen for the push-notification preference, with a button that clears the image
 * selector's cache. init sets the switch from the cached global member. After that, each switch
 * change the listener reports sends isPush as 1 or 0 through SettingViewModel.memberUpdate. Only
 * after the server succeeds is the global member's isPush replaced, so the cached member matches
 * what the server stored. The isOne flag is how init and the listener share the job of skipping
 * the switch report caused by setting it in code.
 */
package com.zaltevio.mall.module_mine.view.setting

import androidx.activity.viewModels
import com.donkingliang.imageselector.utils.ImageSelector
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.changeGlobalMemberEntityWithReplaceIsPush
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineMessagePushBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.LinkedHashMap

/**
 *@description：消息推送
 */
class MineMessagePushActivity : BaseActivityVM<ActivityMineMessagePushBinding>() {

    private val mViewModel by viewModels<SettingViewModel>()
    /**
     * True while init sets the switch from the member, so that change (if reported) is swallowed.
     */
    private var isOne = true

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        // With no member loaded, or isPush other than 1, the switch keeps its layout default.
        if (mGlobalMemberEntity?.isPush == 1) {
            vb.sbMessage.isChecked = true
        }
        // Cleared once seeding is done, so user toggles from here on reach the server.
        isOne = false
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.llClear.onClick {
            mLoading.show()
            ImageSelector.clearCache(this@MineMessagePushActivity)
            mLoading.dismiss()
            toast("清理成功")
        }

        vb.sbMessage.setOnSwitchChangedListener { button, isChecked ->
            if (!isOne) {
                if (isChecked) {
                    memberUpdate(1)
                } else {
                    memberUpdate(0)
                }
            } else {
                // A report that arrives while isOne is still true is dropped and the flag cleared,
                // so at most one report is ever ignored.
                isOne = false
            }
        }
    }

    /**
     * 更新
     */
    private fun memberUpdate(isPush: Int) {
        // An insertion-ordered map is used here because it goes to signLinkedEncrypt, unlike the
        // HashMap that signEncrypt takes in the logout screen.
        val map = LinkedHashMap<String, Any>()
        map["isPush"] = isPush
        this.collectFlowResultInScope(
            mViewModel.memberUpdate(signLinkedEncrypt(map)).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
        ) {
            toast("设置成功")
            // Updating the global member here means the next init of this screen seeds the switch
            // from the saved value, for example 0 after turning push off.
            changeGlobalMemberEntityWithReplaceIsPush(isPush)
        }
    }

}
