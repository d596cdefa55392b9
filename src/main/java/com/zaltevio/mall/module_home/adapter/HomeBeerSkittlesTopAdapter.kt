/*
 * Shows each ZoneEntity icon with corners rounded by getPx(8), sized so that four icons share the
 * screen width left after getPx(86) is taken out.
 */
package com.zaltevio.mall.module_home.adapter

import android.widget.LinearLayout
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_home.databinding.AdapterHomeBeerSkittlesTopBinding
import com.zaltevio.mall.module_home.entity.ZoneEntity
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.screenWidth

class HomeBeerSkittlesTopAdapter : NewBaseAdapter<ZoneEntity, AdapterHomeBeerSkittlesTopBinding>() {


    override fun convert(
        holder: BaseHolder<AdapterHomeBeerSkittlesTopBinding>,
        vb: AdapterHomeBeerSkittlesTopBinding,
        item: ZoneEntity
    ) {


        // Integer division drops the remainder: with screenWidth 1080 and getPx(86) giving 258,
        // each icon is (1080-258)/4 = 205 px wide.
        val itemWidth= (screenWidth-getPx(86))/4
        (vb.ivIcon.layoutParams as LinearLayout.LayoutParams).apply {
            width=itemWidth
            height=getPx(54)
            vb.ivIcon.layoutParams=this
        }

        vb.ivIcon.loadRoundedCorners(item.icon, getPx(8))
    }
}
