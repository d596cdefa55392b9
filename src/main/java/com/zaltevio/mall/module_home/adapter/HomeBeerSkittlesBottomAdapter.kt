/*
 * Shows each ZoneEntity as its icon alone, with corners rounded by getPx(8). Unlike the top
 * adapter, this one sets no image size, so the size comes from the layout.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomeBeerSkittlesBottomBinding
import com.zaltevio.mall.module_home.entity.ZoneEntity
import com.zaltevio.mall.tool.extension.getPx

class HomeBeerSkittlesBottomAdapter : NewBaseAdapter<ZoneEntity,AdapterHomeBeerSkittlesBottomBinding >() {


    override fun convert(
        holder: BaseHolder<AdapterHomeBeerSkittlesBottomBinding>,
        vb: AdapterHomeBeerSkittlesBottomBinding,
        item: ZoneEntity
    ) {
        vb.ivIcon.loadRoundedCorners(item.icon, getPx(8))
    }
}
