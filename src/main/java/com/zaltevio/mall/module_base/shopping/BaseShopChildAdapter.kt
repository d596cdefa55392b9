/*
 * Draws one attribute value as text whose background reflects its selection state. The isSelect
 * flag is only read here, while BaseShopAdapter's click handler sets it and triggers the redraw.
 */
package com.zaltevio.mall.module_base.shopping

import android.graphics.Color
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.databinding.AdapterBaseShopChildBinding
import com.zaltevio.mall.module_base.entity.ProductSkusValuesEntity
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

class BaseShopChildAdapter : NewBaseAdapter<ProductSkusValuesEntity, AdapterBaseShopChildBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterBaseShopChildBinding>,
        vb: AdapterBaseShopChildBinding,
        item: ProductSkusValuesEntity
    ) {

        vb.tvNameChild.text = item.value

        // Selected values get the darker grey fill and others get the lighter one. Both round only
        // the top corners by 8 passed through getPx, so a redraw after the flag changes swaps only
        // the colour.
        if (item.isSelect) {
            vb.tvNameChild.setBackground(gradientDrawable(solidColor = Color.parseColor("#E1E1E1"), cornersTopRadius = 8.getPx().toFloat()))
        } else {
            vb.tvNameChild.setBackground(gradientDrawable(solidColor = Color.parseColor("#F7F8FA"), cornersTopRadius = 8.getPx().toFloat()))
        }

    }
}
