/*
 * Runs the payment screen for one order. It reads the order id, order number, amount, expiry time
 * and a type flag from the launching intent. It then counts down to the expiry and loads the
 * payment channels into a list the user can select from. Pressing pay reads the selected channel;
 * for "alipay" it sends a signed request map through the view model and passes the reply to
 * AlipayManager, with this activity as the listener. The success and failure callbacks decide how
 * the screen exits. The countdown started in init is stopped in onDestroy.
 */
package com.zaltevio.mall.module_mine.view.order

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.ellalix.zfb.AlipayManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.count_down_manager.CountdownInterface
import com.zaltevio.mall.module_base.count_down_manager.TimeBean
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineOrderPayAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderPayBinding
import com.zaltevio.mall.module_mine.entity.OrderPayEntity
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implementing the Alipay listener lets the SDK call onAlipaySuccessfulClick or
 * onAlipayFailureClick after pay is called with this as the listener.
 */
class MineOrderPayActivity : BaseActivityVM<ActivityMineOrderPayBinding>(), AlipayManager.onAlipayListener {

    //订单id
    val orderId by lazy { intent.getStringExtra("orderId") ?: "" }

    //订单编号
    val orderSn by lazy { intent.getStringExtra("orderSn") ?: "" }

    //支付金额
    val payAmount by lazy { intent.getStringExtra("payAmount") ?: "" }

    //订单过期时间
    val expireTime by lazy { intent.getStringExtra("expireTime") ?: "" }

    //类型
    val type by lazy { intent.getIntExtra("type", 0) }

    /**
     * Scoped to this activity, it supplies the channel-list, pay-request and pay-result flows.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[OrderViewModel::class.java] }

    /**
     * Its selectPos decides which channel the pay button uses.
     */
    private val mMineOrderPayAdapter by lazy { MineOrderPayAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mMineOrderPayAdapter

        // The Alipay icon starts selected; the two row clicks keep exactly one icon selected, but
        // the pay button goes by the adapter's selectPos, not by these icons.
        vb.ivZfb.isSelected = true
        vb.tvMoney.text = "￥${payAmount}"
        vb.tvOrderNumber.text = "订单编号：${orderSn}"
        //时间戳转换
        val countdownTime = expireTime.getStringToDate("yyyy-MM-dd HH:mm:ss")
        //计算倒计时
        val currentTimeMillis = System.currentTimeMillis()
        // Remaining whole seconds, found as expiry minus now in milliseconds with integer
        // division; for example, an expiry 90500 ms ahead gives 90.
        val time = (countdownTime - currentTimeMillis) / 1000
        // If the order has already expired, or expires in under a second, no countdown starts and
        // a static prompt is shown instead.
        if (time > 0) {
            CountDownService.startCountDown(this, time, CountDownService.SERVICE_COUNTDOWN_START_COUPON, object : CountdownInterface {
                override fun clock(bean: TimeBean) {
                    vb.tvOrderTime.text = "${bean.minute}:${bean.second}后订单将自动取消，请及时支付"
                }

                // When the countdown runs out, the screen hands RESULT_OK back to the caller and
                // closes.
                override fun end() {
                    toast("订单支付时间超时")
                    setResult(RESULT_OK)
                    finish()
                }
            })
        } else {
            vb.tvOrderTime.text = "请及时支付"
        }
        paymentChannelList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.titleBar.backView.onClick {
            // After the user confirms, type 0 opens the order details for orderId before
            // finishing; any other type just finishes.
            tipDialog(content = "是否取消支付", submit = "确定", isCancelGone = false) {
                if (type == 0) {
                    val intent = Intent(this@MineOrderPayActivity, MineOrderDetailsActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    startActivity(intent)
                }
                finish()
            }.show()
        }
        vb.llZfb.onClick {
            if (!vb.ivZfb.isSelected) {
                vb.ivWechat.isSelected = false
                vb.ivZfb.isSelected = true
            }
        }
        vb.llWechat.onClick {
            if (!vb.ivWechat.isSelected) {
                vb.ivZfb.isSelected = false
                vb.ivWechat.isSelected = true
            }
        }
        vb.tvPay.onClick {
            // If the list is empty or selectPos is out of range, getOrNull yields null and the
            // click does nothing.
            val data = mMineOrderPayAdapter.data.getOrNull(mMineOrderPayAdapter.selectPos) ?: return@onClick
            // Only the "alipay" code is handled; any other channel code leaves the click without
            // effect.
            when (data.channelCode) {
                "alipay" -> payAlipay()
            }
        }
        mMineOrderPayAdapter.setOnItemClickListener { adapter, view, position ->
            mMineOrderPayAdapter.selectPos = position
            // Redrawing every row clears the mark on the previously selected item.
            mMineOrderPayAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 支付通道列表
     */
    private fun paymentChannelList() {
        mViewModel.paymentChannelList()
            .onStart {
                // The loading dialog is shown on start and dismissed in onCompletion, which runs
                // whether the flow succeeds or fails.
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // A null result leaves the adapter's list unchanged.
                it?.run { mMineOrderPayAdapter.setNewInstance(this.toMutableList()) }
            }
    }

    /**
     * 支付宝支付
     */
    private fun payAlipay() {
        // A LinkedHashMap keeps the insertion order orderId, orderSn, channelCode when it is
        // handed to signEncrypt.
        val map = LinkedHashMap<String, String>()
        map["orderId"] = orderId
        map["orderSn"] = orderSn
        map["channelCode"] = "alipay"
        val payAlipay = mViewModel.payAlipay(signEncrypt(map))
        payAlipay.onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                //检测设备是否安装支付宝
                if (AppInstalledUtil.isAliPayInstalled(this)) {
                    //调用支付宝支付
                    AlipayManager.getInstance().pay(this, it, this)
                } else {
                    toast("未检测到支付宝")
                }
            }
    }

    /**
     * 支付成功
     */
    override fun onAlipaySuccessfulClick() {
        Log.e("onAliAuthSuc", "支付成功")
        // An SDK success is followed by a query of the payment result before the screen is left.
        payResult()
    }

    /**
     * 支付失败
     */
    override fun onAlipayFailureClick() {
        Log.e("onAliAuthSuc", "支付失败")
        toast("支付失败")
        // Type 0 returns to the order details; other types finish without setting a result.
        if (type == 0) {
            val intent = Intent(this, MineOrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            startActivity(intent)
        }
        finish()
    }

    /**
     * 查询支付结果
     */
    private fun payResult() {
        // The channel is fixed to "alipay", the only one payAlipay handles.
        val payResult = mViewModel.payResult("alipay", orderId)
        payResult.onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // Type 0 opens the details; any other type returns RESULT_OK to the caller.
                if (type == 0) {
                    val intent = Intent(this, MineOrderDetailsActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    startActivity(intent)
                } else
                    setResult(RESULT_OK)
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The STOP constant here pairs with the START constant used when the countdown began in
        // init.
        CountDownService.stopCountDown(this, CountDownService.SERVICE_COUNTDOWN_STOP_COUPON)
    }



}
