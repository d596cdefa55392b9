package com.zaltevio.mall.heicang.module_view

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.heicang.api.mMainApi
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Each call builds a new cold Flow; the request is sent when the caller collects it.
 */
class MainViewModel : ViewModel() {

    //完善信息(上报推送注册ID)
    fun memberUpdate(requestBody: RequestBody): Flow<FlowResult<Any?>> = mMainApi.memberUpdate(requestBody).asResultFlow()

    //骑士登陆
    fun knightLogin(requestBody: RequestBody): Flow<FlowResult<Any?>> = mMainApi.knightLogin(requestBody).asResultFlow()

    // 个人信息
    fun memberInfo(): Flow<FlowResult<MemberEntity>> = mMainApi.memberInfo().asResultFlow()
}
