/*
 * Binds each ZoneBrandsEntity to a card with a rounded banner image and a horizontal row of its
 * products, served by HomePrefectureBottomChildAdapter. Taps on the card header, and on the child
 * row's own tap target, both reach the owner through Callback.onTopClick with this card's
 * position.
 */
package com.zaltevio.mall.module_home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomePrefectureBottomBinding
import com.zaltevio.mall.module_home.entity.ZoneBrandsEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick

class HomePrefectureBottomAdapter(private val callback: Callback) : NewBaseAdapter<ZoneBrandsEntity, AdapterHomePrefectureBottomBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterHomePrefectureBottomBinding>,
        vb: AdapterHomePrefectureBottomBinding,
        item: ZoneBrandsEntity
    ) {
        vb.ivIcon.loadRoundedCorners(item.zoneBrandRelVO?.bigPic, 5.getPx())
        // A fresh child adapter is made on each bind and is handed holder.layoutPosition as read
        // at that moment, so the child reports this card's position through the shared callback.
        val newAdapter = HomePrefectureBottomChildAdapter(callback,holder.layoutPosition)
        // Horizontal scrolling is switched off for the product row.
        val manager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        vb.recycler.layoutManager = manager
        vb.recycler.adapter = newAdapter
        newAdapter.setNewInstance(item.products)

        vb.clTop.onClick {
            callback.onTopClick(holder.layoutPosition)
        }
    }

    interface Callback{
        fun onTopClick(position: Int)
    }
}
