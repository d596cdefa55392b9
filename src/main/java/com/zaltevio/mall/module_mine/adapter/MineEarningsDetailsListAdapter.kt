/*
 * Binds each earnings entry to a row that shows its date, amount and count exactly as given,
 * without formatting.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineEarningsDetailsListBinding
import com.zaltevio.mall.module_mine.entity.EarningsDetailsEntity

class MineEarningsDetailsListAdapter : NewBaseAdapter<EarningsDetailsEntity, AdapterMineEarningsDetailsListBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineEarningsDetailsListBinding>,
        vb: AdapterMineEarningsDetailsListBinding,
        item: EarningsDetailsEntity
    ) {
          vb.tvDate.text=item.date

         // Unlike the summary adapter, this adapter adds no currency sign to the amount.
         vb.tvMoney.text=item.amount

         vb.tvNumber.text=item.count

    }


}
