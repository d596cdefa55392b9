/*
 * Shows a two-column staggered grid of home items loaded page by page from HomeViewModel, with
 * pull-to-refresh, load-more and tiles that open other screens. The fragment's init method sets up
 * the list and loads page 1. The refresh and load-more listeners set mPageNo before calling
 * getData, which reads it both for the request and to decide whether to replace or append the
 * results. A tapped item opens a details screen only if it has a skuId, and one tile fetches a
 * link before opening it in a web view.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.adapter.HomeAdapter
import com.zaltevio.mall.module_home.databinding.FragmentHomeBinding
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view.HomeJDPrefectureActivity
import com.zaltevio.mall.module_home.view.NewHomeLocalLifeActivity
import com.zaltevio.mall.module_home.view_model.HomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@Deprecated("")
class HomeFragment:BaseFragmentVM<FragmentHomeBinding>() {
    private val mAdapter by lazy { HomeAdapter() }
    private val mList = arrayListOf("动态","活动","优惠","悬赏","闲置","服务需求",
        "悬赏", "闲置", "服务需求")
    // 分页:当前页码
    private var mPageNo = 1
    // 分页:当前页数量
    private var mPageSize = 10
    // viewModel
    private val mViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    override fun init() {
        // Two vertical columns, so items of different heights fill the grid unevenly.
        val manager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // 10 is converted with getPx, so the gap between items follows screen density.
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(10.getPx()))
        mViewBinding.recycler.layoutManager = manager
        mViewBinding.recycler.adapter = mAdapter
        // The shared empty layout appears whenever the adapter holds no items, including after a
        // page-1 result with no items.
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        getData()
    }
    override fun initTitleBar() {
    }
    override fun initViewEvent() {
        super.initViewEvent()

        vb.refresh.setOnRefreshListener {
            // Resetting to 1 makes getData replace the list instead of appending to it.
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page number is raised before the request, so getData asks for the next page and
            // appends it.
            mPageNo++
            getData()
        }

        vb.clMeiTuan.onClick {
            shopLink()
        }

        vb.clLive.setOnClickListener {
            val intent=Intent(activity,NewHomeLocalLifeActivity::class.java)
            startActivity(intent)
        }

        vb.clShopping.setOnClickListener {
            val intent=Intent(activity,HomeJDPrefectureActivity::class.java)
            startActivity(intent)
        }

        // Items whose skuId is null do nothing when tapped.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var entity = mAdapter.data[position]
            val id = entity.skuId
            id?.let {
                var i = Intent(activity, DetailsActivity::class.java)
                i.putExtra("skuId", id)
                i.putExtra("type", 1)
                startActivity(i)
            }

        }
    }
    private fun getData() {
        mViewModel.homeList(mPageNo,mPageSize)
            .onStart {
            }
            .onCompletion {
                // Runs on success and failure alike, so the pull-to-refresh header and the
                // load-more footer always stop spinning even when the request fails.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }
            .collectFlowResultInScope {
                // 第一页替换数据,后续页追加
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it)
                } else {
                    mAdapter.addData(it)
                    // The append branch ends the footer's load-more state; onCompletion also ends
                    // it, and ends page 1 with finishRefresh.
                    vb.refresh.finishLoadMore()
                }
                // A short page means the end was reached: with mPageSize 10, a result of 7 items
                // shows the no-more-data footer, while 10 items keeps load-more enabled.
                if (it.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            }
    }

    private fun shopLink(){
        mViewModel.shopLink()
            .onStart {
                // This request shows the loading dialog; getData only dismisses it.
                mLoading.show()
            }
            .onCompletion {

                mLoading.dismiss()
            }
            .collectFlowResultInScope {

                val url = it.commonLink
                    // With a null commonLink, no web view opens and the tap only shows and hides
                    // the loading dialog.
                    url?.let {
                        startWebView(
                            requireActivity(),
                            "美团外卖",
                          url
                        )
                }

            }

    }

}
