/*
 * Binds each ClassifyEntity to a cell showing its icon, rounded by 8 through getPx, and its name.
 * HomeSearchRightTopAdapter fills it with one section's productCategories and handles taps on its
 * cells.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomeSearchRightBinding
import com.zaltevio.mall.module_home.entity.ClassifyEntity
import com.zaltevio.mall.tool.extension.getPx

class HomeSearchRightAdapter: NewBaseAdapter<ClassifyEntity, AdapterHomeSearchRightBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterHomeSearchRightBinding>,
        vb: AdapterHomeSearchRightBinding,
        item: ClassifyEntity
    ) {
        vb.ivIcon.loadRoundedCorners(item.icon ?: "", 8.getPx())
        vb.tvName.text = item.name
    }
}
