/*
 * Shows a goods search screen: it takes a starting query from the launching intent, lists results
 * in a two-column staggered grid, and lets the user search again, refresh, load more pages and
 * switch between sort tabs. Each tab click or price toggle restyles the tabs, sets the shared sort
 * code, resets mPageNo to 1 and calls getData. getData collects SearchViewModel.searchSimple and
 * either replaces or appends the adapter data. When the first page comes back empty, it shows an
 * empty state and fills the same adapter from NewHomeViewModel recommendations instead.
 */
package com.zaltevio.mall.module_home.view.search

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommGoodsAdapter
import com.zaltevio.mall.module_base.utils.HawkUtils
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityHomeSearchGoodsBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.module_home.view_model.SearchViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeSearchGoodsActivity : BaseActivityVM<ActivityHomeSearchGoodsBinding>() {
    /**
     * Price toggle state. At 0 the next price click sorts with "3" and selects the down arrow. At
     * 1 the next click uses "4" and selects the up arrow. setTextSelect puts it back to 0.
     */
    private var typePrice = 0
    /**
     * Page sent with each request. A new search, a refresh or a tab change resets it to 1,
     * load-more increments it, and getData steps it back if a later page delivers no result.
     */
    private var mPageNo = 1
    /**
     * Also the end-of-list threshold: a page with fewer items than this stops load-more.
     */
    private var mPageSize = 10
    private val mViewModel: SearchViewModel by viewModels()
    /**
     * Used only to fetch the recommendation list shown when a search finds nothing.
     */
    private val mViewModels: NewHomeViewModel by viewModels()

    /**
     * Shared by search results and recommendations, so item clicks index whichever list is
     * currently loaded.
     */
    internal val mAdapter: CommGoodsAdapter by lazy {
        CommGoodsAdapter()
    }


    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        // A missing extra becomes an empty query rather than null.
        val content = intent.getStringExtra("content") ?: ""

        vb.etSearch.setText(content)

        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // 添加 RecyclerView 的分隔线
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(4.px))

        mViewBinding.recycler.layoutManager = gridLayoutManager
        mViewBinding.recycler.adapter = mAdapter


        // Selecting the default tab here also starts the first request, with page 1, the loading
        // dialog shown, sort still "" and the intent's query already in the field.
        setTextSelect(vb.tvSynthesize, vb.ivSynthesize)

    }

    /**
     * 价格切换逻辑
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

        // Example: a first price click after another tab finds typePrice 0, so it sends "3" with
        // the down arrow and sets typePrice to 1. The next click sends "4" with the up arrow and
        // sets it back to 0.
        if (typePrice == 0) {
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

        mPageNo = 1
        mLoading.show()
        getData()

    }

    /**
     * 综合 销量  切换选中状态
     */
    private var sort = ""
    /**
     * Callers set sort before calling. This clears the styling of all four tabs, including the
     * price arrows, highlights the given pair and reloads from page 1.
     */
    private fun setTextSelect(textView: TextView, imageView: ImageView) {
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

        // Ensures that the next price click after this tab starts again from "3".
        typePrice = 0

        vb.tvPrice.setTextColor(Color.parseColor("#777777"))
        vb.ivPriceDow.isSelected = false
        vb.ivPrice.isSelected = false

        imageView.isSelected = true

        textView.isSelected = true
        textView.setTextColor(Color.parseColor("#F1D3A9"))
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        mPageNo = 1
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Pull-to-refresh restarts at page 1 without the loading dialog. onCompletion in getData
        // closes the refresh header.
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page is advanced before the request. getData undoes the increment if no result
            // arrives.
            mPageNo++
            getData()
        }

        // The position may point into recommendation records when the last search was empty.
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SelfDetailsActivity::class.java).apply {
                putExtra("goodsId", mAdapter.data[position].id)
            })
        }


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


        vb.tvSearch.onClick {
            // An empty query only shows a toast. A non-empty one is saved to search history before
            // fetching.
            val key = vb.etSearch.text.toString()
            if (key.isNotEmpty()) {
                mPageNo = 1
                HawkUtils.putFindSearchHistory(key)
                mLoading.show()
                getData()
            } else {
                toast("请输入要搜索的内容")
            }

        }
        vb.ivDelete.setOnClickListener {
            vb.etSearch.setText("")
        }

        // Keeps the clear icon visible only while the field has text. Clearing through ivDelete
        // also passes through here and hides the icon.
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (vb.etSearch.text.toString().isEmpty()) {
                    vb.ivDelete.hide()
                } else {
                    vb.ivDelete.show()
                }
            }
        })


        // Reacts to a hardware Enter key or the IME send action. Either one is consumed so the
        // field gets no newline.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEND) {
                // Only the key-up event triggers a search, so one Enter press does not search
                // twice. An IME action with a null event searches as well.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    val key = v?.text?.toString()
                    if (key.isNullOrEmpty()) {
                        toast("请输入要搜索的内容")
                    } else {
                        // This path hides the keyboard first. Unlike the search button, it does
                        // not show the loading dialog.
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        val key = vb.etSearch.text.toString()
                        if (key.isNotEmpty()) {
                            mPageNo = 1
                            HawkUtils.putFindSearchHistory(key)
                            getData()
                        }
                    }


                }
                true // 消耗事件，防止换行
            } else false
        }

    }

    /**
     * loaded records whether the result block ran. onCompletion runs on both success and failure:
     * it dismisses loading and ends the refresh. Only when a page above 1 produced no result does
     * it roll back the page and end load-more. Example: if page 3 fails, mPageNo returns to 2, so
     * the next load-more asks for page 3 again.
     */
    private fun getData() {
        var loaded = false
        mViewModel.searchSimple(vb.etSearch.text.toString(), sort, mPageNo, mPageSize).onStart { }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                if (!loaded && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore()
                }
            }.collectFlowResultInScope {
                loaded = true
                val content = it.content
                // The first page replaces the data and scrolls back to the top. An empty first
                // page swaps the header for the empty state and requests recommendations.
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(content)
                    vb.scrollView.smoothScrollTo(0, 0)
                    if (content.size == 0) {
                        vb.llEmpty.show()
                        vb.tvEmptyTips.show()
                        vb.llTop.hide()
                        recommendCategoryProductList()
                    } else {
                        vb.llTop.show()
                        vb.llEmpty.hide()
                        vb.tvEmptyTips.hide()
                    }
                } else {
                    mAdapter.addData(content)
                    vb.refresh.finishLoadMore()
                }


                // Example: with a page size of 10, a reply of 7 items shows the no-more-data
                // footer, while a reply of 10 keeps load-more enabled.
                if (content.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }


            }
    }


    /**
     * Fills the grid with recommendations using a fixed "2" argument and the current mPageNo,
     * which is 1 when getData calls it. Replace versus append is decided by the reply's current
     * page, not by mPageNo.
     */
    private fun recommendCategoryProductList() {
        mViewModels.recommendCategoryProductList("2", mPageNo, mPageSize).onStart {
        }.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
        }

            .collectFlowResultInScope {
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refresh.finishLoadMore()
                }
                // Paging ends when the reply holds fewer records than the size it reports.
                if (it.records.size < it.size) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }

                // Load-more is enabled only when the adapter holds some items.
                if (mAdapter.data.size == 0) {
                    vb.refresh.setEnableLoadMore(false)
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            }
    }
}
