/*
 * Requests the same member-interest data as the chief-inspector screen, but fills only the profile
 * header and the two revenue fields, with no progress lines. The loading indicator is shown when
 * collection starts and dismissed on completion, including on error or cancellation.
 */
package com.zaltevio.mall.module_mine.view.equity

import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.databinding.FragmentMinePresidentBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MinePresidentFragment : BaseFragmentVM<FragmentMinePresidentBinding>() {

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
            // A null result skips every update, so the views keep their current content.
            it?.let {
                vb.ivIcon.loadCircle(it.avatar)
                // A missing nickname shows an empty name instead of the text "null".
                vb.tvName.text = it.nickname ?: ""
                vb.ivLeve.load(it.icon)
                vb.tvTotalRevenue.text = it.total
                vb.tvMonthRevenue.text = it.month
            }
        }
    }
}
