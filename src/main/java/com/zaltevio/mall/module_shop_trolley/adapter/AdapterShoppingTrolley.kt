/*
 * Binds one cart row per ShopEntity and hands every tap to the Callback, which owns all changes to
 * the data. The full convert fills the name, quantity, selection mark, the chosen sku's spec text,
 * price and image, and sets the click handlers. The payload convert refreshes only the selection
 * mark or the quantity controls, so a partial notify with "select" or "addOrSubtract" avoids
 * rebinding the whole row.
 */
package com.zaltevio.mall.module_shop_trolley.adapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_shop_trolley.databinding.AdapterShoppingTrolleyBinding
import com.zaltevio.mall.module_shop_trolley.entity.ShopEntity
import com.zaltevio.mall.tool.extension.onClick

class AdapterShoppingTrolley(val callback: Callback) :
    NewBaseAdapter<ShopEntity, AdapterShoppingTrolleyBinding>() {
    /**
     * Each method gets holder.layoutPosition read at click time, not at bind time, so the index
     * follows any later moves in the list.
     */
    interface Callback {
        //选中
        fun onSelectClick(position: Int)

        //点击减
        fun onSubtractStockClick(position: Int)

        //点击加
        fun onAddStockClick(position: Int)

        //点击删除
        fun onDeleteClick(position: Int)

        //点击选择新的规格
        fun onSkuClick(position: Int)
    }

    override fun convert(
        holder: BaseHolder<AdapterShoppingTrolleyBinding>,
        vb: AdapterShoppingTrolleyBinding,
        item: ShopEntity,
        payloads: List<Any>
    ) {
        // Only the first payload decides the refresh, and any value other than these two leaves
        // the row unchanged.
        when (payloads[0]) {
            "select" -> {
                vb.ivSelect.isSelected = item.isSelect
            }
            "addOrSubtract" -> {
                // Subtract shows as disabled at a quantity of 1 or less, while add always stays
                // selected. For example, a quantity of 1 gives subtract false, and a quantity of 2
                // gives true.
                if (item.quantity <= 1) {
                    vb.ivSubtract.isSelected = false
                    vb.ivAdd.isSelected = true
                } else {
                    vb.ivSubtract.isSelected = true
                    vb.ivAdd.isSelected = true
                }
                vb.tvNumber.text = item.quantity.toString()
            }
        }
    }

    override fun convert(
        holder: BaseHolder<AdapterShoppingTrolleyBinding>,
        vb: AdapterShoppingTrolleyBinding,
        item: ShopEntity
    ) {
        vb.tvName.text = item.productVO?.name
        vb.tvNumber.text = item.quantity.toString()
        vb.ivSelect.isSelected = item.isSelect

        //选择
        vb.llSelect.onClick {
            callback.onSelectClick(holder.layoutPosition)
        }

        // 规格选择
        item.productVO?.productSkus?.find { it.id == item.skuId }?.let { sku ->
            val list = sku.spData?.let { spData ->
                Gson().fromJson<List<AttributeValuesSkuEntity>>(
                    spData,
                    object :
                        TypeToken<List<AttributeValuesSkuEntity>>() {}.type
                )
            }
            list?.let {
                var str = ""
                for (i in it.indices) {
                    // Joins the values with a full-width comma, so the values Red and XL give
                    // "Red，XL".
                    str = if (str.isEmpty()) {
                        it[i].value.toString()
                    } else {
                        str + "，" + it[i].value
                    }
                }
                vb.tvSku.text = str
            }

            //库存
            val mStock = sku.stock

            vb.tvMoney.text = sku.price

            // pic may hold several comma-separated URLs, and only the first one is loaded.
            vb.ivIcon.load(sku.pic?.split(",")?.get(0))
        }

        //加减法
        if (item.quantity <= 1) {
            vb.ivSubtract.isSelected = false
            vb.ivAdd.isSelected = true
        } else {
            vb.ivSubtract.isSelected = true
            vb.ivAdd.isSelected = true
        }

        vb.llSubtract.onClick {
            // This guard stops a request below 1, even though the subtract button stays clickable.
            if (item.quantity > 1) {
                callback.onSubtractStockClick(holder.layoutPosition)
            }
        }

        vb.llAdd.onClick {
            callback.onAddStockClick(holder.layoutPosition)
        }

        //删除
        vb.tvClickDelete.onClick {
            callback.onDeleteClick(holder.layoutPosition)
        }

        //点击选择新的规格
        vb.llSku.onClick {
            callback.onSkuClick(holder.layoutPosition)
        }
    }
}
