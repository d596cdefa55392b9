/*
 * Shows one order's details for the order id passed in the intent and lays out the screen by the
 * order's status code. selfOrderDetail fetches the order through OrderViewModel and hands the
 * result to initData, which stores it in mOrderDetailsEntity and resets, then shows, the
 * status-specific views. Each action (cancel, pay, confirm receipt, buy again, invoice,
 * after-sale) sends a request or opens another screen, and on success reloads the details, asks
 * OrderManager to refresh order lists by status code, or returns a result and closes. Payment and
 * auto-receipt deadlines are counted down through CountDownService, which onDestroy stops.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.count_down_manager.CountdownInterface
import com.zaltevio.mall.module_base.count_down_manager.TimeBean
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.manager.OrderManager
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineConfirmOrderAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderDetailsBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import java.io.Serializable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Also implements the adapter's Callback, so after-sale taps on an item arrive in
 * onApplySalesClick with that item's position.
 */
class MineOrderDetailsActivity : BaseActivityVM<ActivityMineOrderDetailsBinding>(),
    MineConfirmOrderAdapter.Callback {

    private val mViewModel: OrderViewModel by viewModels()

    private val mAdapter by lazy {
        // Passes this activity as the adapter's Callback; the first argument is a constant whose
        // meaning is handled by the adapter.
        MineConfirmOrderAdapter(1, this)
    }

    /**
     * Read lazily on first use, after the intent is available; a missing extra becomes "", which
     * is then sent as the id in every request below.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }

    /**
     * Null until the first successful load; each later load replaces it. Actions taken before then
     * fall back to "" or null for its fields.
     */
    internal var mOrderDetailsEntity: OrderDetailsEntity? = null

    /**
     * Created once as a field and shared by the pay, invoice and after-sale launches; each launch
     * supplies its own result callback.
     */
    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        // The adapter is attached before selfOrderDetail runs, so the loaded items have somewhere
        // to go.
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        selfOrderDetail()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.clReceiving.onClick {
            startActivity(
                Intent(this@MineOrderDetailsActivity, MineExpressTypeActivity::class.java)
                    .putExtra("orderId", orderId)
            )
        }

        vb.tvCopy.onClick {
            copy(vb.tvOrderNumber.text.toString())
            toast("复制成功")
        }

        // A null productId is routed as "".
        mAdapter.setOnItemClickListener { _, _, position ->
            PageRoute.startSelfDetailsActivity(mAdapter.data[position].productId ?: "")
        }

        vb.tvCancelOrder.onClick {
            tipDialog(
                false, false,
                content = "是否确定取消订单", submit = "确定",
                isCancelGone = false, isCancelable = true
            ) {
                // Only the dialog's submit action cancels; dismissing it leaves the order as it
                // is.
                selfCancelOrder()
            }.show()
        }

        vb.tvConfirmOrder.onClick {
            mLauncherStartActivityForResult.launch(
                Intent(this@MineOrderDetailsActivity, MineOrderPayActivity::class.java).apply {
                    putExtra("orderId", orderId)
                    putExtra("orderSn", mOrderDetailsEntity?.orderSn ?: "")
                    putExtra("payAmount", mOrderDetailsEntity?.payAmount ?: "")
                    putExtra("expireTime", mOrderDetailsEntity?.expireTime)
                    // Passes the fixed type 2 to the pay screen alongside the order's fields.
                    putExtra("type", 2)
                }
            ) {
                // Only a successful payment reloads; any other result code leaves the screen
                // unchanged.
                if (it.resultCode == Activity.RESULT_OK) {
                    selfOrderDetail()
                    // Refreshes the list for status 3, the "waiting for shipment" status initData
                    // shows, plus the -1 list.
                    OrderManager.instance.refreshOrder(3)
                    OrderManager.instance.refreshOrder(-1)
                }
            }
        }

        vb.tvAffirmDelivery.onClick {
            confirmReceive()
        }

        vb.tvReceivingCodeCopy.onClick {
            copy(vb.tvReceivingCode.text.toString())
        }

        vb.tvAgainBuy.onClick {
            againBuy()
        }

        vb.tvApplyTicket.onClick {
            mLauncherStartActivityForResult.launch(
                Intent(this@MineOrderDetailsActivity, MineInputInvoiceActivity::class.java)
                    .putExtra("data", mOrderDetailsEntity)
            ) {
                // A submitted invoice only hides the button; the details are not reloaded.
                if (it.resultCode == Activity.RESULT_OK) {
                    vb.tvApplyTicket.hide()
                }
            }
        }
    }

    /**
     * Asks the server to rebuild the order, then opens the confirm-order screen with that result
     * and the order's sku ids. A null result opens nothing.
     */
    private fun againBuy() {
        val map = linkedMapOf<String, String>()
        map["id"] = orderId
        collectFlowResultInScope(
            mViewModel.againBuy(signEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            if (it != null) {
                startActivity(
                    Intent(this, MineConfirmOrderActivity::class.java)
                        .putExtra("confirmOrder", it as Serializable)
                        .putExtra("skuIds", mOrderDetailsEntity?.orderItemList?.let { i ->
                            var listData = ""
                            // Sku ids are joined by commas, so "12" and "34" become "12,34", as
                            // the cart joins its own; an empty or null item list gives "".
                            for (index in i) {
                                // A null skuId adds nothing but still adds its comma once the
                                // string is non-empty: ["12", null, "34"] gives "12,,34", while
                                // [null, "12"] gives "12".
                                listData = if (listData.isEmpty()) {
                                    index.skuId ?: ""
                                } else {
                                    listData + "," + (index.skuId ?: "")
                                }
                            }
                            return@let listData
                        } ?: "")
                )
            }
        }
    }

    /**
     * After the receipt is confirmed, the list for status 10 ("waiting for receipt") and the -1
     * list are refreshed and the details are reloaded, so the screen moves to the next status.
     */
    private fun confirmReceive() {
        val map = linkedMapOf<String, String>()
        map["id"] = orderId
        collectFlowResultInScope(
            mViewModel.confirmReceive(signEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            toast("确认收货成功")
            OrderManager.instance.refreshOrder(10)
            OrderManager.instance.refreshOrder(-1)
            selfOrderDetail()
        }
    }

    /**
     * Shows the loading indicator for the length of the request; a null result leaves the screen
     * and mOrderDetailsEntity as they were.
     */
    internal fun selfOrderDetail() {
        collectFlowResultInScope(
            mViewModel.selfOrderDetail(orderId)
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            if (it != null)
                initData(it)
        }
    }

    /**
     * Fills the shared fields, then picks the status branch. Later reloads call it again on the
     * same views, hence the reset further down.
     */
    private fun initData(data: OrderDetailsEntity) {
        mOrderDetailsEntity = data

        vb.tvTodayMoney.text = "￥${data.totalAmount}"
        vb.tvTotalFreight.text = "￥${data.freightAmount}"
        vb.tvTotalNumber.text = "共${data.orderItemList?.size}件，已付款："
        vb.tvPayMoney.text = "￥${data.payAmount}"

        vb.tvOrderNumber.text = data.orderSn
        vb.tvOrderTime.text = "下单时间：${data.createTime}"

        // The status is set before the items are handed over, so the adapter renders them with the
        // current status.
        mAdapter.status = data.status
        mAdapter.setChannels(data.orderType)
        mAdapter.setNewInstance(data.orderItemList)

        // Every status-dependent view is reset first (the status area shown, the rest hidden), so a
        // reload after a status change never leaves views from the previous status as they were;
        // each branch below shows only its own views.
        vb.clTop.show()
        vb.tvAffirm.hide()

        vb.tvNeedMoney.hide()
        vb.tvPayTime.hide()
        vb.tvCancelOrder.hide()
        vb.tvConfirmOrder.hide()

        vb.clReceiving.hide()
        vb.tvAffirmDelivery.hide()

        vb.tvApplyTicket.hide()

        // Codes 0, 1, 2, 3, 10 and 18 are handled; any other code leaves only the reset state.
        when (data.status) {
            0 -> {
                vb.tvCommonTip.text = "等待支付"
                vb.tvNeedMoney.show()
                vb.tvPayTime.show()
                vb.tvCancelOrder.show()
                vb.tvConfirmOrder.show()
                // Milliseconds left until the payment deadline. For example, 90,500 ms left gives
                // 90 seconds passed to the countdown.
                val time = (data.expireTime ?: "").getStringToDate(
                    "yyyy-MM-dd HH:mm:ss"
                ) - System.currentTimeMillis()
                // At least one whole second must remain: 999 ms gives 999 / 1000 = 0, so the
                // countdown is skipped and "剩余：0" is shown.
                if (time / 1000 > 0) {
                    CountDownService.startCountDown(
                        this,
                        time / 1000,
                        CountDownService.SERVICE_COUNTDOWN_START,
                        object : CountdownInterface {
                            override fun clock(data: TimeBean) {
                                vb.tvPayTime.text = "剩余：${data.minute}:${data.second}"
                            }

                            // When time runs out, the status reported back is the one loaded
                            // before the countdown (0), because nothing is reloaded first.
                            override fun end() {
                                toast("订单支付时间超时")
                                // The activity's own intent is reused as the result data.
                                setResult(Activity.RESULT_OK, intent.apply {
                                    putExtra("status", mOrderDetailsEntity?.status)
                                })
                                finish()
                            }
                        })
                } else {
                    vb.tvPayTime.text = "剩余：0"
                }
                vb.tvNeedMoney.text = "需要支付：￥${data.payAmount}"
                vb.tvTotalNumber.text = "共${data.orderItemList?.size}件，待付款："
                //订单地址
                setAddress(data)
            }  //待付款
            1 -> {
                vb.tvCommonTip.text = "用户取消"
                vb.tvTotalNumber.text = "共${data.orderItemList?.size}件，待付款："
            }  //用户取消
            2 -> {
                vb.tvCommonTip.text = "超时未支付，系统取消"
                vb.tvTotalNumber.text = "共${data.orderItemList?.size}件，待付款："
            }  //系统取消
            3 -> {
                vb.tvCommonTip.text = "等待平台发货"
                // Counts down to the auto-receipt time in the same way as the payment deadline,
                // but shows days and hours.
                val time = (data.autoReceiveTime ?: "").getStringToDate(
                    "yyyy-MM-dd HH:mm:ss"
                ) - System.currentTimeMillis()
                if (time / 1000 > 0) {
                    CountDownService.startCountDown(
                        this@MineOrderDetailsActivity,
                        time / 1000,
                        CountDownService.SERVICE_COUNTDOWN_START,
                        object : CountdownInterface {
                            override fun clock(data: TimeBean) {
                                vb.tvReceivingType.text =
                                    "剩余：${data.day}天${data.hour}小时将自动确认收货"
                            }

                            // Reaching zero only updates the text; the order is not reloaded.
                            override fun end() {
                                vb.tvReceivingType.text = "剩余：0天0小时将自动确认收货"
                            }
                        })
                } else {
                    vb.tvReceivingType.text = "剩余：0天0小时将自动确认收货"
                }
                vb.tvAffirm.show()
                setAddress(data)
            }  //待发货
            // In this status the top status area is replaced by the logistics block, which falls
            // back to a fixed company name when none is given.
            10 -> {
                vb.clTop.hide()
                vb.clReceiving.show()
                vb.tvReceivingCompany.text = (data.logisticsCompany ?: "申通快递") + "："
                vb.tvReceivingCode.text = data.logisticsCode
                vb.tvAffirmDelivery.show()
                setAddress(data)
            } //待收货
            18 -> {
                vb.tvCommonTip.text = "订单签收已完成"
                // tvAgainBuy is not part of the reset above, so this branch is the only place that
                // changes its visibility.
                vb.tvAgainBuy.show()
                // Only invoiceStatus 0 offers the invoice button.
                if (data.invoiceStatus == 0) {
                    vb.tvApplyTicket.show()
                } else {
                    vb.tvApplyTicket.hide()
                }
                setAddress(data)
            }
        }
    }

    /**
     * Shared by statuses 0, 3, 10 and 18. Statuses 1 and 2 never call it, so they do not show
     * these views.
     */
    private fun setAddress(data: OrderDetailsEntity) {
        vb.llAddressSales.show()

        vb.clAddress.show()
        vb.tvName.text = data.receiverName
        vb.tvPhone.text = data.receiverPhone
        vb.tvAddress.text = data.receiverDetailAddress
    }

    override fun onDestroy() {
        // Stops the countdown that initData may have started, before the activity is torn down.
        CountDownService.stopCountDown(this, CountDownService.SERVICE_COUNTDOWN_STOP)
        super.onDestroy()
    }

    /**
     * Unlike the other requests, the map is signed with signLinkedEncrypt.
     */
    internal fun selfCancelOrder() {
        val map = linkedMapOf<String, String>()
        map["id"] = orderId
        collectFlowResultInScope(
            mViewModel.selfCancelOrder(signLinkedEncrypt(map))
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            // The status returned is the one loaded before cancelling, not the cancelled one.
            setResult(Activity.RESULT_OK, intent.apply {
                putExtra("status", mOrderDetailsEntity?.status)
            })
            finish()
        }
    }

    /**
     * The position indexes the adapter's current data, which initData replaces on every reload.
     */
    override fun onApplySalesClick(position: Int) {
        mLauncherStartActivityForResult.launch(
            Intent(this, MineApplyAfterSaleActivity::class.java)
                .putExtra("orderId", mOrderDetailsEntity?.id ?: "")
                .putExtra("orderSn", mOrderDetailsEntity?.orderSn ?: "")
                .putExtra("productId", mAdapter.data[position].productId)
                .putExtra("orderItemId", mAdapter.data[position].id)
                .putExtra("skuId", mAdapter.data[position].skuId)
                .putExtra("quantity", mAdapter.data[position].quantity)
                .apply {
                    // Completed orders (status 18) send type 1; every other status sends type 0.
                    if (mOrderDetailsEntity?.status == 18) {
                        putExtra("type", 1)
                    } else {
                        putExtra("type", 0)
                    }
                    putExtra("amount", mAdapter.data[position].productPrice)
                }
        ) {
            // A successful application reloads the details so the items reflect the new after-sale
            // state.
            if (it.resultCode == Activity.RESULT_OK) {
                selfOrderDetail()
            }
        }
    }

}
