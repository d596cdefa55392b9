/*
 * Binds collected products into rows that carry an optional selection checkbox. showSelect stores
 * the visibility flag and rebinds every row so each checkbox is shown or hidden together. Taps on
 * the select area go to Callback with the row position. The payload overload refreshes only the
 * checkbox state when its first payload is "select".
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_mine.databinding.AdapterMineMyCollectBinding
import com.zaltevio.mall.module_mine.entity.CollectEntity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class MineMyCollectAdapter(val callback: Callback) : NewBaseAdapter<CollectEntity, AdapterMineMyCollectBinding>() {

    private var isShow = false

    fun showSelect(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseHolder<AdapterMineMyCollectBinding>,
        vb: AdapterMineMyCollectBinding,
        item: CollectEntity,
        payloads: List<Any>
    ) {
        // Reads the first payload directly, so this overload must be called with a non-empty
        // payload list.
        if (payloads[0] == "select") {
            vb.cbSelect.isSelected = item.isSelect
        }
    }

    override fun convert(
        holder: BaseHolder<AdapterMineMyCollectBinding>,
        vb: AdapterMineMyCollectBinding,
        item: CollectEntity
    ) {
        if (isShow) {
            vb.cbSelect.show()
        } else {
            vb.cbSelect.hide()
        }
        vb.tvTime.text = item.formateDate ?: ""
        vb.cbSelect.isSelected = item.isSelect
        // The publish-status label is hidden only when publishStatus is 1; a null productVOS or
        // any other value shows it.
        if (item.productVOS?.publishStatus == 1) vb.tvPublishStatus.hide() else vb.tvPublishStatus.show()
        item.productVOS?.pic?.let {
            // pic holds comma-separated URLs and only the first is loaded, e.g. "a.jpg,b.jpg"
            // loads a.jpg.
            vb.ivIcon.load(it.split(",")[0])
        }
        vb.tvContent.text = item.productVOS?.name
        vb.tvMoney.text = item.productVOS?.price ?: "0"
        vb.llSelect.setOnClickListener {
            // layoutPosition is read when the click happens rather than at bind time, so the
            // reported position follows later inserts or removals.
            callback.onSelectClick(holder.layoutPosition)
        }
    }

    interface Callback {
        fun onSelectClick(position: Int)
    }

}
