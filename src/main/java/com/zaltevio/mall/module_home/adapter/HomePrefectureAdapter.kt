/*
 * Binds each HoneBannerEntity to one row, loading its icon through loadCircle and setting its name
 * as the label, while NewBaseAdapter supplies the holder and view binding.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureBinding

class HomePrefectureAdapter: NewBaseAdapter<HoneBannerEntity, AdapterHomePrefectureBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterHomePrefectureBinding>,
        vb: AdapterHomePrefectureBinding,
        item: HoneBannerEntity
    ) {
        // Both fields are set on every bind, so a recycled view always takes this item's icon and
        // name.
        vb.ivIcon.loadCircle(item.icon)
        vb.tvName.text = item.name
    }
}
