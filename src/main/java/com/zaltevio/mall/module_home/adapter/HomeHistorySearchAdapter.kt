/*
 * Shows past search keywords as rounded chips. At most one chip, the one whose layout position
 * equals deletePos, is highlighted grey with white text and a visible delete icon. The host learns
 * of delete taps through Callback.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Color
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeHistorySearchBinding
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class HomeHistorySearchAdapter(private val callback: Callback) : NewBaseAdapter<String, AdapterHomeHistorySearchBinding>() {

    // 选中的删除位置 为 -1时全部置为不选中
    var deletePos = -1
    /**
     * Redraws every row so that the old highlight clears and the new one appears. For example,
     * setDeleteHistoryPos(2) highlights the third chip, and setDeleteHistoryPos(-1) then clears
     * all highlights.
     */
    fun setDeleteHistoryPos(deletePos:Int){
        this.deletePos= deletePos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseHolder<AdapterHomeHistorySearchBinding>, vb: AdapterHomeHistorySearchBinding, item: String) {
        vb.tvNameSearch.text=item
        if(deletePos==holder.layoutPosition){
            vb.tvNameSearch.background= gradientDrawable(solidColor = Color.parseColor("#D0CFCF"),cornersRadius = getPx(14).toFloat())
            vb.tvNameSearch.setTextColor(Color.parseColor("#FFFFFF"))
            vb.ivDelete.show()
        }else{
            vb.tvNameSearch.background= gradientDrawable(solidColor = Color.parseColor("#FFFFFF"),cornersRadius = getPx(14).toFloat())
            vb.tvNameSearch.setTextColor(Color.parseColor("#474747"))
            vb.ivDelete.hide()
        }

        // Clears deletePos without a redraw and passes the row's position as read at click time.
        // The host must remove the item or refresh the list before the highlight disappears.
        vb.ivDelete.onClick {
            deletePos=-1
            callback.onDeleteClick(holder.layoutPosition)
        }
    }

    interface Callback {
        // 删除时位置
        fun onDeleteClick(position:Int)
    }
}
