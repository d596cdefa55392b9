/*
 * On init it requests member interests once, showing the loading dialog from start until the flow
 * completes. The views are filled only from a successful result. Names fall back to empty text.
 * Each remaining count is target minus actual, shown as 0 once actual reaches or passes the
 * target.
 */
package com.zaltevio.mall.module_mine.view.equity

import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.databinding.FragmentMineTechnicalDirectorBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Shows member equity data for memLevelId 1: avatar, name, level icon, revenue, and progress
 * toward the child and team targets.
 */
class MineTechnicalDirectorFragment : BaseFragmentVM<FragmentMineTechnicalDirectorBinding>() {

    /**
     * Scoped to this fragment rather than its activity, so the fragment gets its own
     * MineViewModel.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun init() {
        memberInterests()
    }

    private fun memberInterests() {
        mViewModel.memberInterests()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                // onCompletion also runs on failure or cancellation, so the dialog is dismissed in
                // every case.
                mLoading.dismiss()
            }.collectFlowResultInScope {
                vb.ivIcon.loadCircle(it.avatar)
                vb.tvName.text = it.nickname ?: ""
                vb.ivLeve.load(it.icon)
                vb.tvTotalRevenue.text = it.total
                vb.tvMonthRevenue.text = it.month
                vb.tvChildTargetCount.text = "${it.childTargetCount}人"
                vb.tvTeamTargetCount.text = "${it.teamTargetCount}人"
                // For example, target 10 and actual 4 give 6 still to go. Actual 12 gives -2,
                // which the else branch shows as 0.
                val count = it.childTargetCount - it.childActualCount
                if (count > 0) {
                    vb.tvCompleteNumber.text = "已完成" + it.childActualCount + "人，待完成" + count + "人"
                } else {
                    vb.tvCompleteNumber.text = "已完成" + it.childActualCount + "人，待完成0人"
                }
                // Same clamping for the team: target 30 and actual 30 give 0, so the else branch
                // shows 0 to go.
                val count1 = it.teamTargetCount - it.teamActualCount
                if (count1 > 0) {
                    vb.tvHeadcount.text = "已完成" + it.teamActualCount + "人，待完成" + count1 + "人"
                } else {
                    vb.tvHeadcount.text = "已完成" + it.teamActualCount + "人，待完成0人"
                }
            }
    }
}
