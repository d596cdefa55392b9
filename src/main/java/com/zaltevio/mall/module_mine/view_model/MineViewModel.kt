package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.ShopOrderEntity
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.EquityDetailsEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * Describe:我的
 **/
class MineViewModel : ViewModel() {
    /**
     * Every method here only wraps an mMineApi call with asResultFlow; no state is held in the
     * ViewModel.
     */
    fun memberInfo(): Flow<FlowResult<MemberEntity>> = mMineApi.memberInfo().asResultFlow()
    /**
     * settlementStatus is sent as a String.
     */
    fun orderList(pageIndex: Int, pageSize: Int, settlementStatus: String): Flow<FlowResult<NewPageEntity<ShopOrderEntity>>> = mMineApi.orderList(pageIndex, pageSize, settlementStatus).asResultFlow()
    fun memberInterests(): Flow<FlowResult<EquityDetailsEntity>> = mMineApi.memberInterests().asResultFlow()
}
