/*
 * Binds one ShopOrderEntity into an order row. The type picks the label text and icon,
 * settlementStatus picks the status text and whether the row is drawn red or grey, and the
 * remaining fields are written as plain text. The red style is applied on every call before the
 * status check, so only the else branch has to restyle.
 */
package com.zaltevio.mall.module_mine.adapter

import android.graphics.Color
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_base.entity.ShopOrderEntity
import com.zaltevio.mall.module_mine.databinding.AdapterMineOrderBinding
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

class OrderAdapter : NewBaseAdapter<ShopOrderEntity, AdapterMineOrderBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterMineOrderBinding>,
        vb: AdapterMineOrderBinding,
        item: ShopOrderEntity
    ) {
        // Types 3 to 8 each set a label and an icon, and types 7 and 8 share the generic logo. Any
        // other type leaves both views unchanged.
        when (item.type) {
            3 -> {
                vb.tvLabelOrder.text = "骑士卡"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_qsk)
            }

            4 -> {
                vb.tvLabelOrder.text = "京东"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_jd)
            }

            5 -> {
                vb.tvLabelOrder.text = "淘宝"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_tb)
            }

            6 -> {
                vb.tvLabelOrder.text = "拼多多"
                vb.ivIcon.setImageResource(R.drawable.ic_base_order_pdd)
            }

            7 -> {
                vb.tvLabelOrder.text = "美团"
                vb.ivIcon.setImageResource(R.drawable.ic_base_logo)
            }

            8 -> {
                vb.tvLabelOrder.text = "亿玛"
                vb.ivIcon.setImageResource(R.drawable.ic_base_logo)
            }
        }
        // The red style is set on every call, so a row bound again after showing an invalid order
        // gets its red colors back. The #33 alpha prefix makes the gradient translucent.
        vb.tvType.background =
            gradientDrawable(
                cornersRadius = 12.getPx().toFloat(),
                gradientStartColor = Color.parseColor("#33FF7B7F"),
                gradientEndColor = Color.parseColor("#33FF5156"),
                gradientAngle = GradientAngle.LEFT_RIGHT
            )
        vb.tvType.setTextColor(Color.parseColor("#D21113"))
        vb.tvMoney.setTextColor(Color.parseColor("#D21113"))
        vb.tvCommission.setTextColor(Color.parseColor("#D21113"))
        vb.tvLabelOrder.background =
            gradientDrawable(
                solidColor = Color.parseColor("#D21113"),
                cornersRadius = 4.getPx().toFloat()
            )

        // Values 1 and 0 change only the text and keep the red style. Every other value, for
        // example 2 or -1, turns the badge, amounts and label grey and marks the order expired.
        when (item.settlementStatus) {
            1 -> {
                vb.tvType.text = "已结算"
            }

            0 -> {
                vb.tvType.text = "待结算"
            }

            else -> {
                vb.tvType.background =
                    gradientDrawable(
                        cornersRadius = 12.getPx().toFloat(),
                        gradientStartColor = Color.parseColor("#AFAFAF"),
                        gradientEndColor = Color.parseColor("#AAAAAA"),
                        gradientAngle = GradientAngle.LEFT_RIGHT
                    )
                vb.tvType.setTextColor(Color.parseColor("#666666"))
                vb.tvMoney.setTextColor(Color.parseColor("#666666"))
                vb.tvCommission.setTextColor(Color.parseColor("#666666"))
                vb.tvLabelOrder.background =
                    gradientDrawable(
                        solidColor = Color.parseColor("#D1D1D1"),
                        cornersRadius = 4.getPx().toFloat()
                    )
                vb.tvType.text = "已失效"
            }
        }
        // Each field is inserted as it is; if any of these fields is null, the string template
        // prints the word null.
        vb.tvOrderTime.text = "付款时间：${item.orderTime}"
        vb.tvName.text = item.skuName
        vb.tvMoney.text = "￥${item.price}"
        // tvCommission shows estimateCosPrice directly, not a commission worked out here.
        vb.tvCommission.text = "￥${item.estimateCosPrice}"
        vb.tvOrderNumber.text = "订单号：${item.orderSn}"
    }
}
