/*
 * Binds each menu label of the mine page to a row, where the string is both the text shown and the
 * key that picks the row's icon drawable.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.AdapterMineBinding
import com.zaltevio.mall.tool.extension.getPx

class MineAdapter : NewBaseAdapter<String, AdapterMineBinding>() {
    override fun convert(holder: BaseHolder<AdapterMineBinding>, vb: AdapterMineBinding, item: String) {
        vb.tvName.text = item
        // Labels must match these strings exactly. A label outside the list sets no image, so a
        // reused row keeps the icon of the item it showed before.
        when (item) {
            "关于我们" -> vb.ivIcon.setImageResource(R.drawable.img_mine_regard_platform)
            "已完成" -> vb.ivIcon.setImageResource(R.drawable.img_mine_accomplish)
            "待付款" -> vb.ivIcon.setImageResource(R.drawable.img_mine_stay_payment)
            "待发货" -> vb.ivIcon.setImageResource(R.drawable.img_mine_stay_shipments)
            "待收货" -> vb.ivIcon.setImageResource(R.drawable.img_mine_stay_receiving)
            "专属导师" -> vb.ivIcon.setImageResource(R.drawable.img_mine_tutor)
            "商学院" -> vb.ivIcon.setImageResource(R.drawable.img_mine_college)
            "其它订单" -> vb.ivIcon.setImageResource(R.drawable.img_mine_all_order)
            "分享好友" -> vb.ivIcon.setImageResource(R.drawable.img_mine_share_friend)
            "发单助手" -> vb.ivIcon.setImageResource(R.drawable.img_mine_bill)
            "官方客服" -> vb.ivIcon.setImageResource(R.drawable.img_mine_official_customer_service)
            "常见问题" -> vb.ivIcon.setImageResource(R.drawable.img_mine_issue)
            "退款售后" -> vb.ivIcon.setImageResource(R.drawable.img_mine_sales_return)
            "找回订单" -> vb.ivIcon.setImageResource(R.drawable.img_mine_retrieve_order)
            "我的团队" -> vb.ivIcon.setImageResource(R.drawable.img_mine_my_team)
            "我的收藏" -> vb.ivIcon.setImageResource(R.drawable.img_mine_my_collect)
            "我的足迹" -> vb.ivIcon.setImageResource(R.drawable.img_mine_my_track)
            "智能转链" -> vb.ivIcon.setImageResource(R.drawable.img_mine_smart_transition)
            "隐私协议" -> vb.ivIcon.setImageResource(R.drawable.img_mine_privacy)
        }
        // Only 商学院 gets getPx(5) of horizontal padding. The else branch resets the padding to zero
        // because rows are reused; without it, another label bound into a former 商学院 row would
        // keep the inset.
        if (item == "商学院") vb.llRoot.setPadding(getPx(5), 0, getPx(5), 0)
        else vb.llRoot.setPadding(0, 0, 0, 0)
    }
}
