/*
 * Binds each YiMaEntity to a row by loading only its logo into ivIcon. No text or click handling
 * is set, so the rest of the row comes from its layout.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.YiMaEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomeLocalLifeBinding

class HomeLocalLifeAdapter : NewBaseAdapter<YiMaEntity, AdapterHomeLocalLifeBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomeLocalLifeBinding>, vb: AdapterHomeLocalLifeBinding, item: YiMaEntity) {
        vb.ivIcon.load(item.logo)

    }
}
