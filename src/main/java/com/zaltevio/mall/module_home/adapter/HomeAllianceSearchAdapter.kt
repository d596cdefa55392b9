/*
 * Binds ShopGuideEntity search results into rows: the product image, the name with a leading tag
 * image chosen by type, a commission picked by the member's level, coupon price, struck-through
 * original price, sales and coupon value. type is shared by every row and read on each bind, so
 * set it before the list is filled or refreshed.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_home.databinding.AdapterHomeAllianceBinding
import com.zaltevio.mall.tool.extension.getPriceDecimals

class HomeAllianceSearchAdapter : NewBaseAdapter<ShopGuideEntity, AdapterHomeAllianceBinding>() {

    /**
     * 0=淘宝联盟 1=京东联盟  2=拼多多联盟
     */
    var type:Int =0

    override fun convert(
        holder: BaseHolder<AdapterHomeAllianceBinding>,
        vb: AdapterHomeAllianceBinding,
        item: ShopGuideEntity
    ) {

        vb.ivImage.load(item.mainImage)

        // Only 0, 1 and 2 choose a tag drawable; the three branches pass the same name text and
        // sizes and differ only in the drawable.
        when(type){
            0-> {
                //展示淘宝图标 描述
                vb.tvName.setTagImageStart(context,com.zaltevio.mall.module_home.R.drawable.img_home_label_tb," ${item.skuName}",27,13)
            }
            1 -> {
                //展示京东图标 描述
                vb.tvName.setTagImageStart(context,com.zaltevio.mall.module_home.R.drawable.img_home_label_jd," ${item.skuName}",27,13)
            }
            2->  {
                //展示拼多多图标 描述
                vb.tvName.setTagImageStart(context,com.zaltevio.mall.module_home.R.drawable.img_home_label_pdd," ${item.skuName}",27,13)

            }
        }

        // A null or empty commission shows ￥0 whatever the level. Otherwise the level id 1, 2 or 3
        // from mGlobalMemberEntity selects which per-level commission is formatted, and a null
        // value at that level also falls back to ￥0.
        if(item.commission.isNullOrEmpty()){
            vb.tvCommission.text= "￥0"
        }else{

            // 按会员等级展示对应佣金
            when(mGlobalMemberEntity?.level?.memLevelId){
                1->{
                    vb.tvCommission.text= item.firstLevelCommission?.getPriceDecimals(10, 8)?:"￥0"
                }
                2->{
                    vb.tvCommission.text= item.secondLevelCommission?.getPriceDecimals(10, 8)?:"￥0"

                }
                3->{
                    vb.tvCommission.text= item.thirdLevelCommission?.getPriceDecimals(10, 8)?:"￥0"
                }
            }
        }

        vb.tvLowestCouponPrice.text= item.couponPrice?.getPriceDecimals(13, 10)
        // Assigning flags replaces the whole flag set, anti-aliasing included, so the next line
        // turns it back on.
        vb.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.tvPrice.paint.isAntiAlias = true
        vb.tvPrice.text= item.price?.getPriceDecimals(10, 8)

        // A null sales value renders as 销量 0.
        vb.tvSales.text= "销量 ${item.sales?:"0"}"

        if(item.coupon.isNullOrEmpty()){
            vb.tvTicket.text= "￥0"
        }else{
            vb.tvTicket.text= "￥${item.coupon}"
        }

    }
}
