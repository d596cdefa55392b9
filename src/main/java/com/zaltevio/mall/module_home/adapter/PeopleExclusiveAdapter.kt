/*
 * Fills the shared goods cell from a PeopleExclusiveEntity whenever the base adapter calls
 * convert, struck-through original price included.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.databinding.AdapterCommGoodsBinding
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity
import com.zaltevio.mall.tool.extension.placeholder

/**
 * Recommended affiliate goods, drawn with the common goods item; these carry no commission, so
 * that row keeps its space but stays hidden.
 */
class PeopleExclusiveAdapter : NewBaseAdapter<PeopleExclusiveEntity, AdapterCommGoodsBinding>() {

    /**
     * Each field is rewritten on every call; a null salesPrice, originalPrice or sales shows 0, so
     * a null salesPrice gives ￥0.
     */
    override fun convert(
        holder: BaseHolder<AdapterCommGoodsBinding>,
        vb: AdapterCommGoodsBinding,
        item: PeopleExclusiveEntity
    ) {
        //商品图片
        vb.ivImage.load(item.img)
        vb.llCommission.placeholder()
        //名称
        vb.tvName.text = item.name
        //售卖价
        vb.tvLowestCouponPrice.text = "￥${item.salesPrice ?: "0"}"
        //原价
        vb.tvPrice.text = "￥${item.originalPrice ?: "0"}"
        // Assigning flags replaces all paint flags, anti-aliasing included, with strike-through
        // alone; the next line turns anti-aliasing back on.
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //添加删除线
        vb.tvPrice.paint.isAntiAlias = true
        //销量
        vb.tvSales.text = "销量${item.sales ?: "0"}"
    }
}
