/*
 * Menu of legal pages. Two entries open web pages titled as the privacy policy and the user
 * agreement through startWebView, and the third starts MineJurisdictionActivity. All three click
 * handlers are attached in init, not in initViewEvent as the other setting screens do.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_mine.databinding.ActivityMinePrivacyProtocolsBinding
import com.zaltevio.mall.tool.extension.onClick

/**
 *@description：隐私协议
 */
class MinePrivacyProtocolsActivity : BaseActivityVM<ActivityMinePrivacyProtocolsBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        vb.llPrivacy.onClick {
            startWebView("隐私政策","http://wap.store.example/#/privacyprotocols")
        }

        vb.llMember.onClick {
            startWebView("用户协议告知书","http://cdn.store.example/html/userService.html")
        }

        vb.llJurisdiction.onClick {
            startActivity(Intent(this@MinePrivacyProtocolsActivity,MineJurisdictionActivity::class.java))
        }
    }

}
