/*
 * Shows a pull-to-refresh list whose pages all come from one fixed list of ten strings, not from
 * any data source. Pull-to-refresh resets the page number to 1, and load-more increases it. Both
 * then call getData, which either replaces the adapter data or appends another copy of the list.
 */
package com.zaltevio.mall.module_mine.view.earnings

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineEarningsParticularsAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentMineEarningsParticularsChildBinding

class MineEarningsParticularsChildFragment(val status:Int= 0) : BaseFragmentVM<FragmentMineEarningsParticularsChildBinding>() {

    private val mAdapter by lazy { MineEarningsParticularsAdapter() }
    override fun init() {
        vb.recycler.layoutManager= LinearLayoutManager(requireContext())
        vb.recycler.adapter=mAdapter
        // toMutableList gives the adapter its own list, so later appends never change mMyOrderList
        // itself.
        mAdapter.setNewInstance(mMyOrderList.toMutableList())
    }

    override fun initViewEvent() {
        super.initViewEvent()

        /**
         * 下拉刷新
         */
        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        /***
         * 加载更多
         */
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPageNo++
            getData()
        }
    }

    private val mMyOrderList = mutableListOf("待付款", "待发货", "待收货", "已完成","退款售后","待收货","已完成","退款售后","待收货","已完成")
    private var mPageNo = 1//页码
    private var mPageSize = 10//每页多少条数据

    private fun getData() {
        // The refresh spinner is stopped on both the refresh path and the load-more path.
        vb.refreshLayout.isRefreshing = false

        if (mPageNo == 1) {
            mAdapter.setNewInstance(mMyOrderList.toMutableList())
        } else {
            mAdapter.addData(mMyOrderList)
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        //没有更多数据时隐藏脚标
        if (mAdapter.data.size < mPageSize) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
