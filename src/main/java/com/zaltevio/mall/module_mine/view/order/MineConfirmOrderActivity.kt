/*
 * Shows an order confirmation screen from an OrderGenerateEntity passed in the intent, lets the
 * user pick a delivery address, submits the order and opens the payment screen. init fills the
 * price labels and item list, and setAddress fills the address card and stores addressId, which
 * orderConfirm later sends. Picking an address through settingAddress then calls orderFreight,
 * which writes per-sku freight into the adapter rows. The Alipay path (dialogPay, payAlipay, the
 * listener callbacks and payResult) relies on orderId, which is set when an order is submitted.
 * Every request shows mLoading when it starts and dismisses it when it completes.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.ellalix.zfb.AlipayManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineConfirmOrderAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineCofirmOrderBinding
import com.zaltevio.mall.module_mine.databinding.DialogMinePayBinding
import com.zaltevio.mall.module_mine.entity.ConfirmOrderEntity
import com.zaltevio.mall.module_mine.view.address.MineReceivingAddressActivity
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.startActivity
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import java.util.Random
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineConfirmOrderActivity : BaseActivityVM<ActivityMineCofirmOrderBinding>(),
    AlipayManager.onAlipayListener, MineConfirmOrderAdapter.Callback {

    /**
     * Created lazily, so the ViewModel is fetched on first use and scoped to this activity.
     */
    private val mViewModel: OrderViewModel by lazy { ViewModelProvider(this).get(OrderViewModel::class.java) }

    /**
     * Passes this activity as the adapter's Callback, which is why onApplySalesClick is
     * implemented below.
     */
    private val mAdapter: MineConfirmOrderAdapter by lazy { MineConfirmOrderAdapter(0, this) }

    /**
     * Falls back to an empty string when the extra is missing, and is sent unchanged to both the
     * order submit and freight requests.
     */
    private val skuIds: String by lazy {
        intent.getStringExtra("skuIds") ?: ""
    }

    private val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }

    /**
     * Kept as a string and defaults to "1" when the caller passes no quantity.
     */
    private val quantity: String by lazy {
        intent.getStringExtra("quantity") ?: "1"
    }

    private val channel: Int by lazy {
        intent.getIntExtra("channel", 0)
    }

    private val packageNum: Int by lazy {
        intent.getIntExtra("packageNum", 0)
    }

    /**
     * Built once when the activity is constructed and reused by every settingAddress call.
     */
    private val mLauncherStartActivityForResult =
        launcherStartActivityForResult(context = this@MineConfirmOrderActivity)

    /**
     * Stays empty until setAddress receives an address with an id; orderConfirm sends whatever
     * value it holds.
     */
    private var addressId = ""

    /**
     * Empty until an order submit returns a result; payResult, the cancel path and the Alipay
     * failure path all send it to the details screen.
     */
    var orderId = ""

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).apply {
            titleBar(vb.titleBar)
            statusBarDarkFont(true, 0.3f)
            init()
        }
    }

    override fun init() {
        // The safe cast gives null when the extra is missing or of another type, and then the
        // labels and list keep their layout defaults.
        @Suppress("DEPRECATION")
        val confirmOrder = intent.getSerializableExtra("confirmOrder") as? OrderGenerateEntity
        vb.recycler.run {
            layoutManager = LinearLayoutManager(this@MineConfirmOrderActivity)
            adapter = mAdapter
        }

        mAdapter.setChannels(channel)
        if (confirmOrder != null) {
            // Null amounts show as "￥0"; tvMoney mirrors payAmount because dialogPay copies its
            // text into the pay dialog.
            vb.tvPrice.text = "￥" + (confirmOrder.sumPrice ?: "0")
            vb.tvTotalFreight.text = "￥" + (confirmOrder.totalFreight ?: "0")
            vb.tvPayMoney.text = "￥" + (confirmOrder.payAmount ?: "0")
            vb.tvMoney.text = "￥" + (confirmOrder.payAmount ?: "0")
            mAdapter.setNewInstance(confirmOrder.orderItemList?.toMutableList())
            setAddress(confirmOrder.address)
        }
    }

    private fun setAddress(address: ReceivingEntity?) {
        if (null != address) {
            vb.llEmptyAddress.hide()
            vb.clAddress.show()
            vb.tvName.text = address.realname
            // Masks the characters at indices 3 to 6, so "13812345678" becomes "138****5678". A
            // number of three or fewer characters is shown unmasked, and a null phone leaves
            // tvPhone's previous text.
            address.phone?.toCharArray()?.let {
                val phone = StringBuilder()
                it.forEachIndexed { index, c ->
                    if (index in 3..6) {
                        phone.append("*")
                    } else {
                        phone.append(c)
                    }
                }
                vb.tvPhone.text = phone.toString()
            }
            vb.tvAddress.text = address.detail
            addressId = address.id ?: ""
        } else {
            // A null address only hides the card; addressId keeps whatever value it held before.
            vb.clAddress.hide()
            vb.llEmptyAddress.show()
        }
    }

    /**
     * Builds six independent random digits from 0 to 9 as a string, keeping leading zeros, for
     * example "040917".
     */
    fun getCard(): String {
        val rbd = Random()
        var result = ""
        for (i in 0..5) {
            result += rbd.nextInt(10)
        }
        return result
    }

    private fun orderConfirm() {
        val params = mutableMapOf<String, Any>()
        params["skuIds"] = skuIds
        params["addressId"] = addressId
        params["quantity"] = quantity
        params["channel"] = channel
        params["packageNum"] = packageNum
        params["remark"] = vb.etRemark.text.toString()
        // Appends the six digits to the millisecond clock, so 1700000000000 with "040917" gives
        // "1700000000000040917". Each tap therefore sends a fresh requestId.
        params["requestId"] = System.currentTimeMillis().toString() + getCard()
        params["type"] = type

        mViewModel.orderSubmit(params.signLinkedEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null result does nothing, and the user stays on this screen.
                if (it != null) {
                    orderId = it.orderId ?: ""
                    startActivity<MineOrderPayActivity> {
                        putExtra("orderId", it.orderId)
                        putExtra("orderSn", it.orderSn)
                        putExtra("payAmount", it.amount)
                        putExtra("expireTime", it.expireTime)
                        // Always passes type 0 to the pay screen, whatever type this activity was
                        // started with.
                        putExtra("type", 0)
                    }
                    // Finishing removes the confirmation screen, so back from the pay screen does
                    // not return here.
                    finish()
                }
            }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSubmit.onClick {
            orderConfirm()
        }

        vb.clAddress.onClick {
            settingAddress()
        }

        vb.llEmptyAddress.onClick {
            settingAddress()
        }


    }

    private fun settingAddress() {
        mLauncherStartActivityForResult.launch(Intent(this, MineReceivingAddressActivity::class.java)
            .apply {
                putExtra("type", 1)
            }) {
            // Any result other than RESULT_OK leaves the current address and freight as they are.
            if (it.resultCode == RESULT_OK) {
                val data = it.data?.getSerializableExtra("data") as? ReceivingEntity
                setAddress(data)

                // When the result carries no address, setAddress shows the empty state and freight
                // is requested with an empty addressId.
                orderFreight(data?.id ?: "")
            }
        }
    }

    private fun dialogPay(bean: ConfirmOrderEntity) {
        val mDialogLayout = DialogMinePayBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
        val mDialog = Dialog(this)
        mDialog.setContentView(mDialogLayout.root)
        // The dialog cannot be dismissed by back or an outside tap; it closes only by paying or by
        // confirming cancellation.
        mDialog.setCancelable(false)
        mDialog.transparentBackground()
        mDialog.dimAmount(0.3F)
        mDialog.widthScale(1F)
        mDialog.gravity(Gravity.BOTTOM)
        // Alipay starts selected, and the two rows act as a radio pair in which a tap clears the
        // other icon.
        mDialogLayout.ivZfb.isSelected = true
        mDialogLayout.tvPayMoney.text = vb.tvMoney.text.toString()
        mDialogLayout.llZfb.onClick {
            if (!mDialogLayout.ivZfb.isSelected) {
                mDialogLayout.ivWechat.isSelected = false
                mDialogLayout.ivZfb.isSelected = true
            }
        }
        mDialogLayout.llWechat.onClick {
            if (!mDialogLayout.ivWechat.isSelected) {
                mDialogLayout.ivZfb.isSelected = false
                mDialogLayout.ivWechat.isSelected = true
            }
        }
        mDialogLayout.tvPay.onClick {
            // Pay acts only when Alipay is selected, and the dialog is dismissed before the
            // request starts.
            if (mDialogLayout.ivZfb.isSelected) {
                mDialog.dismiss()
                payAlipay(bean)
            }
        }
        mDialogLayout.llBack.onClick {

            // On confirm, closes the pay dialog, opens the order details for orderId and finishes
            // this screen.
            tipDialog(
                content = "是否取消支付",
                submit = "确定",
                isCancelGone = false
            ) {
                mDialog.dismiss()
                startActivity<MineOrderDetailsActivity> {
                    putExtra("orderId", orderId)
                }
                finish()
            }.show()

        }

        // Returns true only for the search key, consuming it; every other key goes on to the
        // dialog's default handling.
        mDialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_SEARCH
        }
        mDialog.show()
    }

    fun payAlipay(bean: ConfirmOrderEntity) {
        val params = mutableMapOf<String, Any>()
        params["orderId"] = bean.orderId ?: ""
        params["orderSn"] = bean.orderSn ?: ""
        params["channelCode"] = "alipay"

        @Suppress("UNCHECKED_CAST")
        mViewModel.payAlipay((params as HashMap<String, Any>).signEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                if (AppInstalledUtil.isAliPayInstalled(this)) {

                    // Passes this activity as the listener, so onAlipaySuccessfulClick and
                    // onAlipayFailureClick are its callbacks.
                    AlipayManager.getInstance().pay(this, it, this)
                } else {
                    toast("未检测到支付宝")
                }

            }
    }

    private fun orderFreight(addressId: String) {

        val params = mutableMapOf<String, Any>()
        params["addressId"] = addressId
        params["skuIds"] = skuIds

        @Suppress("UNCHECKED_CAST")
        mViewModel.orderFreight((params as HashMap<String, Any>).signEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {

                with(it) {
                    // For each returned entry, only the first adapter row with the same skuId gets
                    // the freight. With rows A, A, B and a response A→5, only the first A row
                    // changes, and skus with no matching row are ignored.
                    forEach { s ->

                        // only the first item with the same sku takes the freight
                        for (entity in mAdapter.data) {
                            if (s.skuId == entity.skuId) {
                                entity.freight = s.freight
                                break
                            }
                        }
                    }

                    // The full refresh redraws every row, because updated positions are not
                    // tracked.
                    mAdapter.notifyDataSetChanged()
                }
            }


    }

    private fun payResult() {
        // Queries the Alipay result for orderId and opens the details screen whenever a result
        // arrives.
        mViewModel.payResult(
            "alipay",
            orderId
        ).onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }.collectFlowResultInScope {

                startActivity<MineOrderDetailsActivity> {
                    putExtra("orderId", orderId)
                }

                finish()

            }
    }


    override fun onAlipaySuccessfulClick() {
        Log.e("onAliAuthSuc", "支付成功")
        payResult()
    }

    /**
     * A failed payment still has an order, so the user is sent to its details rather than back to
     * confirmation.
     */
    override fun onAlipayFailureClick() {
        Log.e("onAliAuthSuc", "支付失败")
        toast("支付失败")
        startActivity<MineOrderDetailsActivity> {
            putExtra("orderId", orderId)
        }
        finish()
    }

    /**
     * Left empty, so the callback has no effect on this screen.
     */
    override fun onApplySalesClick(position: Int) {

    }


}
