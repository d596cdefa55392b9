/*
 * Shows a paged list of either favorited products (type 0 in the intent) or browsing history (any
 * other type), with pull-to-refresh, load-more and a batch delete mode. getData asks
 * CollectViewModel for page mPageNo, then replaces or appends the adapter data depending on the
 * page the server reports. The refresh layout's listeners set mPageNo before each call. The edit
 * button reveals the selection checkboxes and the bottom bar. Selection lives on each bean's
 * isSelect, which the select-all box, onSelectClick and both delete handlers read or write.
 * Deleting sends the selected product ids through the view model and removes those rows locally
 * only after a successful result.
 */
package com.zaltevio.mall.module_mine.view.serve

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.newTipDialog
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineMyCollectAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineMyCollectBinding
import com.zaltevio.mall.module_mine.view_model.CollectViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toStringAndAppendCharByEach
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineMyCollectActivity : BaseActivityVM<ActivityMineMyCollectBinding>(),
    MineMyCollectAdapter.Callback {
    /**
     * True while selection mode is on; the edit button flips it together with the bottom bar and
     * the adapter's checkboxes.
     */
    private var isShow = false


    private val mViewModel: CollectViewModel by lazy {
        ViewModelProvider(this).get(CollectViewModel::class.java)
    }

    private val mAdapter: MineMyCollectAdapter by lazy {
        MineMyCollectAdapter(this)
    }

    /**
     * Read once from the intent; a missing extra gives 0, so the screen then acts as the favorites
     * list.
     */
    private val type by lazy {
        intent.getIntExtra("type", 0)
    }

    /**
     * Page to request next; it starts at 1, and the refresh, load-more and failure paths keep it
     * in step.
     */
    private var mPageNo = 1
    private var mPageSize = 10

    // false while the "select all" box is updated from a single item change
    private var isRun = true

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        if (type == 0) {
            vb.titleBar.titleView.text = "我的收藏"
        } else {
            vb.titleBar.titleView.text = "我的足迹"
        }
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        vb.refresh.run {
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
        // Shown before the first load; getData's onCompletion dismisses it whether the request
        // succeeds or fails.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvEdit.onClick {
            if (isShow) {
                vb.llBottom.hide()
                mAdapter.showSelect(false)
                vb.tvEdit.text = "编辑"
                isShow = false
            } else {
                vb.llBottom.show()
                mAdapter.showSelect(true)
                vb.tvEdit.text = "完成"
                isShow = true
            }
        }

        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        vb.refresh.setOnLoadMoreListener {
            // The page number is reset on refresh, and is rolled back if a load-more request
            // fails.
            mPageNo++
            getData()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val mMineMyCollectBean = mAdapter.data[position]
            // A null productId is passed on as an empty string rather than skipping navigation.
            PageRoute.startSelfDetailsActivity(mMineMyCollectBean.productId ?: "")
        }

        vb.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isRun) {
                mAdapter.data.forEach {
                    it.isSelect = isChecked
                }
                mAdapter.notifyDataSetChanged()
            } else {
                isRun = true
            }

        }

        vb.tvDelete.onClick {
            // Ids of every checked row, in list order; a null id is added as an empty string.
            val ids = arrayListOf<String>()
            mAdapter.data.forEach {
                if (it.isSelect) ids.add(it.productId ?: "")
            }
            if (ids.isNotEmpty()) {
                newTipDialog("确定要删除选中全部商品吗？") {
                    // 删除
                    if (type == 0) {
                        // The ids are combined with a comma by toStringAndAppendCharByEach and
                        // sent to the favorites or the history delete call, depending on type.
                        likeDelete(ids.toStringAndAppendCharByEach(","))
                    } else {
                        historyDelete(ids.toStringAndAppendCharByEach(","))
                    }
                }.show()
            } else {
                toast("请选择您要删除的商品")
            }
        }
    }


    private fun historyDelete(ids: String) {
        val md = mutableMapOf(
            "ids" to ids
        )

        // The params map goes through signLinkedEncrypt before it reaches the view model, and the
        // loading dialog covers the whole request.
        val flow = mViewModel.historyDelete(md.signLinkedEncrypt())
        flow.onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("删除成功")

                // Walks from the end so that a removal does not shift indices still to be visited.
                // For example, with rows 1 and 3 selected, row 3 is removed first and row 1 stays
                // at index 1.
                for (i in (mAdapter.data.size - 1) downTo 0) {
                    if (mAdapter.data[i].isSelect)
                        mAdapter.data.removeAt(i)
                }

                mAdapter.notifyDataSetChanged()
                // Unchecks select-all; every selected row is gone by now, so its listener has
                // nothing left to deselect.
                vb.cbSelect.isChecked = false
            }
    }

    private fun likeDelete(ids: String) {
        val md = mutableMapOf(
            "ids" to ids
        )
        // Same flow as historyDelete, but aimed at the favorites endpoint.
        val flow = mViewModel.likeDelete(md.signLinkedEncrypt())

        flow.onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("删除成功")
                for (i in (mAdapter.data.size - 1) downTo 0) {
                    if (mAdapter.data[i].isSelect)
                        mAdapter.data.removeAt(i)
                }
                mAdapter.notifyDataSetChanged()

                vb.cbSelect.isChecked = false
            }
    }

    private fun getData() {
        // Set only when a page arrives, so onCompletion can tell a failed or empty flow from a
        // successful one.
        var loaded = false
        if (type == 0) {
            val flow = mViewModel.likeList(mPageNo, mPageSize)
            flow.onStart {

            }
                .onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                    // A failed load-more rolls mPageNo back, for example from 3 to 2, so the next
                    // pull asks for page 3 again; a failed first page keeps 1.
                    if (!loaded && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore(false)
                    }
                }.collectFlowResultInScope {
                    loaded = true
                    // The server's current page, not mPageNo, decides whether the list is replaced
                    // or appended to.
                    if (it.current == 1) {
                        mAdapter.setNewInstance(it.records)
                    } else {
                        mAdapter.addData(it.records)
                        vb.refresh.finishLoadMore()
                    }
                    // A page shorter than the reported size is treated as the last one: with size
                    // 10, a page of 4 records stops further loading.
                    if (it.records.size < it.size) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    }
                }
        } else {
            val flow = mViewModel.historyList(mPageNo, mPageSize)
            flow.onStart {

            }
                .onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                    if (!loaded && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore(false)
                    }
                }.collectFlowResultInScope {
                    loaded = true
                    if (it.current == 1) {
                        mAdapter.setNewInstance(it.records)
                    } else {
                        mAdapter.addData(it.records)
                        vb.refresh.finishLoadMore()
                    }
                    if (it.records.size < it.size) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    }
                    // Only the history branch turns load-more off when the list is empty, and back
                    // on once rows exist.
                    if (mAdapter.data.size == 0) vb.refresh.setEnableLoadMore(false)
                    else vb.refresh.setEnableLoadMore(true)
                }
        }
    }


    override fun onSelectClick(position: Int) {
        val bean = mAdapter.data[position]

        // Toggles the row and rebinds only that row with the select payload instead of refreshing
        // the whole list.
        bean.isSelect = !mAdapter.data[position].isSelect
        mAdapter.notifyItemChanged(position, "select")

        var isAllSelect = true

        // A single unselected row is enough to clear isAllSelect.
        mAdapter.data.forEach {
            if (!it.isSelect) {
                isAllSelect = false
            }
        }
        // Only when every item is selected may the box's listener act; otherwise, if the box is
        // checked, it is set to false so the unchecking below clears its flag without
        // deselecting the remaining items.
        isRun = isAllSelect || !vb.cbSelect.isChecked
        // Checking the box when every row is selected fires its listener, which marks all rows
        // selected again and refreshes the list.
        vb.cbSelect.isChecked = isAllSelect
    }
}
