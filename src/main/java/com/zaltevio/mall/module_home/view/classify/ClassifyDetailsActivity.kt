/*
 * Shows one category's goods, taken from the intent's "id", in a paged two-column grid with four
 * sort tabs: default, sales volume, price and commission. A tab click sets `sort`, restyles the
 * tabs through setTextSelect or setPrice, resets to page 1 and calls getData. Pull-to-refresh and
 * load-more change mPageNo and then call getData. getData collects the SearchViewModel flow and
 * replaces the list on page 1 or appends on later pages. When the flow completes, it rolls back a
 * failed load-more page and stops every loading indicator.
 */
package com.zaltevio.mall.module_home.view.classify

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityClassifyDetailsBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.SearchViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 *<p>Class description:
 * 一级分类 二级分类
 */
class ClassifyDetailsActivity : BaseActivityVM<ActivityClassifyDetailsBinding>() {

    /**
     * Item clicks read goods ids straight from this adapter's data by position.
     */
    internal val mAdapter by lazy { CommGoodsAdapter() }
    /**
     * Falls back to an empty string when the extra is missing, and is sent unchanged with every
     * request.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "" }
    private val name by lazy { intent.getStringExtra("name") ?: "" }
    private val mViewModel: SearchViewModel by viewModels()
    /**
     * Page 1 means getData replaces the list, and any higher page means it appends.
     */
    private var mPageNo = 1
    /**
     * Also the end-of-data threshold: a page with fewer than 10 items turns load-more into its
     * no-more-data state.
     */
    private var mPageSize = 10
    /**
     * Sort codes sent with each request: "" for default, "2" for sales, "3" or "4" for price
     * descending or ascending, and "5" for commission.
     */
    private var sort = ""


    override fun initTitleBar() {
        super.initTitleBar()
        // Places the title bar below the status bar and keeps the status bar text light rather
        // than dark.
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
        // When no name is passed, the title from the layout stays.
        if (name.isNotEmpty()){
            vb.tvTitle.text = name
        }

        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(getPx(4)))
        mViewBinding.recycler.layoutManager = mLayoutManager

        mViewBinding.recycler.adapter = mAdapter
        // Shown whenever the adapter list is empty, including after an empty first page.
        mAdapter.setEmptyView(R.layout.base_layout_empty)

        // Highlights the default tab while sort is still "", and this also fires the first load
        // because setTextSelect ends with getData.
        setTextSelect(vb.tvSynthesize, vb.ivSynthesize)
    }


    /**
     * 0：下次点击价格按降序 1：下次点击价格按升序
     * */
    private var typePrice = 0

    /**
     * Clears the other three tabs, then flips the price direction. The first click sends "3" with
     * the down arrow selected and sets typePrice to 1. The next click sends "4" with the up arrow
     * selected and sets it back to 0.
     */
    private fun setPrice() {
        vb.tvSynthesize.isSelected = false
        vb.ivSynthesize.isSelected = false
        vb.tvSynthesize.setTextColor(Color.parseColor("#777777"))
        vb.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.tvSalesVolume.isSelected = false
        vb.ivSalesVolume.isSelected = false
        vb.tvSalesVolume.setTextColor(Color.parseColor("#777777"))
        vb.tvSalesVolume.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.tvCommission.isSelected = false
        vb.ivCommission.isSelected = false
        vb.tvCommission.setTextColor(Color.parseColor("#777777"))
        vb.tvCommission.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        if (typePrice == 0) {
            //3降序  4升序
            sort = "3"
            vb.tvPrice.setTextColor(Color.parseColor("#F1D3A9"))

            vb.ivPriceDow.isSelected = true
            vb.ivPrice.isSelected = false
            typePrice = 1
        } else {
            sort = "4"
            vb.tvPrice.setTextColor(Color.parseColor("#F1D3A9"))
            vb.ivPriceDow.isSelected = false
            vb.ivPrice.isSelected = true
            typePrice = 0
        }

        // A new ordering restarts at page 1, so the results replace the list instead of being
        // appended to it.
        mPageNo = 1
        mLoading.show()
        getData()
    }

    /**
     * Resets all four tabs and then highlights the given pair. Callers must set sort first,
     * because getData at the end reads it.
     */
    private fun setTextSelect(tv: TextView, iv: ImageView) {
        vb.tvSynthesize.isSelected = false
        vb.ivSynthesize.isSelected = false
        vb.tvSynthesize.setTextColor(Color.parseColor("#777777"))
        vb.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        vb.tvSalesVolume.isSelected = false
        vb.ivSalesVolume.isSelected = false
        vb.tvSalesVolume.setTextColor(Color.parseColor("#777777"))
        vb.tvSalesVolume.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        vb.tvCommission.isSelected = false
        vb.ivCommission.isSelected = false
        vb.tvCommission.setTextColor(Color.parseColor("#777777"))
        vb.tvCommission.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // After any other tab, the next price click always starts with descending order.
        typePrice = 0
        vb.tvPrice.setTextColor(Color.parseColor("#777777"))

        vb.ivPriceDow.isSelected = false
        vb.ivPrice.isSelected = false

        iv.isSelected = true
        tv.isSelected = true
        tv.setTextColor(Color.parseColor("#F1D3A9"))
        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mPageNo = 1
        mLoading.show()
        getData()
    }


    override fun initViewEvent() {
        super.initViewEvent()
        // Refresh does not show mLoading, and onCompletion stops the refresh indicator.
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page number is raised before the request and is rolled back if the request
            // fails.
            mPageNo++
            getData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SelfDetailsActivity::class.java).apply {
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }
        // sort has to be assigned before setTextSelect, because that call sends the request right
        // away.
        vb.llSynthesize.setOnClickListener {
            sort = ""
            setTextSelect(vb.tvSynthesize, vb.ivSynthesize)
        }
        vb.llSalesVolume.onClick {
            sort = "2"
            setTextSelect(vb.tvSalesVolume, vb.ivSalesVolume)
        }
        vb.llPrice.onClick {
            setPrice()
        }
        vb.llCommission.onClick {
            sort = "5"
            setTextSelect(vb.tvCommission, vb.ivCommission)
        }
        vb.ivBack.setOnClickListener { finish() }
    }

    private fun getData() {

        // Records whether the collect block received a result, so that onCompletion can tell a
        // delivered page from a failed one.
        var loaded = false
        mViewModel.searchCategorySimple(id, sort, mPageNo, mPageSize)
            .onStart { }
            .onCompletion {
                // A load-more that delivered nothing moves the page back. For example, if page 3
                // fails, mPageNo returns to 2, and the next load-more asks for page 3 again.
                if (!loaded && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
                // Runs on every completion, so tab, refresh and load-more requests all clear their
                // indicators.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope {
                loaded = true
                val list = it.content
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(list)
                } else {
                    mAdapter.addData(list)
                    vb.refresh.finishLoadMore()
                }
                // A full page keeps load-more enabled, and a short one marks the end of the data.
                if (list.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            }


    }
}
