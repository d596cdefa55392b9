package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the error on to the collector as a Catch result.
 */
internal suspend fun FlowCollector<FlowResult<List<HoneBannerEntity?>?>>.handleZoneListError(e: Throwable) {
    emit(FlowResult.Catch(e))
}
