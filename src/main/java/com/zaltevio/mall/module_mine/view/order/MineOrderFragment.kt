package com.zaltevio.mall.module_mine.view.order

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.OrderAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentMineOrderBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineOrderFragment(val status: String = "", val scope: Int = 0, val platform: Int = -1) : BaseFragmentVM<FragmentMineOrderBinding>() {
    private val mAdapter: OrderAdapter by lazy {
        OrderAdapter()
    }
    private val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    private var mPageNo = 1
    private var mLoadedPageNo = 0
    private var mPageSize = 10

    override fun init() {
        Log.e("MineOrderFragment",status)
        mViewBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.base_layout_empty)

        mLoading.show()
        mPageNo = 1
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page is set past the last loaded page before the request, so getData asks for the next page, for example
            // page 3 after two loaded pages of 10.
            mPageNo = mLoadedPageNo + 1
            getData()
        }
    }

    private fun getData() {
        mViewModel.orderList(mPageNo, mPageSize, status, scope, platform)
            .onStart {  }
            .onCompletion {
                // This runs after the flow ends, on success or failure, so the loading dialog and
                // the pull-to-refresh and load-more spinners all stop either way.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }
            .collectFlowResultInScope(onSuccessful = {
                mLoadedPageNo = mPageNo
                if (it.current == 1) {
                    // The server's page number picks the branch, not mPageNo. Page 1 replaces the
                    // whole list, so a refresh drops rows from earlier pages.
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refresh.finishLoadMore()
                }
                // A short page means there is nothing more to load
                if (it.records.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    // A full page turns load-more back on, which a refresh after an earlier short
                    // page needs.
                    vb.refresh.setEnableLoadMore(true)
                }
            })
    }
}
