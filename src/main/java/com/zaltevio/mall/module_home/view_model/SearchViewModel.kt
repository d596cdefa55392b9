/*
 * Passes home search requests through to mHomeApi: recommended searches, keyword searches and
 * category searches, each paged by pageIndex and pageSize. Every call wraps the API flow with
 * asResultFlow, so callers collect a Flow of FlowResult over a NewPageEntity page instead of the
 * raw response envelope.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.SearchEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own, so the page position, keyword and sort choice stay with the caller.
 */
class SearchViewModel : ViewModel() {

    /* 热门搜索 */
    fun recommendSearchPage(pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<SearchEntity>>> =
        mHomeApi.recommendSearchPage(pageIndex, pageSize).asResultFlow()

    /* 关键字搜索商品 */
    fun searchSimple(keyword: String, sort: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<GoodsEntity>>> =
        mHomeApi.searchSimple(keyword, sort, pageIndex, pageSize).asResultFlow()

    /* 分类搜索商品 */
    fun searchCategorySimple(categoryId: String, sort: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<GoodsEntity>>> =
        mHomeApi.searchCategorySimple(categoryId, sort, pageIndex, pageSize).asResultFlow()

}
