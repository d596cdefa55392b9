/*
 * Binds one goods record into a list row: first image, commission, tagged name, coupon price,
 * struck-through original price and sales count. NewBaseAdapter creates the row binding and passes
 * it to convert, so this class only fills views. Missing prices, commissions and sales are shown
 * as "0".
 */
package com.zaltevio.mall.module_base.adapter

import android.graphics.Paint
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.databinding.AdapterCommGoodsBinding
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show

internal class CommGoodsAdapter : NewBaseAdapter<GoodsEntity, AdapterCommGoodsBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterCommGoodsBinding>,
        vb: AdapterCommGoodsBinding,
        item: GoodsEntity
    ) {
        //商品图片
        item.pic?.let {
            // pic holds comma-separated image addresses and only the first is loaded, so
            // "a.jpg,b.jpg" loads "a.jpg".
            vb.ivImage.load(it.split(",")[0])
        }
        //佣金
       if(item.commissionType == 0){
           vb.llCommission.placeholder()
       }else{
           vb.llCommission.show()
           // The amount depends on the current member's level id, 1 to 3. For any other id, or a
           // null member or level, no branch runs and the text is left as it was.
           when(mGlobalMemberEntity?.level?.memLevelId){
               1 -> vb.tvCommissionAmount.text = "￥${item.levelOneCommissionAmount ?: "0"}"
               2 -> vb.tvCommissionAmount.text = "￥${item.levelTwoCommissionAmount ?: "0"}"
               3 -> vb.tvCommissionAmount.text = "￥${item.levelThreeCommissionAmount ?: "0"}"
           }
       }
        //名称
        vb.tvName.setTagImageStart(context,R.drawable.ic_base_text_top," ${item.name}",27,13)
        //优惠券价格
        vb.tvLowestCouponPrice.text = "￥${item.price ?: "0"}"
        //原价
        vb.tvPrice.text = "￥${item.originalPrice ?: "0"}"
        // Assigning flags replaces every paint flag with strike-through, which is why
        // anti-aliasing is switched on again on the next line.
        vb.tvPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //添加删除线
        vb.tvPrice.paint.isAntiAlias = true
        //销量
        vb.tvSales.text = "销量${item.sale ?: "0"}"
    }
}
