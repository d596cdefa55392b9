package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.FlowCollector

/** 推荐分类：出错时忽略，不改状态 */
private val RecommendCategoryErrorHandler: suspend FlowCollector<FlowResult<List<HoneBannerEntity>>>.(Throwable) -> Unit = {}
