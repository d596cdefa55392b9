/*
 * Serves the earnings screens. It forwards each call to mMineApi and wraps the reply with
 * asResultFlow into a Flow of FlowResult. There is no shared state between calls.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.meber.EarningsEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.EarningsListEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * Describe:收益
 **/
class EarningsViewModel : ViewModel() {
    fun earnings(): Flow<FlowResult<EarningsEntity>> = mMineApi.earnings().asResultFlow()
    /**
     * earningList and earningDetail both yield EarningsListEntity. endTime and date are passed as
     * raw strings, so their format is set by the caller.
     */
    fun earningList(type: String, endTime: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<EarningsListEntity>> = mMineApi.earningList(type, endTime, pageIndex, pageSize).asResultFlow()
    fun earningDetail(date: String): Flow<FlowResult<EarningsListEntity>> = mMineApi.earningDetail(date).asResultFlow()

}
