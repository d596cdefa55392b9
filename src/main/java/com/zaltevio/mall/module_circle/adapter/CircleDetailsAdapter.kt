/*
 * Binds one CircleDetailsEntity per row into its view binding. It first hides the optional
 * bottom-bar views, then shows some of them according to the shared goods' type. It then fills the
 * nine-grid images, the author's avatar and name, the time and the plain text. Clicks on share,
 * save, bill and copy are forwarded to the Callback with the holder's layout position. Apart from
 * the two constructor objects, no state is kept between rows.
 */
package com.zaltevio.mall.module_circle.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.nine_grid.OnItemPictureClickListener
import com.zaltevio.mall.module_base.utils.TimeUtils
import com.zaltevio.mall.module_circle.databinding.AdapterCircleDetailsBinding
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.getStringToDate
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class CircleDetailsAdapter(
    val listener: OnItemPictureClickListener,
    val callback: Callback
) :
    NewBaseAdapter<CircleDetailsEntity, AdapterCircleDetailsBinding>() {

    interface Callback {
        fun onShareClick(position: Int)
        fun onSaveClick(position: Int)
        fun onBillClick(position: Int)
        fun onCopyClick(position: Int)
    }

    override fun convert(
        holder: BaseHolder<AdapterCircleDetailsBinding>,
        vb: AdapterCircleDetailsBinding,
        item: CircleDetailsEntity
    ) {
        vb.apply {
            // Views are recycled, so each optional view is hidden before binding; otherwise a row
            // could keep the visibility set for an earlier item.
            viewLine.hide()
            llBottom.hide()
            llBill.hide()
            llCopy.hide()
            viewLineOne.hide()
            // 初始化图片
            nineGridTestLayout.setListener(listener)
            nineGridTestLayout.setItemPosition(holder.layoutPosition)
            // 设置表格内四边留白
            nineGridTestLayout.setSpacing(6.px)
            item.shareGoods?.apply {
                // A shareType of 0 shows the bottom bar, and 1 shows the bottom bar plus the copy
                // button. Any other value shows only the divider line. When shareGoods is null,
                // all five views stay hidden.
                when (this.shareType) {
                    0 -> llBottom.show()
                    1 -> {
                        llBottom.show()
                        llCopy.show()
                    }
                    else -> viewLine.show()
                }
                // images is one comma-separated string, so "a.jpg,b.jpg" gives two URLs; a null
                // string passes null to the grid.
                nineGridTestLayout.setUrlList(this.images?.split(",")?.toMutableList())
                this.createTime?.apply {
                    // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss, and the parsed
                    // value's toString() is what formatData receives.
                    tvTime.text = TimeUtils.formatData(this.getStringToDate("yyyy-MM-dd HH:mm:ss").toString())
                }
            }
            item.shareUser?.apply {
                ivIcon.loadCircle(this.icon)
                tvName.text = this.nickname
            }
            // The empty-string fallback clears text left over from a recycled row when there is no
            // content.
            tvRichText.text = item.shareGoods?.orgContent ?: ""
            llShare.onClick {
                // layoutPosition is read when the click happens, not when the row is bound, so it
                // reflects the row's position at that moment.
                callback.onShareClick(holder.layoutPosition)
            }
            //保存图片
            llSaveIcon.onClick {
                callback.onSaveClick(holder.layoutPosition)
            }
            llBill.onClick {
                callback.onBillClick(holder.layoutPosition)
            }
            llCopy.onClick {
                callback.onCopyClick(holder.layoutPosition)
            }
        }
    }
}
