/*
 * Lets the user close their account. Tapping the logout view opens a cancelable confirmation
 * dialog, and confirming runs wechatBinding, which sends a signed request with no parameters
 * through SettingViewModel.logOut. The base class's loading dialog is shown while that flow runs.
 * On success the user gets a toast and LoginHelper.loginOut ends the local session.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.graphics.Paint
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineLogoutBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @description：注销账号
 */
class MineLogoutActivity : BaseActivityVM<ActivityMineLogoutBinding>() {

    private val mViewModel by viewModels<SettingViewModel>()

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        // Assigning flags replaces whatever flags the paint already had, so underline becomes the
        // only flag rather than being added to the others.
        vb.tvFlags.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvLogout.onClick {
            this@MineLogoutActivity.tipDialog(content = "是否注销账户", submit = "确定", isCancelable = true, block = {
                wechatBinding()
            }).show()
        }
    }

    /**
     * Despite its name, this runs the account-closing request and is only reached from the
     * dialog's confirm block.
     */
    private fun wechatBinding() {
        this.collectFlowResultInScope(
            mViewModel.logOut(signEncrypt(HashMap())).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
        ) {
            toast("注销成功")
            LoginHelper.loginOut(supportFragmentManager)
        }
    }

}
