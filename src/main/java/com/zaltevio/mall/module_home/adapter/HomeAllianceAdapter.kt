/*
 * Binds a ShopGuideEntity to an AdapterHomeAllianceBinding row. Margins alternate by the parity of
 * the row position. The name is prefixed with a label drawable picked by the constructor's type.
 * Commission, coupon price and price text comes from getPriceDecimals, and the commission tier
 * shown follows the global member level.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import android.widget.LinearLayout
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.AdapterHomeAllianceBinding
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.px

class HomeAllianceAdapter(val type: Int = 0) : NewBaseAdapter<ShopGuideEntity, AdapterHomeAllianceBinding>() {
    override fun convert(holder: BaseHolder<AdapterHomeAllianceBinding>, vb: AdapterHomeAllianceBinding, item: ShopGuideEntity) {
        val layoutParams: LinearLayout.LayoutParams = vb.llRoot.layoutParams as LinearLayout.LayoutParams
        // Even positions get only a 12.px right margin; odd ones, e.g. 3 % 2 = 1, get 12.px left
        // and 4.px right.
        when (holder.layoutPosition % 2) {
            0 -> layoutParams.setMargins(0, 0, 12.px, 0)
            else->layoutParams.setMargins(12.px, 0, 4.px, 0)
        }
        // Reassigning the params makes the view apply the changed margins.
        vb.llRoot.layoutParams = layoutParams
        vb.ivImage.load(item.mainImage)
        // A type other than 0, 1 or 2 leaves tvName as it was.
        when (type) {
            0 -> vb.tvName.setTagImageStart(context, R.drawable.img_home_label_tb, " ${item.skuName}", 27, 13)
            1 -> vb.tvName.setTagImageStart(context, R.drawable.img_home_label_jd, " ${item.skuName}", 27, 13)
            2 -> vb.tvName.setTagImageStart(context, R.drawable.img_home_label_pdd, " ${item.skuName}", 27, 13)
        }
        // A null or empty commission shows ￥0 whatever the member level.
        if (item.commission.isNullOrEmpty()) {
            vb.tvCommission.text = "￥0"
        } else {
            // commission shown depends on the member level; other levels leave the text untouched
            when (mGlobalMemberEntity?.level?.memLevelId) {
                // A null tier commission falls back to ￥0.
                1 ->vb.tvCommission.text = item.firstLevelCommission?.getPriceDecimals(10, 8)?:"￥0"
                2 ->vb.tvCommission.text = item.secondLevelCommission?.getPriceDecimals(10, 8)?:"￥0"
                3 ->vb.tvCommission.text = item.thirdLevelCommission?.getPriceDecimals(10, 8)?:"￥0"
            }
        }
        // A null couponPrice sets null text, which a TextView shows as empty.
        vb.tvLowestCouponPrice.text =item.couponPrice?.getPriceDecimals(13, 10)
        //中划线
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //抗锯齿
        vb.tvPrice.paint.isAntiAlias = true
        // The struck-through paint set just above stays on this text.
        vb.tvPrice.text =item.price?.getPriceDecimals(10, 8)
        // A null sales count shows as 0.
        vb.tvSales.text="销量 ${item.sales?:"0"}"
        if (item.coupon.isNullOrEmpty()) {
            // Only an empty or null coupon becomes ￥0; any other value gets the ￥ prefix
            // unchanged.
            vb.tvTicket.text = "￥0"
        } else {
            vb.tvTicket.text = "￥"+item.coupon
        }
    }
}
