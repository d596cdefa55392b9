/*
 * Shows each withdrawal record as a status label, a creation time and an amount, and copies the
 * time and amount straight into the views.
 */
package com.zaltevio.mall.module_mine.adapter

import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_mine.databinding.AdapterWithdrawDepositRecordBinding
import com.zaltevio.mall.module_mine.entity.WithDrawRecordEntity

class WithdrawDepositRecordAdapter :
    NewBaseAdapter<WithDrawRecordEntity, AdapterWithdrawDepositRecordBinding>() {
    override fun convert(
        holder: BaseHolder<AdapterWithdrawDepositRecordBinding>,
        vb: AdapterWithdrawDepositRecordBinding,
        item: WithDrawRecordEntity
    ) {
        // Statuses 0 to 4 mean pending review, approved, rejected, transfer succeeded and transfer
        // failed. Any other value leaves tvTypeTip with the text it already had.
        when (item.status) {
            0 -> vb.tvTypeTip.text = "待审核"
            1 -> vb.tvTypeTip.text = "审核通过"
            2 -> vb.tvTypeTip.text = "审核拒绝"
            3 -> vb.tvTypeTip.text = "转账成功"
            4 -> vb.tvTypeTip.text = "转账失败"
        }
        vb.tvTime.text = item.createTime
        vb.tvMoney.text = item.amount
    }
}
