/*
 * Each row holds a nested two-column grid that lists mBlast. The row's own String item is ignored,
 * so every row shows the same entries.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeBlastrBinding

class HomeBlastAdapter : NewBaseAdapter<String, AdapterHomeBlastrBinding>() {

    var  mBlast= listOf("推荐", "美食").toMutableList()

    override fun convert(holder: BaseHolder<AdapterHomeBlastrBinding>, vb: AdapterHomeBlastrBinding, item: String) {

        // A new child adapter is built on each bind, so changes to mBlast appear in a row the next
        // time it is bound.
        val adapter= HomeBlastChildAdapter()

        vb.recycler.layoutManager= GridLayoutManager(context, 2)
        vb.recycler.adapter= adapter
        adapter.setNewInstance(mBlast)

    }
}
