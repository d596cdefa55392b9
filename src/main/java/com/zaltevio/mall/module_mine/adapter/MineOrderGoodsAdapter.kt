/*
 * Binds order line items into rows showing a rounded image, the product name, the quantity and a
 * SKU line. The image is the first entry of the comma-separated productPic, loaded with an 8
 * radius converted by getPx. When orderType is 1, productAttr is shown as it is. Any other
 * orderType treats productAttr as a JSON list of attribute entries, and joinSkuValues joins their
 * values.
 */
package com.zaltevio.mall.module_mine.adapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.OrderItemListEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineOrderListBinding
import com.zaltevio.mall.tool.extension.getPx

class MineOrderGoodsAdapter(val orderType: Int = 0) :
    NewBaseAdapter<OrderItemListEntity, AdapterMineOrderListBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineOrderListBinding>,
        vb: AdapterMineOrderListBinding,
        item: OrderItemListEntity
    ) {
        // A null productPic makes the safe-call chain yield null, so null is what reaches the
        // image loader.
        vb.ivIcon.loadRoundedCorners(item.productPic?.split(",")?.get(0), 8.getPx())
        vb.tvContent.text = item.productName
        // For example, a quantity of 3 displays as "X3".
        vb.tvNumber.text = "X" + item.quantity
        if (orderType == 1){
            vb.tvSku.text = item.productAttr ?: ""
        }else {
            val skuSubtitle = joinSkuValues(item.productAttr)
            // When productAttr is null, tvSku is cleared.
            vb.tvSku.text = skuSubtitle ?: ""
        }
    }

    // Joins the SKU attribute values; null when there is no attribute list
    private fun joinSkuValues(productAttr: String?): String? {
        val list =
            productAttr?.let {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AttributeValuesSkuEntity objects. Text that is not valid JSON makes Gson throw,
                // and nothing here catches it.
                Gson().fromJson<List<AttributeValuesSkuEntity>>(
                    it,
                    object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type
                )
            }
        var title = ""
        if (list != null) {
            for (i in list.indices) {
                // The separator goes only before the second and later values, so values Red and XL
                // give "Red，XL" with a full-width comma.
                if (title.isEmpty()) {
                    title += list[i].value
                } else {
                    title += "，" + list[i].value
                }
            }
        } else {
            // A parsed empty array skips this branch and returns an empty string, not null.
            return null
        }
        return title
    }
}
