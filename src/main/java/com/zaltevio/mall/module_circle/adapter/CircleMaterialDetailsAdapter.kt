/*
 * Binds rows much like the detail adapter, but with no optional bottom-bar views. It fills the
 * nine-grid images, the author, the time and the content, which is rendered from HTML. Only the
 * share control reports back, passing the holder's layout position to the Callback.
 */
package com.zaltevio.mall.module_circle.adapter

import android.text.Html
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.nine_grid.OnItemPictureClickListener
import com.zaltevio.mall.module_base.utils.TimeUtils
import com.zaltevio.mall.module_circle.databinding.AdapterCircleMaterialDetailsBinding
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.onClick

class CircleMaterialDetailsAdapter(
    val listener: OnItemPictureClickListener,
    val callback: Callback
) :
    NewBaseAdapter<CircleDetailsEntity, AdapterCircleMaterialDetailsBinding>() {

    interface Callback {
        fun onShareClick(position: Int)
    }

    override fun convert(
        holder: BaseHolder<AdapterCircleMaterialDetailsBinding>,
        vb: AdapterCircleMaterialDetailsBinding,
        item: CircleDetailsEntity
    ) {
        vb.apply {
            // 初始化图片
            nineGridTestLayout.setListener(listener)
            nineGridTestLayout.setItemPosition(holder.layoutPosition)
            // 设置表格内四边留白
            nineGridTestLayout.setSpacing(6.px)
            item.shareGoods?.apply {
                // A comma-separated images string becomes the URL list, for example "a.jpg,b.jpg"
                // gives two entries.
                nineGridTestLayout.setUrlList(this.images?.split(",")?.toMutableList())
                this.createTime?.apply {
                    // The time string is parsed with yyyy-MM-dd HH:mm:ss before formatData
                    // receives the parsed value's toString().
                    tvTime.text = TimeUtils.formatData(this.getStringToDate("yyyy-MM-dd HH:mm:ss").toString())
                }
            }
            item.shareUser?.apply {
                ivIcon.loadCircle(this.icon)
                tvName.text = this.nickname
            }
            // content is rendered as HTML markup instead of raw text, and a null value becomes an
            // empty string.
            tvRichText.text = Html.fromHtml(item.shareGoods?.content ?: "")
            llShare.onClick {
                callback.onShareClick(holder.layoutPosition)
            }
        }
    }
}
