/*
 * Help screen for order issues that sets up an immersive title bar and fills the order text with
 * two fixed lines, one about refunded orders and one about unpaid items.
 */
package com.zaltevio.mall.module_mine.view.setting

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineIssueBinding

class MineIssueSettingActivity: BaseActivityVM<ActivityMineIssueBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        vb.tvOrder.text = "1.订单已退款\n" + "2.宝贝拍下未付款"
    }
}
