package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.FlowCollector

/** 推荐分类：开始收集时不做处理 */
private val RecommendCategoryCollector: suspend FlowCollector<FlowResult<List<HoneBannerEntity>>>.() -> Unit = {}
