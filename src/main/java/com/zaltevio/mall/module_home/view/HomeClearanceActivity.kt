/*
 * Shows a two-column, paged list of goods for one banner id, with a header image, loaded through
 * NewHomeViewModel.bannerDetails. init builds the grid, header and adapter, shows the loading
 * dialog and fetches page one. Pull-to-refresh resets to page one, and load-more advances the
 * page, before each calls getData. getData replaces the list and header image on page one and
 * appends on later pages, and its completion handler closes the loading and refresh indicators.
 * The page counter mPageNo is shared by all three paths.
 */
package com.zaltevio.mall.module_home.view

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.ActivityHomeClearanceBinding
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.startActivity
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeClearanceActivity :
    BaseActivityVM<ActivityHomeClearanceBinding>() {

    /**
     * Falls back to "6" when the starting intent carries no "id" extra.
     */
    private val id by lazy {
        intent.getStringExtra("id") ?: "6"
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    private val mViewModel: NewHomeViewModel by lazy {
        ViewModelProvider(this)[NewHomeViewModel::class.java]
    }

    private var mPageNo = 1

    private var mPageSize = 10

    private val mAdapter: CommGoodsAdapter by lazy { CommGoodsAdapter() }

    override fun init() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.addItemDecoration(
            SpaceItemDecoration(
                space = 4.px
            )
        )
        mViewBinding.recycler.layoutManager = manager
        mViewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        val nView = LayoutInflater.from(this)
            .inflate(R.layout.layout_home_clearance_heand, vb.recycler, false)
        // Kept so getData can draw the banner picture into the header once page one arrives.
        mImageView = nView.findViewById(R.id.iv_icon)
        mAdapter.addHeaderView(nView)
        mLoading.show()
        getData()
    }

    private var mImageView: ImageView? = null

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<SelfDetailsActivity>({
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }
        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // The page number is advanced before the request and rolled back if it fails.
            mPageNo++
            getData()
        }
    }

    private fun getData() {
        // Set only by the collector, so the completion handler can tell a request that delivered
        // data from one that did not.
        var loaded = false
        mViewModel.bannerDetails(
            id, mPageNo, mPageSize
        ).onStart {

        }.onCompletion {
            // Runs whether the request succeeds or fails, so the loading dialog and refresh
            // spinner never stay up; a failed load-more is finished here and its page undone.
            mLoading.dismiss()
            vb.refreshLayout.finishRefresh()
            // Example: load-more raises mPageNo from 2 to 3; if that request delivers nothing,
            // this rolls it back to 2 so the next pull asks for page 3 again. A failed first page
            // keeps mPageNo at 1.
            if (!loaded && mPageNo > 1) {
                mPageNo--
                vb.refreshLayout.finishLoadMore(false)
            }
        }.collectFlowResultInScope {
            loaded = true
            // Page one replaces the whole list and the header picture, as after a refresh; later
            // pages append and close the load-more footer.
            if (mPageNo == 1) {
                mImageView?.loadRoundedCorners(it.pic, 8.px)
                mAdapter.setNewInstance(it.productVOList)
            } else {
                it.productVOList?.let { it1 -> mAdapter.addData(it1) }
                vb.refreshLayout.finishLoadMore()
            }
            // A page shorter than mPageSize, for example 7 items when 10 were asked for, marks the
            // end so no further load-more fires; a null list leaves the footer as it is.
            it.productVOList?.let {
                if (it.size < mPageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
