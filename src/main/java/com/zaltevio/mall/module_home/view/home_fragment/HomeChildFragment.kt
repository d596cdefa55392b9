/*
 * Shows the recommended products for one status in a two-column staggered grid and pages through
 * them with the view model's flow. init sets up the list and loads the first page. The load-more
 * listener advances mPageNo before each further load. getData replaces or appends the adapter's
 * items depending on the page that the result reports. Tapping an item opens the details screen
 * with that item's id. mPageNo is shared by the listener and the completion handler, which steps
 * it back when a load-more gets no result.
 */
package com.zaltevio.mall.module_home.view.home_fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.FragmentHomeChildBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.px
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * status is passed unchanged to every recommendCategoryProductList call this fragment makes.
 */
class HomeChildFragment(val status:String = ""): BaseFragmentVM<FragmentHomeChildBinding>(){

    /**
     * 商品列表适配器
     */
    internal val mAdapter: CommGoodsAdapter by lazy { CommGoodsAdapter() }


    /**
     * 首页模块ViewModel
     */
    private val mViewModel: NewHomeViewModel by lazy { ViewModelProvider(this)[NewHomeViewModel::class.java] }


    /**
     * 默认第一页
     */
    private  var mPageNo = 1
    /**
     * 默认每页10条
     */
    private  var mPageSize = 10

    override fun init() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(4.px))
        mViewBinding.recycler.layoutManager = staggeredGridLayoutManager
        mViewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_home_empty)
        // A rebuilt view starts again from the first page.
        mPageNo = 1
        getData()
    }


    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnLoadMoreListener {
            // The page is advanced before the request, so if no result arrives, onCompletion steps
            // it back and the next pull asks for the same page again.
            mPageNo+=1
            getData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, SelfDetailsActivity::class.java)
            // position indexes the adapter's current data, so the id is taken from the tapped
            // item.
            intent.putExtra("goodsId", mAdapter.data[position].id)
            startActivity(intent)
        }
    }

    /**
     * 获取数据
     */
    private fun getData(){
        // Set only inside the result callback; onCompletion reads it to tell whether any result
        // arrived.
        var loaded = false
        // finishRefresh and finishLoadMore run in onCompletion, so they fire whether the flow ends
        // normally or with an error; a failed load-more also steps its page back.
        collectFlowResultInScope(
            mViewModel.recommendCategoryProductList(status,mPageNo,mPageSize)
                .onStart {  }
                .onCompletion {
                    vb.refresh.finishRefresh()
                    vb.refresh.finishLoadMore()
                    if (!loaded && mPageNo > 1) mPageNo--
                }
        ) {
            loaded = true
            // Chooses between replacing and appending by the page number in the response, not by
            // mPageNo.
            if(it.current == 1){
                mAdapter.setNewInstance(it.records)
            }else{
                mAdapter.addData(it.records)
                vb.refresh.finishLoadMore()
            }
            // A short page means there is no more data: with size 10 and 7 records, load-more is
            // finished for good.
            if(it.records.count()< it.size){
                vb.refresh.finishLoadMoreWithNoMoreData()
            }

            // With an empty list, load-more is turned off so the empty view stands alone.
            if(mAdapter.data.size == 0){
                vb.refresh.setEnableLoadMore(false)
            }else{
                vb.refresh.setEnableLoadMore(true)
            }
        }
    }


}
