/*
 * Shows hot search keywords from SearchEntity using the history-search chip layout, always styled
 * like an unselected history chip: white rounded background and dark grey text. ivDelete is never
 * touched here, and no click handling is attached.
 */
package com.zaltevio.mall.module_home.adapter

import android.graphics.Color
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeHistorySearchBinding
import com.zaltevio.mall.module_home.entity.SearchEntity
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

class HomeHostSearchAdapter : NewBaseAdapter<SearchEntity, AdapterHomeHistorySearchBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeHistorySearchBinding>, vb: AdapterHomeHistorySearchBinding, item: SearchEntity) {
        vb.tvNameSearch.text=item.keyword
        vb.tvNameSearch.background= gradientDrawable(solidColor = Color.parseColor("#FFFFFF"),cornersRadius = getPx(14).toFloat())
        vb.tvNameSearch.setTextColor(Color.parseColor("#474747"))

    }
}
