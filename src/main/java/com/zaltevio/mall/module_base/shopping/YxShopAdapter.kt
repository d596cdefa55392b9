/*
 * Lists SKU quotes by skuName, using the same item layout and the same two-colour selection
 * background as BaseShopChildAdapter.
 */
package com.zaltevio.mall.module_base.shopping

import android.graphics.Color
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.databinding.AdapterBaseShopChildBinding
import com.zaltevio.mall.module_base.entity.XySkuQuoteEntity
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

class YxShopAdapter : NewBaseAdapter<XySkuQuoteEntity, AdapterBaseShopChildBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterBaseShopChildBinding>,
        vb: AdapterBaseShopChildBinding,
        item: XySkuQuoteEntity
    ) {

        vb.tvNameChild.text = item.skuName

        // This adapter has no click handling and reads isSelect only during convert, so a changed
        // flag appears only after the item is rebound.
        if (item.isSelect) {
            vb.tvNameChild.setBackground(gradientDrawable(solidColor = Color.parseColor("#E1E1E1"), cornersTopRadius = 8.getPx().toFloat()))
        } else {
            vb.tvNameChild.setBackground(gradientDrawable(solidColor = Color.parseColor("#F7F8FA"), cornersTopRadius = 8.getPx().toFloat()))
        }

    }
}
