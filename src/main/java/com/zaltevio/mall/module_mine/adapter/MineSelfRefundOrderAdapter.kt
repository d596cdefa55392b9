/*
 * Binds after-sale or refund request rows for display only, with no click callbacks. Each row
 * shows the first image from the comma-separated skuPic with rounded corners, the SKU name, and
 * the attribute values parsed from the productAttr JSON and joined into one line. A status label,
 * and for status 1 a tip chosen by type, is picked from the status code.
 */
package com.zaltevio.mall.module_mine.adapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineSelfRefundOrderBinding
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class MineSelfRefundOrderAdapter :
    NewBaseAdapter<OrderSelfRefundEntity, AdapterMineSelfRefundOrderBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineSelfRefundOrderBinding>,
        vb: AdapterMineSelfRefundOrderBinding,
        item: OrderSelfRefundEntity
    ) {
        // Only the first comma-separated image URL is loaded. getPx(8) turns the 8-unit corner
        // radius into pixels.
        vb.ivIcon.loadRoundedCorners(item.skuPic?.split(",")?.get(0), getPx(8))
        vb.tvContent.text = item.skuName
        // productAttr is a JSON array of attribute values. A null productAttr skips parsing, and
        // then tvSku is left empty.
        val fromJson: List<AttributeValuesSkuEntity>? = item.productAttr?.let { Gson().fromJson(it,
            object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type)
        }
        // Cleared before parsing so a recycled row never keeps the previous item's attributes.
        vb.tvSku.text = ""
        if (fromJson != null) {
            // Values are joined with a full-width comma: values "A" and "B" give "A，B". An empty
            // list leaves the text empty, and a null value prints as "null".
            var skuStr = ""
            for (i in fromJson.indices) {
               if (skuStr.isEmpty()){
                   skuStr = "${fromJson[i].value}"
               }else{
                   skuStr += "，${fromJson[i].value}"
               }
            }
            vb.tvSku.text = skuStr
        }

        // Every status view is hidden first, so codes outside 0 to 6 show nothing.
        vb.llAfterSale.hide()
        vb.tvTip.hide()
        vb.tvState.hide()
        when (item.status) {
            0 -> {
                vb.tvState.show()
                vb.llAfterSale.show()
                vb.tvState.text = "待处理"
            }
            1 -> {
                vb.tvState.show()
                vb.tvTip.show()
                vb.llAfterSale.show()
                vb.tvState.text = "平台审核通过"
                // For status 1, type 0 shows the waiting-for-refund tip and any other type shows
                // the send-goods-back tip.
                if (item.type == 0){
                    vb.tvTip.text = "平台同意退款，等待打款"
                }else{
                    vb.tvTip.text = "商家同意请尽快寄回"
                }
            }
            2 -> {
                vb.tvState.show()
                vb.llAfterSale.show()
                vb.tvState.text = "平台驳回申请"
            }
            3 -> {
                vb.tvState.show()
                vb.llAfterSale.show()
                vb.tvState.text = "用户取消申请"
            }
            4 -> {
                vb.tvState.show()
                vb.llAfterSale.show()
                vb.tvState.text = "用户已发货"
            }
            5 -> {
                vb.tvState.show()
                vb.llAfterSale.show()
                vb.tvState.text = "平台收到退货"
            }
            6 -> {
                vb.tvState.show()
                vb.llAfterSale.show()
                vb.tvState.text = "退款成功"
            }
        }

    }
}
