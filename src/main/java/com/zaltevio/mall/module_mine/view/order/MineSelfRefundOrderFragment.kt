/*
 * Shows a paged, pull-to-refresh list of after-sales orders for one status, and opens a detail
 * screen when a row is tapped. Every load goes through selfOrderList, which asks the view model
 * for page mPageNo and then either replaces or appends the adapter data. The page number is shared
 * state: refresh, resume and matching-status notifications set it back to 1, and load-more adds
 * one to it. The fragment registers as an OrderManager listener in init and unregisters in
 * onDestroy, so refreshOrder calls reach it only between those two points.
 */
package com.zaltevio.mall.module_mine.view.order

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.manager.OrderManager
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineSelfRefundOrderAdapter
import com.zaltevio.mall.module_mine.databinding.FragmenSelfOrderBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.registerCallback
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * status filters the request (sent as a string) and is compared against the status carried by
 * refresh notifications.
 */
class MineSelfRefundOrderFragment(val status: Int = 0, val mDjs: LifeCountdownTimer? = null) :
    BaseFragmentVM<FragmenSelfOrderBinding>(), OrderManager.OrderListener {

    internal val mAdapter: MineSelfRefundOrderAdapter by lazy {
        MineSelfRefundOrderAdapter()
    }

    private val mViewModel: OrderViewModel by lazy {
        ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    private var mPageNo = 1
    private var mPageSize = 10

    override fun init() {
        OrderManager.instance.register(this)
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        mLoading.show()
        selfOrderList()

        // Event-based reload, only for a matching status; unlike the other reload paths it leaves
        // mPageNo unchanged.
        registerCallback<Int>("refreshOrder") { status ->
            if (status == this.status)
                selfOrderList()
        }
    }

    /**
     * Reloads from the first page on every return to the screen, so data changed elsewhere is
     * picked up.
     */
    override fun onResume() {
        super.onResume()
        mPageNo = 1
        selfOrderList()
    }

    override fun onDestroy() {
        super.onDestroy()
        OrderManager.instance.unRegister(this)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, MineOrderSelfRefundDetailsActivity::class.java).apply {
                // The tapped row's id is taken from the adapter data at the clicked position.
                putExtra("orderId", mAdapter.data[position].id)
            })
        }
        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            selfOrderList()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            mPageNo += 1
            selfOrderList()
        }
    }

    /**
     * 自主申请售后列表
     */
    private fun selfOrderList() {
        mViewModel.afterSalesOrderList(mPageNo, mPageSize, status.toString())
            .onStart {
            }
            .onCompletion {
                // Runs after success or failure, so the spinner and both refresh indicators always
                // stop.
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
                vb.refreshLayout.finishLoadMore()
            }
            .collectFlowResultInScope {
                // Page 1 replaces the list; later pages append to it.
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refreshLayout.finishLoadMore()
                }
                // A short page marks the end: with size 10 and 4 records returned, load-more
                // reports no more data.
                if (it.records.size < it.size) {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // An empty list turns load-more off, leaving only pull-to-refresh.
                if (mAdapter.data.isNullOrEmpty()) {
                    vb.refreshLayout.setEnableLoadMore(false)
                } else {
                    vb.refreshLayout.setEnableLoadMore(true)
                }
            }
    }

    /**
     * Reloads from page 1 only when the notified status equals this fragment's status.
     */
    override fun refreshOrder(stats: Int) {
        if (stats == status) {
            mPageNo = 1
            selfOrderList()
        }
    }
}
