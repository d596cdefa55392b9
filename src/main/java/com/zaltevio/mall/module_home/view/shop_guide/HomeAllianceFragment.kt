/*
 * Shows a two-column staggered list of guide products for one of three sources chosen by mType,
 * with a header banner and a search entry, and loads it page by page. init sets up the list, adds
 * the header and makes the first getData call. After that the refresh control drives paging
 * through mPageNo: refresh resets it to 1, and load-more raises it before each fetch. getData
 * hands the request to one of three view-model calls, and all three share one handler that
 * replaces data on page 1, appends on later pages and rolls the page back when a later page gets
 * no successful result. Scrolling past half the banner height tints the top bar in a colour tied
 * to mType.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeAllianceAdapter
import com.zaltevio.mall.module_home.databinding.FragmentHomeAllianceBinding
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view.search.HomeAllianceSearchActivity
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.io.Serializable

/**
 * mType selects the banner, colours, tip text and data source. Only 0, 1 and 2 are handled, so any
 * other value leaves the header at its layout defaults and makes getData fetch nothing. It is also
 * passed to the adapter and to the details and search screens.
 */
class HomeAllianceFragment(val mType: Int = 0) :
    BaseFragmentVM<FragmentHomeAllianceBinding>() {

    private val mAdapter by lazy { HomeAllianceAdapter(mType) }

    /**
     * Built lazily with this fragment as owner, so the view model is scoped to the fragment.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(AllianceViewModel::class.java) }


    /**
     * Current 1-based page, shared by the refresh listeners and the three loaders, which may lower
     * it again when a load does not succeed.
     */
    private var mPageNo = 1
    private var mPageSize = 10
    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            // Only items with a skuId open the details screen. The whole item is passed as well,
            // so the cast requires the entity to be Serializable.
            item.skuId?.let {
                startActivity(Intent(activity, DetailsActivity::class.java).apply {
                    putExtra("skuId", it)
                    putExtra("type", mType)
                    putExtra("data", mAdapter.data[position] as Serializable)
                })
            }
        }

        vb.ivBack.onClick {
            (activity as HomeConsociationActivity).finish()
        }
        // Pull-to-refresh restarts from page 1, so the loader replaces the list rather than
        // appending.
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        // The page is raised before fetching. If that fetch does not succeed, the loader lowers it
        // again so the next load-more asks for the same page: for example, a failed page 3 returns
        // mPageNo to 2.
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            getData()
        }
    }

    override fun init() {
        // Moves the top bar's content below the status bar by padding it with the status bar
        // height.
        vb.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0)
        //设置瀑布流管理器
        mViewBinding.recycler.layoutManager = staggeredGridLayoutManager
        //设置适配器
        mViewBinding.recycler.adapter = mAdapter
        // Adds the header and registers the scroll listener that reads the header banner's height,
        // both before the first fetch.
        addHead()
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        //页面进入加载动画
        mLoading.show()
        // The first fetch runs with mPageNo at 1, so its result replaces the adapter data.
        getData()

    }

    /**
     * 创建瀑布流布局管理器
     * 2：列数，瀑布流有多少列
     * StaggeredGridLayoutManager.VERTICAL：滚动方向
     */
    private val staggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    /**
     * Builds the list header for the current mType, wires its search box, and ties the top-bar
     * colour to the scroll offset.
     */
    @SuppressLint("SetTextI18n")
    private fun addHead() {
        // Inflated against the recycler with attachToRoot false so it gets the recycler's layout
        // params; the adapter attaches it as a header.
        val headView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_home_alliance_head, vb.recycler, false)
        mAdapter.addHeaderView(headView)
        val ivBanner = headView.findViewById<ImageView>(R.id.iv_banner)
        val tvSearch = headView.findViewById<TextView>(R.id.tv_search_home)
        val tvTip = headView.findViewById<TextView>(R.id.tv_tip)
        when (mType) {
            0 -> {
                ivBanner.setImageResource(R.drawable.bg_home_tb)
                tvSearch.background = gradientDrawable(
                    solidColor = Color.parseColor("#FC810B"),
                    cornersRadius = 14.getPx().toFloat(),
                )
                tvTip.text = "复制淘宝链接或标题"
            }

            1 -> {
                ivBanner.setImageResource(R.drawable.img_home_jd)
                tvSearch.background = gradientDrawable(
                    solidColor = Color.parseColor("#FF3E39"),
                    cornersRadius = 14.getPx().toFloat(),
                )
                tvTip.text = "复制京东链接或标题"
            }

            2 -> {
                ivBanner.setImageResource(R.drawable.bg_home_pdd)
                tvSearch.background = gradientDrawable(
                    solidColor = Color.parseColor("#DC3C2E"),
                    cornersRadius = 14.getPx().toFloat(),
                )
                tvTip.text = "复制拼多多链接或标题"
            }
        }

        // Opens the search screen with the same type, so the search targets the same source as
        // this list.
        headView.findViewById<LinearLayout>(R.id.ll_search).onClick {
            startActivity(Intent(activity, HomeAllianceSearchActivity::class.java).apply {
                putExtra("type", mType)
            })
        }
        vb.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                mLayoutManager!!.findLastVisibleItemPositions(
                    IntArray(mLayoutManager.spanCount)
                )
                // Below half the banner height, the top bar and back bar stay transparent; past
                // it, they take the colour for mType. For example, a 400 px banner switches once
                // the list has scrolled 200 px. For an mType outside 0 to 2, the bars keep
                // whatever colour they had.
                if (recyclerView.computeVerticalScrollOffset() < ivBanner.height / 2) {
                    vb.llTop.setBackgroundColor(Color.TRANSPARENT)
                    vb.llBack.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    when (mType) {
                        0 -> {
                            vb.llTop.setBackgroundColor(Color.parseColor("#FA7D0B"))
                            vb.llBack.setBackgroundColor(Color.parseColor("#FA7D0B"))
                        }

                        1 -> {
                            vb.llTop.setBackgroundColor(Color.parseColor("#FD3E30"))
                            vb.llBack.setBackgroundColor(Color.parseColor("#FD3E30"))
                        }

                        2 -> {
                            vb.llTop.setBackgroundColor(Color.parseColor("#E14B3E"))
                            vb.llBack.setBackgroundColor(Color.parseColor("#E14B3E"))
                        }
                    }

                }
            }
        })

    }


    /**
     * Routes the fetch for the current mPageNo to the loader matching mType.
     */
    private fun getData() {
        when (mType) {
            0 -> tbList()
            1 -> jdList()
            2 -> pddList()
        }
    }

    /**
     * 京东推广列表
     */
    private fun jdList() {
        // Set only in onSuccessful, so if it is still false when the flow completes, no successful
        // result arrived for this request.
        var loaded = false
        mViewModel.jdList(mPageNo, mPageSize).onStart {

        }.onCompletion { status ->
            mLoading.dismiss()
            // Flow onCompletion runs on both normal and exceptional completion, so the loading
            // dialog and the refresh indicator are closed on every outcome.
            vb.refresh.finishRefresh()
            // A failed later page undoes the load-more increment and reports load-more as failed;
            // a failed first page leaves mPageNo at 1.
            if (!loaded && mPageNo > 1) {
                mPageNo--
                vb.refresh.finishLoadMore(false)
            }
        }
            .collectFlowResultInScope(onSuccessful = {
                loaded = true
                if (!it.isNullOrEmpty()) {
                    // Page 1 replaces the list. The cast assumes the returned list is mutable and
                    // holds ShopGuideEntity items.
                    if (mPageNo == 1) {
                        mAdapter.setNewInstance(it as MutableList<ShopGuideEntity>)
                    } else {
                        mAdapter.addData(it)
                        vb.refresh.finishLoadMore()
                    }
                    // A short page ends paging. With mPageSize 10, a page of 7 items marks no more
                    // data, while a full page of 10 keeps load-more enabled.
                    if (it.size < mPageSize) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        vb.refresh.setEnableLoadMore(true)
                    }
                } else {
                    // A null or empty result leaves the current data as it is and stops further
                    // load-more.
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            })
    }

    /**
     * 淘宝列表
     */
    private fun tbList() {
        // Uses the same paging, replace-or-append and rollback handling as jdList; only the
        // view-model call differs.
        var loaded = false
        mViewModel.tbList(mPageNo, mPageSize).onStart {

        }.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            if (!loaded && mPageNo > 1) {
                mPageNo--
                vb.refresh.finishLoadMore(false)
            }
        }.collectFlowResultInScope(onSuccessful = {
            loaded = true
            if (!it.isNullOrEmpty()) {
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it as MutableList<ShopGuideEntity>)
                } else {
                    mAdapter.addData(it)
                    vb.refresh.finishLoadMore()
                }
                if (it.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            } else {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        })
    }

    /**
     * 拼多多
     */
    private fun pddList() {
        var loaded = false
        // Same handling as the other loaders; the leading 5 is passed to the view model unchanged
        // along with the page values.
        mViewModel.pddList(5, mPageNo, mPageSize).onStart {

        }.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            if (!loaded && mPageNo > 1) {
                mPageNo--
                vb.refresh.finishLoadMore(false)
            }
        }.collectFlowResultInScope(onSuccessful = {
            loaded = true
            if (!it.isNullOrEmpty()) {
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it as MutableList<ShopGuideEntity>)
                } else {
                    mAdapter.addData(it)
                    vb.refresh.finishLoadMore()
                }
                if (it.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            } else {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        })
    }
}
