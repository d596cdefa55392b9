/*
 * Binds a directly-under member row with a round avatar, nickname, join time, level icon, and
 * today, month and total amounts. Members whose isLogin is 0 are marked as not activated.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_mine.databinding.AdapterMineDirectlyUnderBinding
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class MineDirectlyUnderAdapter : NewBaseAdapter<DirectlyUnderEntity, AdapterMineDirectlyUnderBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineDirectlyUnderBinding>,
        vb: AdapterMineDirectlyUnderBinding,
        item: DirectlyUnderEntity
    ) {

        vb.ivIcon.loadCircle(item.icon)
        vb.tvName.text = item.nickname
        // A null time shows as empty, and the null amounts below show as 0.
        vb.tvTime.text = item.createTime ?: ""
        // Both branches set visibility, so a reused row never keeps the label from another member.
        if (item.isLogin == 0)
            vb.tvNotActivated.show()
        else
            vb.tvNotActivated.hide()


        vb.tvTodayMoney.text = item.today ?: "0"
        vb.tvMonthMoney.text = item.month ?: "0"
        vb.tvDirectlyMoney.text = item.total ?: "0"
        vb.ivLeve.load(item.levelIcon)
    }


}
