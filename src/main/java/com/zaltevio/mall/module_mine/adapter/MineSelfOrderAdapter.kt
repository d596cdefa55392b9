/*
 * Binds a list of orders into rows and keeps a per-row countdown to each order's expireTime. A
 * full bind builds a nested goods list, writes the countdown and money text, and shows the action
 * group for the status code. A partial bind with the "time" payload, sent by notifyTime, only
 * refreshes the countdown text. When an order with status 0 runs out of time, it is reported once
 * through Callback.onTimeEndClick, guarded by isTimeEnd. Every click reports the holder's
 * layoutPosition at click time, so the caller looks up the item itself.
 */
package com.zaltevio.mall.module_mine.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.count_down_manager.CountDownService
import com.zaltevio.mall.module_base.count_down_manager.CountdownInterface
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_mine.databinding.AdapterMineSelfOrderBinding
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class MineSelfOrderAdapter(val callBack: Callback) :
    NewBaseAdapter<OrderDetailsEntity, AdapterMineSelfOrderBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseHolder<AdapterMineSelfOrderBinding>,
        vb: AdapterMineSelfOrderBinding,
        item: OrderDetailsEntity,
        payloads: List<Any>,
    ) {
        // Only the "time" payload is handled here; any other payload leaves the row as it was.
        if (payloads[0] == "time") {
            // Only status 0 rows tick, and once isTimeEnd is set, later ticks skip the row, so
            // onTimeEndClick fires at most once per item.
            if (!item.isTimeEnd && item.status == 0){
                // s is the remaining milliseconds: expireTime parsed with the given pattern, minus
                // now. If expiry is 90,000 ms away, s = 90000 > 0, and the minute and second
                // fields are shown.
                val s =
                    (item.expireTime ?: "").getStringToDate("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()

                if (s > 0) {
                    val formatMillisToTimeBean =
                        CountDownService.formatMillisToTimeBean(s, CountdownInterface.TIME_FORMAT_MINUTE)
                    vb.tvTime.text =
                        "${formatMillisToTimeBean.minute}:${formatMillisToTimeBean.second}"
                } else {
                    // On expiry the text is pinned to zero, the caller is told the row position,
                    // and only then is the item flagged, so this branch runs once.
                    vb.tvTime.text = "00:00"
                    callBack.onTimeEndClick(holder.layoutPosition)
                    item.isTimeEnd = true
                }
            }
        }
    }

    /**
     * Passing the "time" payload makes this a partial change, which the payload overload of
     * convert handles.
     */
    fun notifyTime(index: Int) {
        notifyItemChanged(index, "time")
    }

    override fun convert(
        holder: BaseHolder<AdapterMineSelfOrderBinding>,
        vb: AdapterMineSelfOrderBinding,
        item: OrderDetailsEntity
    )  {
        // A fresh goods adapter is built on every full bind, keyed by orderType. Tapping any goods
        // row reports the outer order's position, not the goods position.
        val mineOrderGoodsAdapter = MineOrderGoodsAdapter(item.orderType)
        vb.rvGoods.layoutManager = LinearLayoutManager(context)
        vb.rvGoods.adapter = mineOrderGoodsAdapter
        mineOrderGoodsAdapter.setNewInstance(item.orderItemList)
        mineOrderGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            callBack.onOrderGoodsClick(holder.layoutPosition)
        }
        // Same remaining-time sum as in the payload bind, but without the status check, so every
        // row gets its initial countdown text.
        val s = (item.expireTime ?: "").getStringToDate("yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
        if (s > 0){
            val formatMillisToTimeBean = CountDownService.formatMillisToTimeBean(s, 1)
            vb.tvTime.text = "${formatMillisToTimeBean.minute}:${formatMillisToTimeBean.second}"
        }else{
            vb.tvTime.text = "00:00"
        }

        // If orderItemList is null, the string template prints "null" as the count.
        vb.tvTotalMoney.text = "共${item.orderItemList?.size}件，订单金额￥${item.totalAmount}"
        vb.tvTotalFreight.text = "（邮费：${item.freightAmount}）"
        vb.tvNumber.text = "共${item.orderItemList?.size}件，实付金额"
        vb.tvPayMoney.text = item.payAmount
        // All action groups and the state label are hidden first, because rows are recycled. Each
        // status branch then shows only its own views.
        vb.llObligationTime.hide()
        vb.llObligation.hide()
        vb.llSendGoods.hide()
        vb.llReceiving.hide()
        vb.llComplete.hide()
        vb.llAfterSale.hide()
        vb.tvState.hide()
        // Status codes not listed below (such as 17, 19 or above 25) leave every group and the
        // label hidden.
        when (item.status) {
            0 -> {
                vb.llObligationTime.show()
                vb.llObligation.show()
            }
            1 -> {
                vb.tvState.show()
                vb.tvState.text = "用户取消"
            }
            2 -> {
                vb.tvState.show()
                vb.tvState.text = "超时未支付，系统取消"
            }
            3 -> {
                vb.tvState.show()
                vb.tvState.text = "待发货"
                vb.llSendGoods.show()
            }
            // These codes all share one "after-sale" label and show no action group.
            4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 20, 21, 22, 23, 24, 25 -> {
                vb.tvState.show()
                vb.tvState.text = "售后中"
            }
            10 -> {
                vb.tvState.show()
                vb.tvState.text = "待收货"
                vb.llReceiving.show()
            }
            18 -> {
                vb.tvState.show()
                vb.tvState.text = "已完成"
                vb.llComplete.show()
            }
        }

        // Handlers are set again on each bind and read layoutPosition when clicked, so they follow
        // the row after moves.
        vb.tvCancelOrder.onClick {
            callBack.onCancelOrderClick(holder.layoutPosition)
        }
        vb.tvPayOrder.onClick {
            callBack.onPayOrderClick(holder.layoutPosition)
        }
        vb.tvOrderDelivery.onClick {
            callBack.onDeliveryOrderClick(holder.layoutPosition)
        }
        vb.tvCheckLogistics.onClick {
            callBack.onCheckLogisticsClick(holder.layoutPosition)
        }
        // Both logistics buttons, in the receiving group and the completed group, go to the same
        // callback.
        vb.tvCompleteCheckLogistics.onClick {
            callBack.onCheckLogisticsClick(holder.layoutPosition)
        }
        vb.tvAgainOrder.onClick {
            callBack.onAgainOrderClick(holder.layoutPosition)
        }
    }

    /**
     * Every method receives the row's adapter position, not the order itself.
     */
    interface Callback {
        fun onCancelOrderClick(position: Int)
        fun onPayOrderClick(position: Int)
        fun onDeliveryOrderClick(position: Int)
        fun onCheckLogisticsClick(position: Int)
        fun onAgainOrderClick(position: Int)
        fun onTimeEndClick(position: Int)
        fun onOrderGoodsClick(position: Int)
    }
}
