/*
 * Serves the direct-subordinate team screens. Each method hands its arguments to the matching
 * mMineApi call and wraps the reply with asResultFlow. There are no fields, so teamCount,
 * memberTeam and teamDetail can be called in any order.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity
import com.zaltevio.mall.module_mine.entity.TeamCountEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

/**
 * Describe:直属下级
 **/
class DirectlyUnderViewModel : ViewModel() {
    /**
     * All six arguments are forwarded in the same order they are received. sortField and sortType
     * are plain strings sent as given, with no validation here.
     */
    fun memberTeam(
        pageIndex: Int,
        pageSize: Int,
        type: Int,
        level: Int,
        sortField: String,
        sortType: String
    ): Flow<FlowResult<NewPageEntity<DirectlyUnderEntity>>> = mMineApi.memberTeam(pageIndex, pageSize, type, level, sortField, sortType).asResultFlow()

    fun teamCount(): Flow<FlowResult<TeamCountEntity>> = mMineApi.teamCount().asResultFlow()
    /**
     * teamDetail yields the same DirectlyUnderEntity type as the memberTeam rows.
     */
    fun teamDetail(id: String): Flow<FlowResult<DirectlyUnderEntity>> = mMineApi.teamDetail(id).asResultFlow()


}
