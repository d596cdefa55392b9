/*
 * Shows the result of a withdrawal. Phone, real name and amount come from intent extras and are
 * written into the bound views. The displayed time is read from the device clock when the screen
 * opens, not passed in.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineWithdrawDepositResultBinding
import com.zaltevio.mall.tool.extension.formatDateString

/**
 * 提现结果
 */
class MIneWithdrawDepositResultActivity : BaseActivityVM<ActivityMineWithdrawDepositResultBinding>() {
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        val phone = intent.getStringExtra("phone") ?: ""
        val realName = intent.getStringExtra("realName") ?: ""
        // If the money extra is missing, the amount falls back to "0" and reads "0元". A missing
        // phone or name shows empty text.
        val amount = intent.getStringExtra("money") ?: "0"
        
        vb.tvPhone.text = phone
        vb.tvName.text = realName
        vb.tvMoney.text = "${amount}元"
        val date = System.currentTimeMillis().formatDateString("yyyy-MM-dd HH:mm:ss")
        vb.tvTime.text = date
    }
}
