package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so the error is dropped and the collector gets no error result.
 */
internal suspend fun FlowCollector<FlowResult<List<HoneBannerEntity?>?>>.handleZoneListError(e: Throwable) {
}
