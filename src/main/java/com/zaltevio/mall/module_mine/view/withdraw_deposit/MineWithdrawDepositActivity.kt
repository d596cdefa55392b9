/*
 * Loads withdraw info on every resume, caches it in mWithdrawDetail, and renders balance, Alipay
 * binding state and the limits tip from it. The click handlers read that cache, so until the first
 * answer arrives the account row and the withdraw button do nothing. The account row opens the
 * authorization result screen when an account is bound, passing account and real name; otherwise
 * it opens the authorization screen. Withdrawing needs a bound account and a non-empty amount. It
 * sends the amount through signLinkedEncrypt, and on success opens the result screen and finishes
 * this one.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineWithdrawDepositBinding
import com.zaltevio.mall.module_mine.entity.WithdrawDetailEntity
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 提现: balance, amount input and the bound Alipay account; withdraws to that account.
 */
class MineWithdrawDepositActivity : BaseActivityVM<ActivityMineWithdrawDepositBinding>() {

        private val mViewModel: WithdrawDepositViewModel by lazy { ViewModelProvider(this).get(WithdrawDepositViewModel::class.java) }

    /**
     * The last loaded withdraw info; null until withdrawInfo answers.
     */
    private var mWithdrawDetail: WithdrawDetailEntity? = null

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
    }

    /**
     * Reloaded on every return, so binding or unbinding Alipay shows at once.
     */
    override fun onResume() {
        super.onResume()
        withdrawInfo()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        //提现记录
        vb.ivRecord.onClick {
            startActivity(Intent(this@MineWithdrawDepositActivity, WithdrawDepositRecordActivity::class.java))
        }

        //支付宝账号
        vb.llZfb.onClick {
            // Taps before withdrawInfo has answered are ignored.
            val detail = mWithdrawDetail ?: return@onClick
            if (detail.isBinding) {
                val intent = Intent(this@MineWithdrawDepositActivity, MineZfbAuthorizationResultActivity::class.java)
                intent.putExtra("phone", detail.account)
                intent.putExtra("realName", detail.realName)
                startActivity(intent)
            } else {
                startActivity(Intent(this@MineWithdrawDepositActivity, MineZfbAuthorizationActivity::class.java))
            }
        }

        //全部提现
        vb.tvAll.onClick {
            // Copies the whole balance into the input. Before info has loaded, it clears the field
            // instead.
            vb.etMoney.setText(mWithdrawDetail?.amount ?: "")
        }

        //提现
        vb.tvWithdrawDeposit.onClick {
            val detail = mWithdrawDetail ?: return@onClick
            if (!detail.isBinding) { toast("请先绑定支付宝账号~");return@onClick }
            // The amount is sent exactly as typed. The only local check is that it is not empty.
            val money = vb.etMoney.text.toString()
            if (money.isEmpty()) { toast("请输入提现金额~");return@onClick }
            withdrawApply(detail, money)
        }
    }

    /** 提现信息 */
    private fun withdrawInfo() {
        mViewModel.withdrawInfo()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // Stored before rendering, so the click handlers work from the same data the
                // screen shows.
                mWithdrawDetail = it
                vb.tvMoney.text = it.amount ?: "0"
                if (it.isBinding) {
                    vb.tvPhone.text = it.account ?: ""
                    vb.tvState.text = "已绑定"
                } else {
                    vb.tvPhone.text = ""
                    vb.tvState.text = "未绑定"
                }
                // Missing values read as 0. For example, min null, max 500 and count 3 give a
                // lowest of 0, a highest of 500 and 3 withdrawals left.
                vb.tvTip.text = "单笔最低提现${it.min ?: "0"}元，最高提现${it.max ?: "0"}元，剩余提现次数${it.count ?: "0"}次"
            }
    }

    /** 申请提现 */
    private fun withdrawApply(detail: WithdrawDetailEntity, money: String) {
        // detail is the snapshot taken at the tap, so the result screen shows that account even if
        // a reload lands in between.
        mViewModel.withdrawApply(signLinkedEncrypt(linkedMapOf<String, Any>("amount" to money)))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                val intent = Intent(this@MineWithdrawDepositActivity, MIneWithdrawDepositResultActivity::class.java)
                intent.putExtra("phone", detail.account)
                intent.putExtra("realName", detail.realName)
                intent.putExtra("money", money)
                startActivity(intent)
                // Finishing here means that backing out of the result screen does not return to
                // this form.
                finish()
            }
    }
}
