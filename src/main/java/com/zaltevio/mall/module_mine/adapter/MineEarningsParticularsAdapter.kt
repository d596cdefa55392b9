/*
 * Declares a string-item adapter for the earnings particulars row layout. Its convert sets no view
 * from the item, so each row shows the layout as inflated.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineEarningsParticularsBinding

class MineEarningsParticularsAdapter : NewBaseAdapter<String, AdapterMineEarningsParticularsBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineEarningsParticularsBinding>,
        vb: AdapterMineEarningsParticularsBinding,
        item: String
    ) {
    }


}
