/*
 * Serves the main profile page. It fetches member info, the order list and member interests by
 * forwarding to mMineApi and wrapping each reply with asResultFlow. The class keeps no state of
 * its own.
 */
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
     * Member info is read through module_base's MemberEntity type rather than a module_mine
     * entity.
     */
    fun memberInfo(): Flow<FlowResult<MemberEntity>> = mMineApi.memberInfo().asResultFlow()
    /**
     * settlementStatus is sent as a String; scope 0 all, 1 mine, 2 fans; platform -1 any, else the
     * platform popup's index.
     */
    fun orderList(pageIndex: Int, pageSize: Int, settlementStatus: String, scope: Int = 0, platform: Int = -1): Flow<FlowResult<NewPageEntity<ShopOrderEntity>>> = mMineApi.orderList(pageIndex, pageSize, settlementStatus, scope, platform).asResultFlow()
    /**
     * For orderList's defaults, a call such as orderList(1, 20, "0") forwards (1, 20, "0", 0, -1)
     * to mMineApi. memberInterests takes no arguments at all.
     */
    fun memberInterests(): Flow<FlowResult<EquityDetailsEntity>> = mMineApi.memberInterests().asResultFlow()
}
