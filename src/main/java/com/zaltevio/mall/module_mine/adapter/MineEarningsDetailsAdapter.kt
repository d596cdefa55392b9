/*
 * Binds an earnings-summary row by turning the numeric source type into a fixed label. The amount
 * is shown with a yuan sign and the count is shown as text.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineEarningsDetailsBinding
import com.zaltevio.mall.module_mine.entity.EarningsDetailsEntity

class MineEarningsDetailsAdapter : NewBaseAdapter<EarningsDetailsEntity, AdapterMineEarningsDetailsBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineEarningsDetailsBinding>,
        vb: AdapterMineEarningsDetailsBinding,
        item: EarningsDetailsEntity
    ) {
        // Types other than 0 to 4 set no label, so tvName keeps its previous text.
        when (item.type) {
            0 -> vb.tvName.text = "黑仓"
            1 -> vb.tvName.text = "淘宝"
            2 -> vb.tvName.text = "京东"
            3 -> vb.tvName.text = "拼多多"
            4 -> vb.tvName.text = "美团"
        }
        vb.tvMoney.text = "¥${item.amount}"
        vb.tvNumber.text = item.count
    }


}
