/*
 * Shows an earnings summary fetched from EarningsViewModel and opens detail screens on tap. init
 * calls earnings(), which collects the view model's flow, shows a loading dialog when collection
 * starts and dismisses it when the flow completes, then copies the result's numbers into text
 * views. Today and month entries open the same target activity and differ only by an Int "type"
 * extra.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineMyEarningsBinding
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineMyEarningsActivity : BaseActivityVM<ActivityMineMyEarningsBinding>() {
    /**
     * Built on first access and scoped to this activity through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    private val mViewModel: EarningsViewModel by lazy {
        ViewModelProvider(this)[EarningsViewModel::class.java]
    }
    override fun initTitleBar() {
        super.initTitleBar()
        // Requests dark status-bar icons, with 0.3f as the library's fallback darkening where dark
        // icons are unsupported.
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        earnings()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // "type" 0 selects the today view and 1 the month view, in both
        // MineEarningsDetailsActivity and MineEarningsDetailsListActivity.
        vb.tvTodayDetails.onClick {
            val intent = Intent(this@MineMyEarningsActivity, MineEarningsDetailsActivity::class.java).apply {
                putExtra("type", 0)
            }
            startActivity(intent)
        }
        vb.tvMonthDetails.onClick {
            val intent = Intent(this@MineMyEarningsActivity, MineEarningsDetailsActivity::class.java).apply {
                putExtra("type", 1)
            }
            startActivity(intent)
        }
        vb.llToday.onClick {
            val intent = Intent(this@MineMyEarningsActivity, MineEarningsDetailsListActivity::class.java).apply {
                putExtra("type", 0)
            }
            startActivity(intent)
        }
        vb.llMonth.onClick {
            val intent = Intent(this@MineMyEarningsActivity, MineEarningsDetailsListActivity::class.java).apply {
                putExtra("type", 1)
            }
            startActivity(intent)
        }
        // This screen gets no "type" extra.
        vb.tvEarningsDetail.onClick {
            val intent = Intent(this@MineMyEarningsActivity, MineEarningsParticularsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun earnings() {
        // onCompletion runs on success and on failure, so the dialog is dismissed either way.
        collectFlowResultInScope(
            mViewModel.earnings()
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            // A null result leaves every field with its layout text.
            if (it != null) {
                vb.apply {
                    tvTotal.text = it.total.toString()
                    tvPrepare.text = it.prepare.toString()
                    tvMonth.text = it.month.toString()
                    tvWithdraw.text = it.withdraw.toString()
                    tvToday.text = it.today.toString()
                    tvTodayCount.text = it.todayCount.toString()
                    tvEstimateMonth.text = it.month.toString()
                    tvMonthCount.text = it.monthCount.toString()
                }
            }
        }
    }
}
