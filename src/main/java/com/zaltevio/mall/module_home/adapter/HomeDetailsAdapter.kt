/*
 * Treats each String item as an image URL and loads it with loadGoodsBigUrl into ivIntroduce,
 * giving one image row per entry.
 */
package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadGoodsBigUrl
import com.zaltevio.mall.module_home.databinding.AdapterHomeDetailsBinding

class HomeDetailsAdapter : NewBaseAdapter<String, AdapterHomeDetailsBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeDetailsBinding>, vb: AdapterHomeDetailsBinding, item: String) {
        vb.ivIntroduce.loadGoodsBigUrl(item)
    }
}
