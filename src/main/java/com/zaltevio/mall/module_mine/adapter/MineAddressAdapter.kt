/*
 * Shows saved delivery addresses, one per row, and passes four kinds of taps (edit, delete, set
 * default and the whole card) to the Callback given at construction, along with the row's
 * position.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_mine.databinding.AdapterMineAddressBinding
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class MineAddressAdapter(val callback: Callback) : NewBaseAdapter<ReceivingEntity, AdapterMineAddressBinding>() {
    override fun convert(holder: BaseHolder<AdapterMineAddressBinding>, vb: AdapterMineAddressBinding, item: ReceivingEntity) {
        vb.tvContent.text = item.cityName + " " + item.detail
        // 0 means not default and hides the marker; any other value shows it.
        if (item.isDefault == 0)
            vb.ivDefault.hide()
        else
            vb.ivDefault.show()
        vb.tvName.text = "收货人：${item.realname}"
        vb.tvPhone.text = item.phone
        vb.ivEdit.onClick {
            // layoutPosition is read when the tap happens, not when the row is bound, so it
            // matches the row's current place even after items move.
            callback.onEditClick(holder.layoutPosition)
        }
        vb.tvClickDelete.onClick {
            callback.onDeleteClick(holder.layoutPosition)
        }
        vb.tvClickDefault.onClick {
            callback.onDefaultClick(holder.layoutPosition)
        }
        vb.clAddress.onClick {
            callback.onAddressClick(holder.layoutPosition)
        }
    }

    interface Callback {
        fun onEditClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onDefaultClick(position: Int)
        fun onAddressClick(position: Int)
    }
}
