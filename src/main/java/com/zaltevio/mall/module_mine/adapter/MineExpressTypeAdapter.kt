/*
 * Draws each tracking entry of a shipment as one row of a vertical timeline. The icon and
 * connecting line are chosen from the row's place in the adapter's data list. The text comes from
 * context and ftime, and null values show as empty.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.AdapterMineExpressTypeBinding
import com.zaltevio.mall.module_mine.entity.ExpressDataEntity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class MineExpressTypeAdapter : NewBaseAdapter<ExpressDataEntity, AdapterMineExpressTypeBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineExpressTypeBinding>,
        vb: AdapterMineExpressTypeBinding,
        item: ExpressDataEntity
    ) {

        // The line is shown first because rows are reused, and the single-entry and last cases
        // hide it again.
        vb.viewLine.show()

        // Example with three entries: row 0 gets the receive icon, row 1 gets no icon, and row 2
        // gets the end icon with no line.
        when (holder.layoutPosition) {
            0 -> {
                // Position 0 is matched before size - 1, so a list with one entry gets the
                // selected end icon here.
                if (data.size == 1) {
                    vb.ivIcon.show()
                    vb.ivIcon.setImageResource(R.drawable.img_mine_express_type_end_select)
                    vb.viewLine.hide()
                } else {
                    vb.ivIcon.show()
                    vb.ivIcon.setImageResource(R.drawable.img_mine_express_type_receive)
                }
            }
            data.size - 1 -> {
                vb.ivIcon.show()
                vb.ivIcon.setImageResource(R.drawable.img_mine_express_type_end)
                vb.viewLine.hide()
            }
            else -> {
                vb.ivIcon.hide()
            }
        }


        vb.tvAddress.text = item.context ?: ""
        vb.tvTime.text = item.ftime ?: ""
    }


}
