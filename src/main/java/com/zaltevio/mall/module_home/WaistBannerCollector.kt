package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HomeEntity
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.FlowCollector

/** 腰部 banner：开始收集时不做处理 */
private val WaistBannerCollector: suspend FlowCollector<FlowResult<HomeEntity>>.() -> Unit = {}
