/*
 * Lets the user pick how to link an Alipay account, and only navigates. Tapping the Alipay row
 * opens the authorization result screen, and tapping the input text opens manual account entry.
 * Neither intent carries extras, so the result screen falls back to an empty phone and name.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineZfbAuthorizationBinding
import com.zaltevio.mall.tool.extension.onClick

/**
 * 支付宝授权
 */

@Deprecated("")
class MineZfbAuthorizationActivity : BaseActivityVM<ActivityMineZfbAuthorizationBinding>() {
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        // Each tap starts a new activity and keeps this one on the back stack, so returning from
        // either screen lands here again.
        vb.llZfb.onClick {
            val intent = Intent(this@MineZfbAuthorizationActivity, MineZfbAuthorizationResultActivity::class.java)
            startActivity(intent)
        }


        vb.tvInput.onClick {
            val intent = Intent(this@MineZfbAuthorizationActivity, MineInputZfbActivity::class.java)
            startActivity(intent)
        }
    }
    override fun init() {

    }

}
