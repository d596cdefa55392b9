/*
 * Binds each message entity into a list row: title and content fall back to a fixed placeholder
 * when null, the creation time is parsed and reformatted, and a red dot marks unread messages.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.utils.TimeUtils
import com.zaltevio.mall.module_mine.databinding.AdapterMineMessageBinding
import com.zaltevio.mall.module_mine.entity.MessageDetailsEntity
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.show

class MineMessageAdapter : NewBaseAdapter<MessageDetailsEntity, AdapterMineMessageBinding>() {

    override fun convert(
        holder: BaseHolder<AdapterMineMessageBinding>,
        vb: AdapterMineMessageBinding,
        item: MessageDetailsEntity
    ) {
        vb.tvTitle.text = item.title ?: "消息"
        vb.tvContent.text = item.content ?: "消息"
        item.createTime?.let {
            // The raw createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss, and that result's
            // string form is what TimeUtils.formatData receives; a null createTime skips this
            // step.
            vb.tvTime.text = TimeUtils.formatData( it.getStringToDate("yyyy-MM-dd HH:mm:ss").toString())
        }
        // Only isRead equal to 1 counts as read; 0, null or any other value shows the red dot.
        if (item.isRead == 1) {
            vb.ivRedPoint.hide()
        } else {
            vb.ivRedPoint.show()
        }
    }
}
