/*
 * Binds each order item of the confirm-order list to a row with its first image, name, quantity,
 * spec text, freight, price and an after-sales button. The host sets channel (through setChannels)
 * and status before binding, and these together with type decide how the spec is read and when the
 * button appears. Channel 1 shows productAttr as raw text, and any other channel parses it as a
 * JSON list. Clicks on the button go back through Callback with the row position.
 */
package com.zaltevio.mall.module_mine.adapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.OrderItemListEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineConfirmOrderBinding
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

/**
 * 确认订单商品列表
 */
class MineConfirmOrderAdapter(val type: Int = 0, val callBack: Callback) : NewBaseAdapter<OrderItemListEntity, AdapterMineConfirmOrderBinding>() {

    /**
     * Only the value 1 is tested, so every other value takes the JSON branch.
     */
    var channel = 0
    var status = 0
    fun setChannels(channel: Int) {
        this.channel = channel
    }

    override fun convert(
        holder: BaseHolder<AdapterMineConfirmOrderBinding>,
        vb: AdapterMineConfirmOrderBinding,
        item: OrderItemListEntity
    ) {
        // Hidden first because rows are reused, so only the checks below can show it again.
        vb.tvApplySales.hide()
        // Only the first comma-separated picture is loaded, and a null productPic passes null.
        vb.ivIcon.loadRoundedCorners(
            item.productPic?.split(",")?.get(0),
            8.px
        )
        vb.tvContent.text = item.productName
        vb.tvNumber.text = "X${item.quantity}"
        if (channel == 1) {
            vb.tvSku.text = item.productAttr ?: ""
            // 状态为 3、10、18 时可申请售后
            if (type == 1) {
                // Example: status 10 with isSuccess 1 shows the button, while status 10 with
                // isSuccess 0 does not.
                if ((status == 3 || status == 10 || status == 18) && item.isSuccess == 1) {
                    vb.tvApplySales.show()
                }
            }
        } else {
            // A null productAttr leaves list null, so tvSku is cleared.
            val list: List<AttributeValuesSkuEntity>? = item.productAttr?.let {
                // A string that is not such a JSON list makes Gson throw during binding.
                Gson().fromJson(
                    it,
                    object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type
                )
            }
            vb.tvSku.text = ""
            if (list != null) {
                var skuText = ""
                for (i in list.indices) {
                    // Values are joined with a full-width comma, so Red and XL become Red，XL.
                    skuText = if (skuText.isEmpty()) {
                        list[i].value.toString()
                    } else {
                        "$skuText，${list[i].value}"
                    }
                }
                vb.tvSku.text = skuText
            }
            if (type == 1) {
                // 状态为 3、10、18 时可申请售后
                if (status == 3 && item.serviceCount < item.quantity && item.refusedCount <= 2) {
                    vb.tvApplySales.show()
                } else if (status == 10 && item.serviceCount < item.quantity && item.refusedCount <= 2) {
                    vb.tvApplySales.show()
                } else if (status == 18 && item.serviceCount < item.quantity && item.refusedCount <= 2) {
                    vb.tvApplySales.show()
                }
            }
        }
        vb.tvFreight.text = "运费：${item.freight}"
        vb.tvMoney.text = item.productPrice.toString().getPriceDecimals(12, 10)

        vb.tvApplySales.onClick {
            // layoutPosition is read when the click happens, so it gives the row's current place.
            callBack.onApplySalesClick(holder.layoutPosition)
        }

    }


    /**
     * The host implements this to handle an after-sales tap for the given position.
     */
    interface Callback {
        fun onApplySalesClick(position: Int)
    }


}
