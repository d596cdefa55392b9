/*
 * Binds a JDEntity to the AdapterHomeBinding views of one row. It loads the main image, writes the
 * name, coupon, commission, coupon price and price as labelled text, and draws the price struck
 * through.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.JDEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_home.databinding.AdapterHomeBinding

@Deprecated("")
class HomeAdapter() : NewBaseAdapter<JDEntity, AdapterHomeBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomeBinding>, vb: AdapterHomeBinding, item: JDEntity) {
        vb.ivImage.load(item.mainImage)
        vb.tvName.text = item.skuName
        // Null coupon or commission values are concatenated or templated as the literal text
        // "null".
        vb.tvTicket.text = "券 " + item.coupon
        vb.tvCommission.text = "返现${item.commission}元"
        vb.tvLowestCouponPrice.text = item.couponPrice
        // Assigning paint.flags replaces every existing flag, so anti-aliasing must be set again
        // after the strike-through.
        vb.tvPrice.text = "原价￥" + item.price
        //中划线
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //抗锯齿
        vb.tvPrice.paint.isAntiAlias = true
    }
}
