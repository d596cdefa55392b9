/*
 * Binds the products inside one prefecture card: the first image rounded, the price, and a
 * commission amount chosen by the current member's level. Tapping the product opens
 * SelfDetailsActivity with its id. llRoot is shown only on the last item and reports the parent
 * card's pos to the shared callback.
 */
package com.zaltevio.mall.module_home.adapter

import android.content.Intent
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureBottomChildBinding
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class HomePrefectureBottomChildAdapter(private val callback: HomePrefectureBottomAdapter.Callback, var pos: Int) : NewBaseAdapter<GoodsEntity, AdapterHomePrefectureBottomChildBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterHomePrefectureBottomChildBinding>,
        vb: AdapterHomePrefectureBottomChildBinding,
        item: GoodsEntity
    ) {
        // Only the final item shows llRoot; with 3 products, positions 0 and 1 hide it and
        // position 2 shows it.
        if (holder.layoutPosition == data.size - 1){
            vb.llRoot.show()
        }else{
            vb.llRoot.hide()
        }

        item.pic?.let {
            // pic may hold several comma-separated paths, and only the first is loaded, so
            // "a.jpg,b.jpg" loads "a.jpg".
            vb.ivIcon.loadRoundedCorners(it.split(",")[0], 8.getPx())
        }

        if (item.commissionType == 0){
            vb.llCommission.hide()
        }else{
            vb.llCommission.show()
            // A level outside 1 to 3, or a null member, sets no text here, while a null amount for
            // a matched level shows "0".
            when(mGlobalMemberEntity?.level?.memLevelId){
                1 -> vb.tvCommission.text = item.levelOneCommissionAmount ?: "0"
                2 -> vb.tvCommission.text = item.levelTwoCommissionAmount ?: "0"
                3 -> vb.tvCommission.text = item.levelThreeCommissionAmount ?: "0"
            }
        }

        vb.tvPrice.text = "￥${item.price}"
        vb.clDetails.onClick {
            context.startActivity(Intent(context,SelfDetailsActivity::class.java).apply {
                putExtra("goodsId", item.id)
            })
        }
        vb.llRoot.onClick {
            // pos is the parent card's position, so this tap acts like tapping that card's header.
            callback.onTopClick(pos)
        }
    }

}
