package com.zaltevio.mall.module_home.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.AdapterHomeShareDetailsBinding
import com.zaltevio.mall.module_home.entity.ShareDetailsEntity
import com.zaltevio.mall.tool.extension.showOrHide

/**
 * One row per share image: the select mark follows isSelect, and tvContent is shown only on the
 * item previewed in the poster (isShow).
 */
class HomeShareDetailsAdapter : NewBaseAdapter<ShareDetailsEntity, AdapterHomeShareDetailsBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterHomeShareDetailsBinding>,
        vb: AdapterHomeShareDetailsBinding,
        item: ShareDetailsEntity
    ) {
        vb.ivIcon.load(item.url)
        vb.ivSelect.setImageResource(
            if (item.isSelect) R.drawable.img_home_share_select else R.drawable.img_home_share_unselect
        )
        vb.tvContent.showOrHide { item.isShow }
    }
}
