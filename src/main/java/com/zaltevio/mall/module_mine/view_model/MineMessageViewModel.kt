/*
 * Serves the message centre. It relays list, unread-count and mark-read requests to mMineApi and
 * wraps each reply with asResultFlow. No fields are held, so results are not cached between calls.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.MessageDetailsEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Describe:我的消息
 **/
class MineMessageViewModel : ViewModel() {
    /**
     * Although it takes paging arguments, this call yields a plain List rather than the
     * NewPageEntity wrapper that the paged calls in the sibling ViewModels return.
     */
    fun systemNotify(pageIndex: Int, pageSize: Int): Flow<FlowResult<List<MessageDetailsEntity>>> = mMineApi.systemNotify(pageIndex, pageSize).asResultFlow()
    /**
     * The unread count arrives as an Int inside FlowResult.
     */
    fun noReadCount(): Flow<FlowResult<Int>> = mMineApi.noReadCount().asResultFlow()
    fun notifyRecordReadAll(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.notifyRecordReadAll(requestBody).asResultFlow()
    fun notifyRecordRead(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.notifyRecordRead(requestBody).asResultFlow()
}
