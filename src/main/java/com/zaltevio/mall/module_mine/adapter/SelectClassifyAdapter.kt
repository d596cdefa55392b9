/*
 * Binds category strings into a list and highlights one row. The row whose layout position equals
 * selectclickIndex gets a translucent gold gradient with gold text, and every other row gets a
 * white background with grey text.
 */
package com.zaltevio.mall.module_mine.adapter

import android.graphics.Color
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterMineSelectClassifyBinding
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

/**
 * selectclickIndex 为选择下标
 */
class SelectClassifyAdapter(val selectclickIndex: Int = 0) :
    NewBaseAdapter<String, AdapterMineSelectClassifyBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineSelectClassifyBinding>,
        vb: AdapterMineSelectClassifyBinding,
        item: String,
    ) {
        vb.tvContentClassify.text = item
        // Both states use the same radius, so highlighted and plain rows share one corner shape.
        val radius=8
        // selectclickIndex is a val, so moving the highlight needs a new adapter. With the default
        // 0 the first row is highlighted, and an index outside the list highlights no row.
        if (selectclickIndex == holder.layoutPosition) {
            vb.tvContentClassify.background = gradientDrawable(
                cornersRadius = radius.getPx().toFloat(),
                gradientStartColor = Color.parseColor("#33F2D6AE"),
                gradientEndColor = Color.parseColor("#33E4B688"),
                gradientAngle = GradientAngle.LEFT_RIGHT
            )
            vb.tvContentClassify.setTextColor(Color.parseColor("#D4AB81"))
        } else {
            vb.tvContentClassify.background = gradientDrawable(
                solidColor = Color.parseColor("#ffffff"),
                cornersRadius = radius.getPx().toFloat()
            )
            vb.tvContentClassify.setTextColor(Color.parseColor("#B2B2B2"))
        }
    }
}
