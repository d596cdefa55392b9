/*
 * Shows a paged list of withdrawal records in a pull-to-refresh list. init sets up the adapter and
 * the tap-through to the detail screen, then loads the first page. Refresh resets the page number
 * to 1 and load-more increments it, and both then call getData. getData collects the view model's
 * flow for the current page, shows or hides the empty view, replaces or extends the list, and
 * enables or disables load-more based on the page length. The page number is shared state that
 * getData rolls back when a later page fails.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.WithdrawDepositRecordAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityWithdrawDepositRecordBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show
import java.io.Serializable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WithdrawDepositRecordActivity:BaseActivityVM<ActivityWithdrawDepositRecordBinding>() {

    private val mAdapter: WithdrawDepositRecordAdapter by lazy { WithdrawDepositRecordAdapter() }
    private val mViewModel: WithdrawDepositViewModel by lazy { ViewModelProvider(this).get(WithdrawDepositViewModel::class.java) }

    /**
     * Current page, starting at 1; the listeners set it before calling getData, which requests
     * this value.
     */
    private var mPageNo = 1
    /**
     * Records per page; a returned page with fewer records than this disables load-more.
     */
    private var mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager= LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent=Intent(this,WithdrawDepositDetailsActivity::class.java)
            // The detail screen reads the record id and loads the record itself.
            intent.putExtra("id",mAdapter.data[position].id)
            startActivity(intent)
        }

        // The loading dialog is dismissed in getData's onCompletion, on both success and failure.
        mLoading.show()
        getData()
    }


    override fun initViewEvent() {
        super.initViewEvent()

        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            getData()
        }
    }

    private fun getData(){
        collectFlowResultInScope(
            flow = mViewModel.withdrawList(mPageNo,mPageSize).onStart {
            }.onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                // When a page after the first fails, undo the load-more increment so the next
                // attempt requests the same page; for example, a failed page 3 leaves mPageNo at
                // 2.
                if (it != null && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
            }
        ) {
            // These checks use the page number the server returns, not mPageNo; the empty view
            // shows only for an empty first page.
            if(it.records.size<1 && it.current==1){
                vb.clEmpty.show()
            }else{
                vb.clEmpty.hide()
            }
            // The first page replaces the whole list; a later page appends its records to what is
            // already shown.
            if(it.current==1){
                mAdapter.setNewInstance(it.records)
            }else{
                mAdapter.addData(it.records)
                vb.refresh.finishLoadMore()
            }

            // A page shorter than the page size means there is nothing more to load
            if(it.records.size<mPageSize){
                vb.refresh.setEnableLoadMore(false)
                vb.refresh.finishLoadMoreWithNoMoreData()
            }else{
                vb.refresh.setEnableLoadMore(true)
            }
        }
    }

}
