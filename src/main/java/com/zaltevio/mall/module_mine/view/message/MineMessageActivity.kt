/*
 * Shows whether unread system messages exist and opens the message details screen on tap. The
 * unread count is fetched in onResume, while init stays empty. Because of that, the first load and
 * every return from the details screen both refresh the dot.
 */
package com.zaltevio.mall.module_mine.view.message

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineMessageBinding
import com.zaltevio.mall.module_mine.view_model.MineMessageViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

/**
 * 我的消息: the system-message row with its unread dot; opens the message list.
 */
class MineMessageActivity : BaseActivityVM<ActivityMineMessageBinding>() {

        /**
         * Created on first use and scoped to this activity.
         */
        private val mViewModel: MineMessageViewModel by lazy { ViewModelProvider(this).get(MineMessageViewModel::class.java) }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.clMessage.onClick {
            startActivity(Intent(this@MineMessageActivity, MineMessageDetailsActivity::class.java))
        }
    }

    /**
     * Reloaded on every return, so messages read in the list clear the dot.
     */
    override fun onResume() {
        super.onResume()
        noReadCount()
    }

    /** 消息 - 未读数量 */
    private fun noReadCount() {
        mViewModel.noReadCount().collectFlowResultInScope {
            // Only presence matters: any positive count shows the red point, and zero or below
            // hides it. The number itself is never displayed.
            if (it > 0) vb.ivRedPoint.show() else vb.ivRedPoint.hide()
        }
    }
}
