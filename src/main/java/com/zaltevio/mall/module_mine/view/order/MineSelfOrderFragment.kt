/*
 * Shows a paged list of self-operated orders for one status tab, filtered by a keyword, and
 * handles the actions on each order. selfOrderList fetches a page through OrderViewModel into
 * MineSelfOrderAdapter, with mPageNo reset to 1 on refresh or search and incremented on load-more.
 * Item actions either open an activity through the result launcher and drop the row on success, or
 * send a signed request while the loading dialog shows. The fragment registers with OrderManager
 * in init and unregisters in onDestroy, so refreshOrder broadcasts reload whichever tabs match the
 * given status.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.manager.OrderManager
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineSelfOrderAdapter
import com.zaltevio.mall.module_mine.databinding.FragmenSelfOrderBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.toast
import java.io.Serializable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 自营订单
 */
class MineSelfOrderFragment(val status: Int = 0, val mDjs: LifeCountdownTimer? = null) : BaseFragmentVM<FragmenSelfOrderBinding>(), MineSelfOrderAdapter.Callback, OrderManager.OrderListener {
    /**
     * Time of the last onDelayNext run; starting at 0 lets the first call through.
     */
    var lastTime: Long = 0
    private val mAdapter: MineSelfOrderAdapter by lazy { MineSelfOrderAdapter(this) }
    private val mViewModel: OrderViewModel by lazy { ViewModelProvider(this).get(OrderViewModel::class.java) }
    /**
     * One-based page counter; selfOrderList steps it back when a load-more fails.
     */
    private var mPageNo = 1
    private var mPageSize = 10
    /**
     * Sent with every page request; refresh, load-more and refreshOrder keep the current value.
     */
    private var keyword: String = ""
    override fun init() {
        // Must be paired with unRegister in onDestroy, or OrderManager keeps calling a destroyed
        // fragment.
        OrderManager.instance.register(this)
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        // On each tick only tabs -1 and 0 react, and they call notifyTime just for rows whose
        // status is 0 rather than redrawing the whole list.
        mDjs?.addTimeListener {
            if (status == -1 || status == 0) {
                mAdapter.data.forEachIndexed { index, it ->
                    if (it.status == 0) {
                        mAdapter.notifyTime(index)
                    }
                }
            }
        }
        // selfOrderList's onCompletion dismisses this dialog, whether the request succeeds or
        // fails.
        mLoading.show()
        selfOrderList()
    }

    fun setKeyWord(content: String) {
        // A new search starts at page 1, so the reply has current 1 and replaces the list instead
        // of appending.
        mPageNo = 1
        mLoading.show()
        this.keyword = content
        selfOrderList()
    }

    override fun onDestroy() {
        super.onDestroy()
        OrderManager.instance.unRegister(this)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), MineOrderDetailsActivity::class.java)
            intent.putExtra("orderId", mAdapter.data[position].id)
            mLauncherStartActivityForResult.launch(intent, block = { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // If the extra is missing, it defaults to 0 and the row is removed. If
                    // result.data is null, statusCode is null and the row stays.
                    val statusCode = result.data?.getIntExtra("status", 0)
                    if (statusCode == 0) {
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                }
            })
        }
        // Load-more increments the page before the request; a failure undoes this in
        // selfOrderList.
        vb.refreshLayout.setOnRefreshListener { mPageNo = 1;selfOrderList() }
        vb.refreshLayout.setOnLoadMoreListener { mPageNo++;selfOrderList() }
    }

    override fun onCancelOrderClick(position: Int) {
        // The dialog closes on confirm, then the cancel request is sent.
        requireContext().tipDialog(content = "是否确定取消订单",submit = "确定",isCancelGone = false,block = {selfCancelOrder(position)}).show()
    }

    /**
     * Null id, orderSn and payAmount are sent as empty strings; expireTime is passed as it is.
     */
    override fun onPayOrderClick(position: Int) {
        val intent = Intent(requireContext(), MineOrderPayActivity::class.java)
        intent.putExtra("orderId", mAdapter.data[position].id?:"")
        intent.putExtra("orderSn", mAdapter.data[position].orderSn?:"")
        intent.putExtra("payAmount", mAdapter.data[position].payAmount?:"")
        intent.putExtra("expireTime", mAdapter.data[position].expireTime)
        intent.putExtra("type", 1)
        mLauncherStartActivityForResult.launch(intent, block = {
            if (it.resultCode == Activity.RESULT_OK) {
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)

                // After a successful payment the row leaves this tab and tab 3 is told to reload.
                OrderManager.instance.refreshOrder(3)
            }
        })
    }

    override fun onDeliveryOrderClick(position: Int) {
        requireContext().tipDialog(content = "是否确定收货",submit = "确定",isCancelGone = false,block = {confirmReceive(position)}).show()
    }

    override fun onCheckLogisticsClick(position: Int) {
        val intent = Intent(activity, MineExpressTypeActivity::class.java)
        intent.putExtra("orderId", mAdapter.data[position].id?:"")
        startActivity(intent)
    }

    override fun onAgainOrderClick(position: Int) {
        // 拼接订单内所有商品的skuId
        val skuIds = mAdapter.data[position].orderItemList?.fold("") { acc, it ->
            if (acc.isEmpty()) it.skuId?:"" else acc + "," + (it.skuId ?:"")
        }?:""
        againBuy(mAdapter.data[position].id?:"", skuIds)
    }

    override fun onOrderGoodsClick(position: Int) {
        val intent = Intent(requireContext(), MineOrderDetailsActivity::class.java)
        intent.putExtra("orderId", mAdapter.data[position].id)
        mLauncherStartActivityForResult.launch(intent, block = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val statusCode = result.data?.getIntExtra("status", 0)
                if (statusCode == 0) {
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                }
            }
        })
    }

    override fun onTimeEndClick(position: Int) {
        // When a countdown ends, tabs 0 and -1 reload, including this one if its status matches.
        OrderManager.instance.refreshOrder(0)

        OrderManager.instance.refreshOrder(-1)
    }

    /**
     * 限制执行频率，间隔内重复调用直接忽略
     */
    private fun onDelayNext(delay: Long = 1500L, block: () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: lastTime 1000 and now 2400 gives a gap of 1400, which is within 1500, so the
        // call is ignored. lastTime is stamped after block runs, so the block's own duration
        // counts toward the gap.
        if (currentTimeMillis - lastTime <= delay) return
        block()
        lastTime = System.currentTimeMillis()
    }

    /**
     * Built as a property initializer, so it exists before any click handler calls launch.
     */
    private val mLauncherStartActivityForResult: LauncherStartActivityForResult =
        launcherStartActivityForResult(this)

    /**
     * 再次购买
     */
    private fun againBuy(orderId: String, skuIds: String) {
        // Only the order id is signed and sent; skuIds skip the request and go straight to the
        // confirm screen.
        val map = linkedMapOf("id" to orderId)
        val flow = mViewModel.againBuy(map.signEncrypt())
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
        collectFlowResultInScope(flow, onSuccessful = {
            it?.let { entity ->
                val intent = Intent(activity, MineConfirmOrderActivity::class.java)
                // The entity is cast to Serializable so it can travel as an intent extra.
                intent.putExtra("confirmOrder", entity as Serializable)
                intent.putExtra("skuIds",skuIds)
                startActivity(intent)
            }
        })
    }

    /**
     * 确认收货
     */
    private fun confirmReceive(position: Int) {
        val map = linkedMapOf("id" to (mAdapter.data[position].id ?: ""))
        val flow = mViewModel.confirmReceive(map.signEncrypt())
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
        // On success the row is removed and tabs 10 and -1 are told to reload.
        collectFlowResultInScope(flow, onSuccessful = {
            toast("确认收货成功")
            mAdapter.data.removeAt(position)
            mAdapter.notifyItemRemoved(position)

            OrderManager.instance.refreshOrder(10)
            OrderManager.instance.refreshOrder(-1)
        })
    }

    /**
     * 取消订单
     */
    private fun selfCancelOrder(position: Int) {
        val map = linkedMapOf("id" to (mAdapter.data[position].id ?: ""))
        // Signed with signLinkedEncrypt, unlike the other requests, which use signEncrypt.
        val flow = mViewModel.selfCancelOrder(map.signLinkedEncrypt())
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
        collectFlowResultInScope(flow, onSuccessful = {
            mAdapter.data.removeAt(position)
            mAdapter.notifyItemRemoved(position)
        })
    }

    /**
     * 获取自营订单列表
     */
    private fun selfOrderList() {
        // Set only inside onSuccessful; onCompletion reads it to tell a failed request from a
        // successful one.
        var loaded = false
        // The tab status is sent as a string.
        val flow = mViewModel.selfOrderList(mPageNo,mPageSize,status.toString(),keyword)
            .onStart {}
            .onCompletion {
                // Runs on success and failure alike, so the loading dialog and refresh header
                // always close; a failed load-more is finished here and its page is stepped back.
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
                // Example: if loading page 3 fails, mPageNo returns to 2, so the next load-more
                // asks for page 3 again.
                if (!loaded && mPageNo > 1) {
                    mPageNo--
                    vb.refreshLayout.finishLoadMore(false)
                }
            }
        collectFlowResultInScope(flow, onSuccessful = {
            loaded = true
            if (it.current == 1){
                mAdapter.setNewInstance(it.records)
                vb.recycler.scrollToPosition(0)
            } else {
                mAdapter.addData(it.records)
                vb.refreshLayout.finishLoadMore()
            }
            if (it.records.size < it.size) vb.refreshLayout.finishLoadMoreWithNoMoreData()
            if (mAdapter.data.size == 0){
                vb.refreshLayout.setEnableLoadMore(false)
            }else{
                vb.refreshLayout.setEnableLoadMore(true)
            }
        })
    }

    /**
     * Called by OrderManager for every registered list; each fragment reloads only when the
     * broadcast status equals its own tab status, restarting from page 1 and keeping the keyword.
     */
    override fun refreshOrder(stats: Int) {
        // Reloads without showing the loading dialog; only the refresh header and list change.
        if(stats == status){
            mPageNo = 1
            selfOrderList()
        }
    }
}
