/*
 * Shows one zone's goods in a two-column staggered grid with a header image, loading them page by
 * page from the view model. init sets up the list and header from the intent extras and loads the
 * first page. The refresh and load-more listeners change mPageNo and then call getNewData, which
 * either replaces or appends the list. mPageNo is the shared cursor between those listeners and
 * the loader. Tapping an item opens the detail screen, and the search icon opens search.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCornersTransform
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.ActivityHomePaintLifeBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomePaintLifeActivity : BaseActivityVM<ActivityHomePaintLifeBinding>() {
    private val mViewModel: NewHomeViewModel by lazy { ViewModelProvider(this).get(NewHomeViewModel::class.java) }
    private var mImageView : ImageView?=null

    /**
     * A missing extra falls back to an empty string, so the view model never receives a null
     * zoneId.
     */
    private val zoneId by lazy { intent.getStringExtra("zoneId") ?: "" }
    private val icon by lazy { intent.getStringExtra("icon") ?: "" }
    private val name by lazy { intent.getStringExtra("name") ?: "" }

     internal val mAdapter: CommGoodsAdapter by lazy {
        CommGoodsAdapter()
    }

    /**
     * mPageNo is 1-based. The value 1 means "replace the list" in getNewData.
     */
    private var mPageNo = 1
    /**
     * mPageSize is also the end-of-data threshold: a page shorter than this stops load-more.
     */
    private var mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
        vb.titleBar.titleView.text = name

        val  mStaggeredGridLayoutManager: StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(6.getPx()))
        mViewBinding.recycler.layoutManager = mStaggeredGridLayoutManager
        mViewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        // The header is inflated against the recycler without being attached, so it gets suitable
        // layout params. The adapter takes ownership of it through addHeaderView.
        val  headLayout =LayoutInflater.from(this).inflate(R.layout.layout_home_paint_life_heand,vb.recycler,false)
        mImageView=headLayout.findViewById(R.id.iv_icon)
        mImageView?.loadRoundedCornersTransform(icon,5.getPx())
        mAdapter.addHeaderView(headLayout)
        // The loading dialog shown here is dismissed in getNewData's onCompletion.
        mLoading.show()
        getNewData()


    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes getNewData swap in a fresh list instead of appending.
            mPageNo = 1
            getNewData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. getNewData steps it back if no result
            // arrives.
            mPageNo++
            getNewData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this, SelfDetailsActivity::class.java)
            intent.putExtra("goodsId", mAdapter.data[position].id)
            startActivity(intent)
        }
        vb.ivSearch.onClick {
            startActivity(Intent(this@HomePaintLifeActivity,HomeSearchActivity::class.java))
        }
    }


    /**
     * getData is an alternative loader. It chooses between replacing and appending from the
     * response's current field rather than from mPageNo.
     */
    private fun getData() {
        mViewModel.prdouctPage(zoneId, mPageNo, mPageSize)
            .onStart {  }
            .onCompletion {
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
            }
            .collectFlowResultInScope {
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refreshLayout.finishLoadMore()
                }
                if (it.records.size < mPageSize) {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData ()
                }

            }
    }
    private fun getNewData() {
        // loaded records whether the collect block ran. onCompletion runs on both success and
        // failure, so this flag tells the two apart.
        var loaded = false
        mViewModel.searchSimple(zoneId,mPageNo, mPageSize)
            .onStart {
            }
            .onCompletion {
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
                // For example, if a load-more for page 3 yields nothing, mPageNo returns to 2. The
                // next pull then retries page 3, and load-more is marked failed.
                if (!loaded && mPageNo > 1) {
                    mPageNo--
                    vb.refreshLayout.finishLoadMore(false)
                }
            }
            .collectFlowResultInScope {
                loaded = true
                var data = it.content
               if(mPageNo==1){
                   mAdapter.setNewInstance(data)
               }else{
                   mAdapter.addData(data)
                   vb.refreshLayout.finishLoadMore()
               }
                // A short page ends paging. With a page size of 10, receiving 7 items disables
                // further load-more until a refresh.
                if (data.size < mPageSize) {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData ()
                }
            }
    }




}
