/*
 * Renders one row per SKU attribute, showing its name and a nested flow-laid list of its values
 * drawn by BaseShopChildAdapter. Tapping a value clears the other values in that row and toggles
 * the tapped one. It then reports the attribute name, the value, the new state and the row
 * position through Callback.
 */
package com.zaltevio.mall.module_base.shopping

import android.util.Log
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.databinding.AdapterBaseShopBinding
import com.zaltevio.mall.module_base.entity.ProductSkusAllEntity
import com.zaltevio.mall.module_base.utils.FlowLayoutManager

class BaseShopAdapter(val callback: BaseShopAdapter.Callback) : NewBaseAdapter<ProductSkusAllEntity, AdapterBaseShopBinding>() {

    fun interface Callback{
        //(颜色，颜色子选项，是否选中，属于哪个View中)
        fun onShopChildClick(content: String, childContent: String,isSelect: Boolean,position : Int)
    }

    override fun convert(
        holder: BaseHolder<AdapterBaseShopBinding>,
        vb: AdapterBaseShopBinding,
        item: ProductSkusAllEntity
    ) {

        // A new child adapter and layout manager are built on every bind, so what a rebound row
        // shows comes from the isSelect flags held in attributeValues.
        val shopChildAdapter = BaseShopChildAdapter()
        val flexboxLayoutManager = FlowLayoutManager()
        vb.recycler.layoutManager = flexboxLayoutManager
        vb.recycler.adapter = shopChildAdapter
        shopChildAdapter.setNewInstance(item.attributeValues)

        shopChildAdapter.setOnItemClickListener { _, _, position ->

            val isSelect = !shopChildAdapter.data[position].isSelect
            shopChildAdapter.data.forEach {
                if (it.value == shopChildAdapter.data[position].value) {
                    it.isSelect = !shopChildAdapter.data[position].isSelect
                }else{
                    it.isSelect = false
                }
            }

            callback.onShopChildClick(item.name ?: "",shopChildAdapter.data[position].value ?: "",isSelect,holder.layoutPosition)

            Log.e("showShopDialog",isSelect.toString())
            // A full refresh is used because the loop can change the background of every value in
            // the row, not just the tapped one.
            shopChildAdapter.notifyDataSetChanged()
        }

        vb.tvName.text = item.name ?: ""

    }
}
