/*
 * Binds a list of strings to the after-sale application row; convert sets no view, so each row
 * shows the layout as inflated.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineApplyAfterSaleBinding

class MineApplyAfterSaleAdapter : NewBaseAdapter<String, AdapterMineApplyAfterSaleBinding>() {
    override fun convert(holder: BaseHolder<AdapterMineApplyAfterSaleBinding>, vb: AdapterMineApplyAfterSaleBinding, item: String) {

    }
}
