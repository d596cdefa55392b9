/*
 * Searches goods of one of three kinds, chosen by the "type" extra, and shows them in a two-column
 * staggered grid; tapping an item opens DetailsActivity. The four sort tabs write the shared
 * fields price, commission, inOrderCount30Days and sort, reset mPageNo to 1 and call getData.
 * getData picks one of three view-model queries by mType. The search button, the keyboard action,
 * pull-to-refresh and load-more also lead to getData, each after setting mPageNo. Each query flow
 * clears mPageLoaded on start and, on completion, closes the loading and refresh indicators and
 * steps mPageNo back when a later page produced no result.
 */
package com.zaltevio.mall.module_home.view.search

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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomeAllianceSearchAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeAllianceSearchBinding
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.io.Serializable

/**
 * 联盟商品搜索
 */
class HomeAllianceSearchActivity : BaseActivityVM<ActivityHomeAllianceSearchBinding>(){
    /**
     * Read from the "type" extra in init and passed to the adapter and to DetailsActivity; getData
     * calls tbGoodsQuery for 0, jdGoodsQuery for 1 and pddGoodsQuery for 2.
     */
    var mType = 0
    /**
     * Direction toggle for the price tab: 0 means the next price tap sorts "desc", 1 means it
     * sorts "asc". setTextSelect puts it back to 0, so price always starts at "desc" after another
     * tab.
     */
    private var typePrice = 0
    private val mViewModel: AllianceViewModel by viewModels()
    private val mAdapter: HomeAllianceSearchAdapter by lazy {
        HomeAllianceSearchAdapter()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    /**
     * Page numbers start at 1. Load-more raises this value before fetching, and getData or a
     * query's onCompletion lowers it again when that page yields nothing.
     */
    private var mPageNo = 1
    /**
     * Also the threshold for the last page: a result shorter than 10 items ends load-more.
     */
    private var mPageSize = 10
    /**
     * price and commission are read only by jdGoodsQuery. inOrderCount30Days is set by the sales
     * tab but is passed to the view model only by jdGoodsQuery.
     */
    private var price = ""
    private var commission = ""
    private var inOrderCount30Days = ""
    /**
     * Sort code read by tbGoodsQuery and pddGoodsQuery; an empty string is what the synthesize tab
     * sends.
     */
    private var sort = ""
    /**
     * Set to true by a query's result block and checked in onCompletion to tell a delivered page
     * from one that never arrived.
     */
    private var mPageLoaded = false

    override fun init() {
        // Without the extra, the type defaults to 0, which selects tbGoodsQuery.
        mType = intent.getIntExtra("type", 0)

        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(4.px))
        // Two columns, scrolling vertically. The decoration above adds a 4 px-extension gap
        // between items.
        mViewBinding.recycler.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mViewBinding.recycler.adapter = mAdapter
        // Shown when the adapter holds no items, for example after a first page comes back empty
        // and setNewInstance(null) clears it.
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        // Must match mType so the adapter renders the same kind of goods that the queries return.
        mAdapter.type = mType
        sort = ""
        // The synthesize tab starts highlighted with an empty sort. No query runs here; results
        // wait until the user searches.
        vb.ivSynthesize.isSelected = true
        vb.tvSynthesize.isSelected = true
        vb.tvSynthesize.setTextColor(Color.parseColor("#777777"))
        vb.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * Each tap on the price tab flips the direction. The first tap after any other tab sends
     * "desc" with sort "3", the next sends "asc" with sort "4", and so on. Both sets of fields are
     * written because the JD query reads price while the other two queries read sort.
     */
    private fun setPrice() {
        // Clears the highlight from the synthesize, sales and commission tabs before the price tab
        // takes over.
        vb.tvSynthesize.isSelected = false
        vb.ivSynthesize.isSelected = false
        vb.tvSynthesize.setTextColor(Color.parseColor("#CECECE"))
        vb.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.tvSalesVolume.isSelected = false
        vb.ivSalesVolume.isSelected = false
        vb.tvSalesVolume.setTextColor(Color.parseColor("#CECECE"))
        vb.tvSalesVolume.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.tvCommission.isSelected = false
        vb.ivCommission.isSelected = false
        vb.tvCommission.setTextColor(Color.parseColor("#CECECE"))
        vb.tvCommission.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // Example: from the synthesize tab, a first tap finds typePrice 0, sends "desc"/"3" and
        // stores 1. A second tap finds 1, sends "asc"/"4" and stores 0.
        if (typePrice == 0) {
            price = "desc"
            commission = ""
            inOrderCount30Days = ""
            sort = "3"
            vb.tvPrice.setTextColor(Color.parseColor("#CECECE"))
            vb.ivPriceDow.isSelected = true
            vb.ivPrice.isSelected = false
            typePrice = 1
        } else {
            price = "asc"
            commission = ""
            inOrderCount30Days = ""
            sort = "4"
            vb.tvPrice.setTextColor(Color.parseColor("#777777"))
            vb.ivPriceDow.isSelected = false
            vb.ivPrice.isSelected = true
            typePrice = 0
        }
        // A new sort order always restarts from page 1, so setNewInstance replaces the list rather
        // than appending to it.
        mPageNo = 1
        mLoading.show()
        getData()
    }

    /**
     * Callers must set the four sort fields before calling, because this ends by fetching with
     * whatever values they hold. It clears every tab, including both price arrows, then highlights
     * the given pair.
     */
    private fun setTextSelect(textView: TextView, imageView: ImageView) {
        vb.tvSynthesize.isSelected = false
        vb.ivSynthesize.isSelected = false
        vb.tvSynthesize.setTextColor(Color.parseColor("#CECECE"))
        vb.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.tvSalesVolume.isSelected = false
        vb.ivSalesVolume.isSelected = false
        vb.tvSalesVolume.setTextColor(Color.parseColor("#CECECE"))
        vb.tvSalesVolume.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        vb.tvCommission.isSelected = false
        vb.ivCommission.isSelected = false
        vb.tvCommission.setTextColor(Color.parseColor("#CECECE"))
        vb.tvCommission.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // Resetting the toggle here means the next price tap starts again at "desc".
        typePrice = 0
        vb.tvPrice.setTextColor(Color.parseColor("#CECECE"))
        vb.ivPriceDow.isSelected = false
        vb.ivPrice.isSelected = false

        imageView.isSelected = true
        textView.isSelected = true
        textView.setTextColor(Color.parseColor("#777777"))
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mPageNo = 1
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // The synthesize tab clears every sort field, so all three queries run with empty price
        // and sort values.
        vb.llSynthesize.setOnClickListener {
            price = ""
            commission = ""
            inOrderCount30Days = ""
            sort = ""
            setTextSelect(vb.tvSynthesize, vb.ivSynthesize)
        }

        // The sales tab sends sort "2" and sets inOrderCount30Days to "asc".
        vb.llSalesVolume.onClick {
            price = ""
            commission = ""
            inOrderCount30Days = "asc"
            sort = "2"
            setTextSelect(vb.tvSalesVolume, vb.ivSalesVolume)
        }

        vb.llPrice.onClick {
            setPrice()
        }

        // The commission tab sends commission "asc" to the JD query and sort "5" to the other two.
        vb.llCommission.onClick {
            price = ""
            commission = "asc"
            inOrderCount30Days = ""
            sort = "5"
            setTextSelect(vb.tvCommission, vb.ivCommission)
        }

        vb.ivBack.setOnClickListener { finish() }

        // Items whose skuId is null are ignored. Otherwise the detail screen gets the skuId, mType
        // and the whole item.
        mAdapter.setOnItemClickListener { _, _, position ->
            val skuId = mAdapter.data[position].skuId
            if (skuId != null) {
                val intentDetails = Intent(this, DetailsActivity::class.java)
                intentDetails.putExtra("skuId", skuId)
                intentDetails.putExtra("type", mType)
                intentDetails.putExtra("data", mAdapter.data[position] as Serializable)
                startActivity(intentDetails)
            }
        }

        // Clearing the text also hides this delete icon, through the afterTextChanged handler
        // below.
        vb.ivDelete.setOnClickListener {
            vb.etSearch.setText("")
        }

        // Only afterTextChanged does work: it shows the delete icon while the box holds text and
        // hides it while the box is empty.
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (vb.etSearch.text.toString().isEmpty()){
                    vb.ivDelete.hide()
                }else{
                    vb.ivDelete.show()
                }
            }

        })

        // Same start as a keyboard search: page 1 with the loading dialog. An empty box shows a
        // toast and fetches nothing.
        vb.tvSearch.setOnClickListener {
            if (vb.etSearch.text.toString().isNotEmpty()) {
                mPageNo = 1
                mLoading.show()
                getData()
            }else{
                toast("请输入关键字~")
            }
        }

        // Pull-to-refresh reloads page 1 without the loading dialog; the refresh header is stopped
        // in onCompletion.
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        // mPageNo is raised before the fetch. If the page fails or the box is empty, it is lowered
        // again, so the next load-more asks for the same page.
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            getData()
        }

        vb.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Both the Enter key and the IME send action are consumed here. Only a key-up
                // event triggers a search, so one key press never searches twice. A call with a
                // null event searches as well.
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEND) {
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        if (!v?.text.isNullOrEmpty()) {
                            val imm =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                currentFocus?.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                            // Checks the search field itself rather than v before starting a
                            // page-1 search.
                            if (vb.etSearch.text.toString().isNotEmpty()) {
                                mPageNo = 1
                                mLoading.show()
                                getData()
                            }
                        } else {
                            toast("请输入关键字~")
                        }
                    }
                    return true
                }
                return false
            }

        })
    }

    /**
     * The single entry for every fetch. It reads the search text at call time, so refresh and
     * load-more use whatever the box holds then, not the last searched text.
     */
    private fun getData() {
        if (vb.etSearch.text.toString().isNotEmpty()){
            when (mType) {
                0 -> {
                    tbGoodsQuery()
                }
                1 -> {
                    jdGoodsQuery()
                }
                2 -> {
                    pddGoodsQuery()
                }
            }
        }else{
            // With an empty box it stops every indicator. Example: a load-more that moved from
            // page 2 to 3 is taken back to 2.
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            vb.refresh.finishLoadMore()
            if (mPageNo > 1) mPageNo--
            toast("请输入关键字~")
        }

    }

    /**
     * Sends the sort direction in price, commission and inOrderCount30Days instead of in sort.
     */
    private fun jdGoodsQuery() {
        collectFlowResultInScope(
            mViewModel.jdGoodsQuery(
                vb.etSearch.text.toString(),
                price,
                commission,
                inOrderCount30Days,
                mPageNo,
                mPageSize
            )
                .onStart {
                    // Reset on each start so a leftover true from the previous page cannot hide a
                    // failure of this one.
                    mPageLoaded = false
                }.onCompletion {
                    // Kotlin's onCompletion runs whether the flow ends normally, with an error or
                    // by cancellation, so the loading dialog and refresh header are always closed
                    // here.
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                    // When no result reached the block below on page 2 or later, the page number
                    // goes back. Example: page 3 fails, mPageNo returns to 2, and the next
                    // load-more requests 3 again.
                    if (!mPageLoaded && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore()
                    }
                }
        ) { list ->
            mPageLoaded = true
            // Page 1 replaces the adapter's items; later pages append and close the load-more
            // footer.
            if (!list.isNullOrEmpty()) {
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(list)
                } else {
                    mAdapter.addData(list)
                    vb.refresh.finishLoadMore()
                }
                // Example: 7 items with a page size of 10 means this was the last page and
                // load-more stops. Exactly 10 keeps load-more on.
                if (list.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            } else {
                // An empty or null page also ends load-more. On page 1 the old items are cleared
                // from the adapter.
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(null)
                }
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Passes a fixed 0 first and sends the sort code in sort; price and commission are not used.
     */
    private fun tbGoodsQuery() {
        collectFlowResultInScope(
            mViewModel.tbGoodsQuery(
                0,
                vb.etSearch.text.toString(),
                sort,
                mPageNo,
                mPageSize
            )
                .onStart {
                    // Same paging bookkeeping as jdGoodsQuery: cleared on start, set by the result
                    // block, checked on completion.
                    mPageLoaded = false
                }.onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                    // A later page that produced no result steps mPageNo back so it can be
                    // retried.
                    if (!mPageLoaded && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore()
                    }
                }
        ) { list ->
            mPageLoaded = true
            // Non-empty pages replace or append by page number; a short page ends load-more.
            if (!list.isNullOrEmpty()) {
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(list)
                } else {
                    mAdapter.addData(list)
                    vb.refresh.finishLoadMore()
                }
                if (list.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            } else {
                // An empty first page clears the grid so the empty view shows; an empty later page
                // leaves the loaded items alone.
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(null)
                }
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Takes the keyword, the sort code and the paging values; price and commission are not sent.
     */
    private fun pddGoodsQuery() {
        collectFlowResultInScope(
            mViewModel.pddGoodsQuery(
                vb.etSearch.text.toString(),
                sort,
                mPageNo,
                mPageSize
            )
                .onStart {
                    // Reset so onCompletion can tell whether this page delivered anything.
                    mPageLoaded = false
                }.onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                    // Rolls the page number back when a later page never delivered, as the other
                    // two queries do.
                    if (!mPageLoaded && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore()
                    }
                }
        ) { list ->
            mPageLoaded = true
            // A page shorter than mPageSize ends load-more; a full one keeps it on.
            if (!list.isNullOrEmpty()) {
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(list)
                } else {
                    mAdapter.addData(list)
                    vb.refresh.finishLoadMore()
                }
                if (list.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            } else {
                // Only page 1 clears the adapter; either way load-more is marked as having no more
                // data.
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(null)
                }
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
