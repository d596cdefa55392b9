/*
 * Serves the withdrawal flow, covering Alipay binding, SMS codes, the withdrawal summary, the
 * record list, details and applications. Each method forwards unchanged to mMineApi and wraps the
 * reply with asResultFlow. There is no shared state, so the caller must drive the order, for
 * example binding and sending a code before applying.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.WithDrawRecordEntity
import com.zaltevio.mall.module_mine.entity.WithdrawDetailEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Describe:提现
 **/
class WithdrawDepositViewModel : ViewModel() {
    /**
     * getCode takes no arguments and yields a String, unlike smsSendCode, which needs a
     * RequestBody and yields Any.
     */
    fun getCode(): Flow<FlowResult<String>> = mMineApi.getCode().asResultFlow()
    fun alipayAuth(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.alipayAuth(requestBody).asResultFlow()
    /**
     * Unbinding uses the same caller-built RequestBody pattern as alipayAuth.
     */
    fun alipayUnBing(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.alipayUnBing(requestBody).asResultFlow()
    fun smsSendCode(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.smsSendCode(requestBody).asResultFlow()
    fun withdrawList(pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<WithDrawRecordEntity>>> = mMineApi.withdrawList(pageIndex, pageSize).asResultFlow()
    /**
     * withdrawDetail yields the same WithDrawRecordEntity type as the withdrawList rows.
     */
    fun withdrawDetail(id: String): Flow<FlowResult<WithDrawRecordEntity>> = mMineApi.withdrawDetail(id).asResultFlow()
    /**
     * withdrawInfo yields a WithdrawDetailEntity, a different type from the one withdrawDetail
     * returns.
     */
    fun withdrawInfo(): Flow<FlowResult<WithdrawDetailEntity>> = mMineApi.withdrawInfo().asResultFlow()
    /**
     * The application is sent as the caller's RequestBody, and its result is untyped Any.
     */
    fun withdrawApply(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.withdrawApply(requestBody).asResultFlow()
}
