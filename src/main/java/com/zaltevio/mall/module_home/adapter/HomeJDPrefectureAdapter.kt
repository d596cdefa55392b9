/*
 * Fills a product card from JDEntity: name, rounded image, coupon, commission, coupon price, a
 * sales count with a purchase suffix, and a struck-through price with a ￥ prefix. Coupon,
 * commission and coupon price are shown exactly as received, without the price formatting used in
 * the alliance adapter.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.JDEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomeJdPrefectureBinding
import com.zaltevio.mall.tool.extension.getPx

class HomeJDPrefectureAdapter : NewBaseAdapter<JDEntity, AdapterHomeJdPrefectureBinding>() {


    override fun convert(holder: BaseHolder<AdapterHomeJdPrefectureBinding>, vb: AdapterHomeJdPrefectureBinding, item: JDEntity) {
        vb.tvName.text = item.mallName
        vb.ivIcon.loadRoundedCorners(item.mainImage, getPx(8))

        vb.tvTicket.text= item.coupon
        vb.tvCommission.text= item.commission
        vb.tvLowestCouponPrice.text= item.couponPrice
        vb.tvNumber.text= "${item.sales} 人已购"
        vb.tvPrice.text="￥${item.price}"
        // Overwriting the paint flags drops anti-aliasing, which the following line restores.
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.tvPrice.paint.isAntiAlias = true

        vb.tvContent.text=item.skuName
    }
}
