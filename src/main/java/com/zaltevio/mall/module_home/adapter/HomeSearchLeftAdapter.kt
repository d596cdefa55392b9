/*
 * Draws the left category column and highlights one row. The row at selectPos gets black, bold
 * 15sp text, and every other row gets grey, normal 13sp text. Callers move the highlight through
 * setSelectLeftPos.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Color
import android.graphics.Typeface
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeSearchLeftBinding
import com.zaltevio.mall.module_home.entity.ClassifyEntity

class HomeSearchLeftAdapter: NewBaseAdapter<ClassifyEntity, AdapterHomeSearchLeftBinding>() {

    var selectPos = 0

    fun setSelectLeftPos(selectPos: Int) {
        this.selectPos = selectPos
        // Rebinds all rows, since both the old and the new selected row must change style.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseHolder<AdapterHomeSearchLeftBinding>,
        vb: AdapterHomeSearchLeftBinding,
        item: ClassifyEntity
    ) {
        // Both branches set colour, typeface and size, so a recycled view never keeps the other
        // state.
        if (selectPos == holder.layoutPosition){
            vb.tvContent.setTextColor(Color.parseColor("#000000"))
            vb.tvContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            vb.tvContent.textSize = 15f
        }else{
            vb.tvContent.setTextColor(Color.parseColor("#8B8A8A"))
            vb.tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            vb.tvContent.textSize = 13f
        }
        vb.tvContent.text = item.name
    }
}
