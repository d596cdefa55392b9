/*
 * Binds String items to AdapterHomeBlastrChildBinding rows but sets no view state, so each cell
 * shows its layout as declared. HomeBlastAdapter uses it inside its nested grids.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeBlastrChildBinding

class HomeBlastChildAdapter : NewBaseAdapter<String, AdapterHomeBlastrChildBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeBlastrChildBinding>, vb: AdapterHomeBlastrChildBinding, item: String) {

    }
}
