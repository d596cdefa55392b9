/*
 * Shows each URL string in the list as a rounded-corner image.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_mine.databinding.AdapterMineOrderRefundIconBinding
import com.zaltevio.mall.tool.extension.getPx

class MineOrderRefundIconAdapter : NewBaseAdapter<String, AdapterMineOrderRefundIconBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineOrderRefundIconBinding>,
        vb: AdapterMineOrderRefundIconBinding,
        item: String
    ) {
        // The radius of 8 is converted through getPx before it is passed to the loader.
        vb.ivIcon.loadRoundedCorners(item, 8.getPx())
    }
}
