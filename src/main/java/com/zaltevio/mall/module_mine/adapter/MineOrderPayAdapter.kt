/*
 * Lists payment channels, each with its icon and name. The divider line is hidden on the first
 * row. The row whose position equals selectPos is marked as selected.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_mine.databinding.AdapterMineOrderPayBinding
import com.zaltevio.mall.module_mine.entity.OrderPayEntity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class MineOrderPayAdapter : NewBaseAdapter<OrderPayEntity, AdapterMineOrderPayBinding>() {

    /**
     * Index of the selected channel, defaulting to the first row; assigning it does not rebind
     * rows on its own.
     */
    var selectPos = 0

    override fun convert(
        holder: BaseHolder<AdapterMineOrderPayBinding>,
        vb: AdapterMineOrderPayBinding,
        item: OrderPayEntity
    ) {
        if (holder.layoutPosition == 0) vb.viewLine.hide() else vb.viewLine.show()
        vb.ivIcon.load(item.icon)
        vb.tvName.text = item.channelName
        // Compares against layoutPosition at bind time, so only rows rebound after selectPos
        // changes show the new selection.
        vb.ivZfb.isSelected = selectPos == holder.layoutPosition
    }

}
