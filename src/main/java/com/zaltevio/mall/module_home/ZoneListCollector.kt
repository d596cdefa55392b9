/*
 * Suspend extension on a collector of FlowResult zone lists whose body is empty, so calling it
 * emits nothing.
 */
package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FlowResult<List<HoneBannerEntity?>?>>.collectZoneList() {
}
