/*
 * Loads the member's interest data through MineViewModel and fills the chief-inspector progress
 * screen with it. A loading indicator is shown when collection of the request flow starts and
 * dismissed in onCompletion, which runs whether the flow ends normally, fails or is cancelled. The
 * result is passed to a block that writes the profile header, the revenue figures and three
 * progress lines into the view binding. Each remaining count is clamped at zero, so the text never
 * shows a negative figure.
 */
package com.zaltevio.mall.module_mine.view.equity

import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.databinding.FragmentMineChiefInspectorBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineChiefInspectorFragment : BaseFragmentVM<FragmentMineChiefInspectorBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun init() {
        memberInterests()
    }

    private fun memberInterests() {
        collectFlowResultInScope(
            mViewModel.memberInterests()
                .onStart {
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                }
        ) {
            // A null result skips every update and leaves the views as they were.
            it?.let {
                vb.ivIcon.loadCircle(it.avatar)
                vb.tvName.text = it.nickname ?: ""
                vb.ivLeve.load(it.icon)
                vb.tvTotalRevenue.text = it.total
                vb.tvMonthRevenue.text = it.month
                // Remaining is target minus actual: target 10 and actual 4 shows 6 still to do,
                // while actual 12 gives -2, which falls to the else branch and shows 0.
                val count = it.childTargetCount - it.childActualCount
                if (count > 0) {
                    vb.tvCompleteNumber.text = "已完成" + it.childActualCount + "人，待完成" + count + "人"
                } else {
                    vb.tvCompleteNumber.text = "已完成" + it.childActualCount + "人，待完成0人"
                }
                val count1 = it.teamTargetCount - it.teamActualCount
                if (count1 > 0) {
                    vb.tvHeadcount.text = "已完成" + it.teamActualCount + "人，待完成" + count1 + "人"
                } else {
                    vb.tvHeadcount.text = "已完成" + it.teamActualCount + "人，待完成0人"
                }
                vb.tvAmount.text = "团队可提现金额¥" + it.targetAmount
                // The money line is written only when both amounts are present; otherwise
                // tvCompleteMoney keeps its previous text.
                if (it.targetAmount != null && it.amount != null) {
                    // Subtracting as Double gives a decimal result: target 500 and amount 120
                    // shows a remaining amount of 380.0.
                    val money = (it.targetAmount!!.toDouble() - it.amount!!.toDouble())
                    if (money > 0) {
                        vb.tvCompleteMoney.text = "已完成¥" + it.amount + "，待完成¥" + money
                    } else {
                        vb.tvCompleteMoney.text = "已完成¥" + it.amount + "，待完成¥0"
                    }
                }
            }
        }
    }
}
