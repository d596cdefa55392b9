/*
 * Binds each ZoneBrandRelVOSEntity to a single image view, loading its logo with corners rounded
 * by 8 converted through getPx. No text and no click handling are set in this adapter.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureTopBinding
import com.zaltevio.mall.module_home.entity.ZoneBrandRelVOSEntity
import com.zaltevio.mall.tool.extension.getPx

class HomePrefectureTopAdapter: NewBaseAdapter<ZoneBrandRelVOSEntity, AdapterHomePrefectureTopBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterHomePrefectureTopBinding>,
        vb: AdapterHomePrefectureTopBinding,
        item: ZoneBrandRelVOSEntity
    ) {
        vb.ivIcon.loadRoundedCorners(item.logo, 8.getPx())
    }
}
