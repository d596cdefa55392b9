/*
 * Shows a paged list of system messages, lets the user mark one or all of them read, and opens a
 * page chosen by each message's notifyPath. init loads page 1. Pull-to-refresh resets mPageNo to 1
 * and load-more increments it, and both then call getData, which replaces the list on page 1 and
 * appends on later pages. Tapping an unread item sends the single-read request first and only then
 * marks it read locally and navigates, while a read item navigates at once. mPageNo is shared by
 * the listeners and by getData's completion handler, which rolls it back when a later page fails
 * to load.
 */
package com.zaltevio.mall.module_mine.view.message

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineMessageAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineMessageDetailsBinding
import com.zaltevio.mall.module_mine.entity.MessageParameterEntity
import com.zaltevio.mall.module_mine.view_model.MineMessageViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineMessageDetailsActivity : BaseActivityVM<ActivityMineMessageDetailsBinding>() {

    private val mAdapter by lazy { MineMessageAdapter() }
    private val mViewModel by viewModels<MineMessageViewModel>()

    /**
     * One-based page index that getData reads when it is called.
     */
    private var mPageNo = 1
    /**
     * A page shorter than this size ends load-more for the list.
     */
    private var mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)

        // This loading view is dismissed in getData's onCompletion.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvRead.onClick { notifyRecordReadAll() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].isRead == 0) {
                notifyRecordRead(position)
            } else {
                mAdapter.data[position].parameter?.let {
                    // A null notifyPath becomes an empty string, and it or any unlisted value
                    // matches no branch, so nothing opens. A null parameter also opens nothing,
                    // even for paths 3, 5 and 6, which never use it. Paths 1, 2 and 4 parse the
                    // parameter JSON and open a page only when orderId is non-null.
                    when (mAdapter.data[position].notifyPath ?: "") {
                        "1" -> Gson().fromJson(it, MessageParameterEntity::class.java).orderId?.let { PageRoute.startMineOrderDetailsActivity(it) }    // 订单提醒
                        "2" -> Gson().fromJson(it, MessageParameterEntity::class.java).orderId?.let { PageRoute.startMineOrderSelfRefundDetailsActivity(it) }    // 售后单提醒
                        "3" -> PageRoute.startMineEarningsDetailsActivity(0)
                        "4" -> Gson().fromJson(it, MessageParameterEntity::class.java).orderId?.let { PageRoute.startWithdrawDepositDetailsActivity(it) }    // 提现提醒
                        "5" -> PageRoute.startMineMyTeamActivity()
                        "6" -> PageRoute.startMineEquityDetailsActivity()
                    }
                }
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            mPageNo++
            getData()
        }
    }

    /** 消息 - 全部已读接口 */
    private fun notifyRecordReadAll() {
        // The loading view is dismissed only by the reload in getData, which also resets the list
        // from the first page.
        collectFlowResultInScope(
            mViewModel.notifyRecordReadAll(linkedMapOf<String, Any>().signLinkedEncrypt())
                .onStart { mLoading.show() }
                .onCompletion { }
        ) {
            // Reloading from the first page brings in the server's read flags for every message.
            mPageNo = 1
            getData()
        }
    }

    /** 消息 - 单条信息已读接口 */
    private fun notifyRecordRead(pos: Int) {
        collectFlowResultInScope(
            mViewModel.notifyRecordRead(
                linkedMapOf<String, Any>()
                    .apply { put("messageId", mAdapter.data[pos].id ?: "") }
                    .signLinkedEncrypt()
            )
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            // The local flag and row are updated without a reload, and the item then routes the
            // same way a read item does.
            mAdapter.data[pos].isRead = 1
            mAdapter.notifyItemChanged(pos)
            mAdapter.data[pos].parameter?.let {
                when (mAdapter.data[pos].notifyPath ?: "") {
                    "1" -> Gson().fromJson(it, MessageParameterEntity::class.java).orderId?.let { PageRoute.startMineOrderDetailsActivity(it) }    // 订单提醒
                    "2" -> Gson().fromJson(it, MessageParameterEntity::class.java).orderId?.let { PageRoute.startMineOrderSelfRefundDetailsActivity(it) }    // 售后单提醒
                    "3" -> PageRoute.startMineEarningsDetailsActivity(0)
                    "4" -> Gson().fromJson(it, MessageParameterEntity::class.java).orderId?.let { PageRoute.startWithdrawDepositDetailsActivity(it) }    // 提现提醒
                    "5" -> PageRoute.startMineMyTeamActivity()
                    "6" -> PageRoute.startMineEquityDetailsActivity()
                }
            }
        }
    }

    /** 消息 - 系统消息接口 */
    private fun getData() {
        // This stays false unless a non-null list arrives, so the completion handler can detect a
        // failed or empty response.
        var loaded = false
        collectFlowResultInScope(
            mViewModel.systemNotify(mPageNo, mPageSize)
                .onStart { }
                .onCompletion {
                    mLoading.dismiss()
                    vb.refreshLayout.finishRefresh()
                    // For example, if loading page 3 fails, mPageNo goes from 3 back to 2, so the
                    // next load-more asks for page 3 again. A failed page 1 is not rolled back.
                    if (!loaded && mPageNo > 1) {
                        mPageNo--
                        vb.refreshLayout.finishLoadMore(false)
                    }
                }
        ) { list ->
            list?.let {
                loaded = true
                if (mPageNo == 1) {
                    // Page 1 replaces the data, so a refresh drops any pages appended before it.
                    mAdapter.setNewInstance(it.toMutableList())
                } else {
                    mAdapter.addData(it)
                    vb.refreshLayout.finishLoadMore()
                }
                // For example, 7 items with a page size of 10 end paging. An empty first page
                // shows the empty view set in init.
                if (list.size < mPageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
