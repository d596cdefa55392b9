/*
 * Shows a paged list from HomeViewModel.homeList in a RecyclerView, with pull-to-refresh and
 * load-more, and opens DetailsActivity when a tapped item has a skuId. mPageNo is the state shared
 * by the refresh and load-more listeners and getData: refresh resets it to 1, load-more increments
 * it, and getData uses it to choose between replacing and appending adapter data. jdTurnLink
 * fetches a link for a skuId and opens it through JDHelpManager when the result is non-empty.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.LogUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomeJDPrefectureAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeJdPrefectureBinding
import com.zaltevio.mall.module_home.view_model.HomeViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import sellaro.example.com.apklib.JDHelpManager

/**
 * 首页 京东精选专区（弃用）
 */
@Deprecated("")
class HomeJDPrefectureActivity : BaseActivityVM<ActivityHomeJdPrefectureBinding>() {

    private val mAdapter: HomeJDPrefectureAdapter by lazy { HomeJDPrefectureAdapter() }

    private val mList: MutableList<String> = listOf(
        "动态",
        "活动",
        "优惠",
        "悬赏",
        "闲置",
        "服务需求",
        "悬赏",
        "闲置",
        "服务需求"
    ).toMutableList()

    /**
     * One-based page index; the value 1 is what tells getData to replace the list rather than
     * append to it.
     */
    private var mPageNo = 1
    /**
     * Also the last-page threshold: a response shorter than this ends load-more.
     */
    private var mPageSize = 10

    private val mViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }


    override fun initTitleBar() {
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        mViewBinding.recycler.layoutManager = LinearLayoutManager(this)
        mViewBinding.recycler.adapter = mAdapter

        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        // Dismissed in getData's onCompletion, which runs whether the request succeeds or fails.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            // Resetting to 1 makes the result replace the adapter data instead of being appended.
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page counter advances before the request and is rolled back if the request
            // fails.
            mPageNo++
            getData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            // skuId may be null; tapping such an item does nothing.
            val skuId = item.skuId

            skuId?.let {
                startActivity(
                    Intent(this@HomeJDPrefectureActivity, DetailsActivity::class.java).apply {
                        putExtra("skuId", skuId)
                        putExtra("type", 1)
                    })
            }
        }

    }


    private fun getData() {
        mViewModel.homeList(mPageNo, mPageSize)
            .onStart {

            }
            .onCompletion { cause ->
                mLoading.dismiss()
                // Called on every completion, including load-more requests, so the refresh header
                // never stays open.
                vb.refresh.finishRefresh()
                // Rollback applies only past page 1. For example, load-more moves the page from 2
                // to 3; if that request fails, the page goes back to 2, so the next load-more asks
                // for page 3 again.
                if (cause != null && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }

            }
            .collectFlowResultInScope {
                //第一页时替换数据，否则追加
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it)
                } else {
                    // On later pages the load-more footer is finished here after a successful
                    // collect; onCompletion finishes it only on failure.
                    mAdapter.addData(it)
                    vb.refresh.finishLoadMore()
                }
                LogUtil.e("httpRequest ==", "${it.size}")

                //不满一页时
                if (it.size < mPageSize) {
                    // With a page size of 10, a 7-item response shows the no-more-data footer; a
                    // full 10 items keeps load-more enabled.
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }

            }
    }

    private fun jdTurnLink(skuId: String) {
        mViewModel.jdTurnLink(skuId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // Null or empty links are ignored, so nothing opens.
                if(!it.isNullOrEmpty()){
                    JDHelpManager.openAppWebViewPage(this@HomeJDPrefectureActivity, it)
                }
            }

    }


}
