/*
 * Serves the favourites and browsing-history lists. Every method forwards its arguments unchanged
 * to mMineApi and wraps the reply with asResultFlow into a Flow of FlowResult. No state is kept
 * between calls.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.CollectEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Describe:收藏与浏览记录
 **/
class CollectViewModel:ViewModel() {
    /**
     * likeList and historyList both yield pages of CollectEntity, so one row type can render
     * either list.
     */
    fun likeList(pageIndex:Int,pageSize:Int): Flow<FlowResult<NewPageEntity<CollectEntity>>> = mMineApi.likeList(pageIndex,pageSize).asResultFlow()
    /**
     * Both delete calls pass the caller's RequestBody through untouched. Which records to remove
     * is decided entirely by that body.
     */
    fun likeDelete(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.likeDelete(requestBody).asResultFlow()
    fun historyDelete(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.historyDelete(requestBody).asResultFlow()
    fun historyList(pageIndex:Int,pageSize:Int): Flow<FlowResult<NewPageEntity<CollectEntity>>> = mMineApi.historyList(pageIndex,pageSize).asResultFlow()

}
