/*
 * Loads a paged order list from MineViewModel.orderList into an OrderAdapter inside a refresh
 * layout. init shows the loading dialog and requests page 1. Pull-down resets to page 1, and
 * load-more asks for the page after the last one that loaded. getData replaces the list when the
 * response's current page is 1 and appends it otherwise, then sets the footer and load-more state
 * from the result.
 */
package com.zaltevio.mall.module_mine.view.order

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.OrderAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityNewMineOrderBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NewMineOrderActivity : BaseActivityVM<ActivityNewMineOrderBinding>() {

    private val mAdapter by lazy { OrderAdapter() }

    private val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    /**
     * mPageNo is the page to request, and mLoadedPageNo is the current value from the last
     * successful response (0 before any). For example, if page 2 loads and page 3 fails, the next
     * load-more asks for page 3 again.
     */
    private var mPageNo = 1
    private var mLoadedPageNo = 0
    /**
     * A response with fewer records than its size marks the end of the list.
     */
    private var mPageSize = 10


    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mViewBinding.title)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        mViewBinding.recycler.layoutManager = LinearLayoutManager(this)
        mViewBinding.recycler.adapter = mAdapter
        // The empty layout shows whenever the adapter has no items, including after page 1 returns
        // no records.
        mAdapter.setEmptyView(R.layout.base_layout_empty)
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
            // The next page follows the last page that loaded successfully.
            mPageNo = mLoadedPageNo + 1
            getData()
        }

    }

    private fun getData() {
        // Each call has its own flag, so onCompletion can tell whether this request reached
        // onSuccessful.
        var loaded = false
        collectFlowResultInScope(
            mViewModel.orderList(mPageNo, mPageSize, "0")
                .onStart {}
                .onCompletion {
                    mLoading.dismiss()
                    // finishRefresh runs on every completion, so the refresh header always stops.
                    // On success the footer is finished in onSuccessful; otherwise it is finished here.
                    vb.refresh.finishRefresh()
                    if (!loaded) {
                        vb.refresh.finishLoadMore()
                    }
                },
            onSuccessful = {
                loaded = true
                mLoadedPageNo = it.current
                if (it.current == 1) { // 第一页替换数据
                    mAdapter.setNewInstance(it.records)
                } else {

                    // The footer is finished here only for appended pages; page 1 needs only the
                    // refresh header, which onCompletion stops.
                    mAdapter.addData(it.records)
                    vb.refresh.finishLoadMore()
                }

                if (it.records.size < it.size) {
                    // Example: with size 10 and 7 records, the footer switches to its no-more-data
                    // state.
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }

                if (mAdapter.data.size == 0) {
                    // With no items, load-more is turned off so the empty view cannot ask for page
                    // 2.
                    vb.refresh.setEnableLoadMore(false)
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            }
        )
    }

}
