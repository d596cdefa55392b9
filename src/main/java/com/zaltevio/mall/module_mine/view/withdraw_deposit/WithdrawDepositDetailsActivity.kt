/*
 * Shows the details of one withdrawal record. init hides the arrival-time row, then requests the
 * record by the "id" intent extra through the view model, with the loading dialog shown from flow
 * start until completion. A non-null result fills in the times, amount, masked account and
 * reference number, and maps the numeric status to a label. Only status 3 reveals the arrival-time
 * row again.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityWithdrawDepositDetailsBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WithdrawDepositDetailsActivity : BaseActivityVM<ActivityWithdrawDepositDetailsBinding>() {
    private val mViewModel: WithdrawDepositViewModel by lazy { ViewModelProvider(this).get(
        WithdrawDepositViewModel::class.java) }
    /**
     * A missing "id" extra becomes an empty string, and that empty id is still sent in the
     * request.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "" }
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }
    override fun init() {
        // The row is hidden before loading, so every status except 3 leaves it hidden.
        vb.llAccountTime.hide()
        withdrawDetail(id)
    }

    private fun withdrawDetail(id : String){
        mViewModel.withdrawDetail(id)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {bean->
                if (null != bean){
                    vb.run {
                        tvApplyTime.text = bean.createTime
                        tvAccountTime.text = bean.arriveTime
                        tvMoney.text = bean.amount
                        if (bean.alipay != null){
                            // Mask characters 3..6 of the account
                            val result = with(StringBuilder()){
                                (0 until bean.alipay.length).forEach {
                                    val charAt = bean.alipay[it]
                                    // Only indices 3 to 6 are replaced. An 11-character value
                                    // keeps its first three and last four characters around four
                                    // asterisks, a five-character value masks only indices 3 and
                                    // 4, and a value of three or fewer characters passes through
                                    // unchanged.
                                    when(it){
                                        in 3..6 -> append('*')
                                        else -> append(charAt)
                                    }
                                }
                                this
                            }
                            tvPhone.text = result
                        }
                        // Any status outside 0 to 4 leaves tvType as it was.
                        when(bean.status){
                            0 -> tvType.text = "待审核"
                            1 -> tvType.text = "审核通过"
                            2 -> tvType.text = "审核拒绝"
                            3 ->{
                                tvType.text = "转账成功"
                                llAccountTime.show()
                            }
                            4 -> tvType.text = "转账失败"
                        }
                        // A null reference number is shown as empty text.
                        tvNumber.text = bean.outBizNo.orEmpty()
                    }
                }
            }
    }
}
