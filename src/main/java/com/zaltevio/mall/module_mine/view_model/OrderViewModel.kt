/*
 * Serves ordering, payment, self-run order lists, after-sales and invoices. Each method forwards
 * its arguments unchanged to the same-named mMineApi call and wraps the reply with asResultFlow.
 * Write operations take a RequestBody the caller has built, while queries take plain ids, page
 * numbers and filter strings. No fields are shared, so any sequencing, such as submitting before
 * paying, is up to the caller.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.ApplyAfterSaleEntity
import com.zaltevio.mall.module_mine.entity.ConfirmOrderEntity
import com.zaltevio.mall.module_mine.entity.ExpressTypeEntity
import com.zaltevio.mall.module_mine.entity.OrderFreightEntity
import com.zaltevio.mall.module_mine.entity.OrderPayEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Describe:订单
 **/
class OrderViewModel : ViewModel() {
    /**
     * orderSubmit yields a ConfirmOrderEntity, whereas againBuy below yields an
     * OrderGenerateEntity, so the two calls give different result types.
     */
    fun orderSubmit(requestBody: RequestBody): Flow<FlowResult<ConfirmOrderEntity>> = mMineApi.orderSubmit(requestBody).asResultFlow()
    fun orderLogistics(requestBody: RequestBody): Flow<FlowResult<ExpressTypeEntity>> = mMineApi.orderLogistics(requestBody).asResultFlow()
    /**
     * The channel list takes no arguments and yields a List of OrderPayEntity.
     */
    fun paymentChannelList(): Flow<FlowResult<List<OrderPayEntity>>> = mMineApi.paymentChannelList().asResultFlow()
    /**
     * The String result is passed through as received, with no parsing here.
     */
    fun payAlipay(requestBody: RequestBody): Flow<FlowResult<String>> = mMineApi.payAlipay(requestBody).asResultFlow()
    /**
     * Unlike the other payment calls, payResult takes channelCode and orderId as separate strings
     * rather than a RequestBody.
     */
    fun payResult(channelCode: String, orderId: String): Flow<FlowResult<Any>> = mMineApi.payResult(channelCode, orderId).asResultFlow()
    /**
     * Freight comes back as a List of OrderFreightEntity, not a single value.
     */
    fun orderFreight(requestBody: RequestBody): Flow<FlowResult<List<OrderFreightEntity>>> = mMineApi.orderFreight(requestBody).asResultFlow()
    fun selfCancelOrder(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.selfCancelOrder(requestBody).asResultFlow()
    /**
     * logistics yields Any, while orderLogistics above yields a typed ExpressTypeEntity.
     */
    fun logistics(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.logistics(requestBody).asResultFlow()

    /**
     * status and keyword are sent as given. Nothing here trims or checks them for emptiness.
     */
    fun selfOrderList(pageIndex: Int, pageSize: Int, status: String, keyword: String): Flow<FlowResult<NewPageEntity<OrderDetailsEntity>>> = mMineApi.selfOrderList(pageIndex, pageSize, status, keyword).asResultFlow()
    /**
     * After-sales pages carry OrderSelfRefundEntity rows, the same type that afterSalesOrderDetail
     * returns.
     */
    fun afterSalesOrderList(pageIndex: Int, pageSize: Int, status: String): Flow<FlowResult<NewPageEntity<OrderSelfRefundEntity>>> = mMineApi.afterSalesOrderList(pageIndex, pageSize, status).asResultFlow()

    /**
     * selfOrderDetail returns the same OrderDetailsEntity type as the selfOrderList rows.
     */
    fun selfOrderDetail(orderId: String): Flow<FlowResult<OrderDetailsEntity>> = mMineApi.selfOrderDetail(orderId).asResultFlow()
    fun afterSalesOrderDetail(id: String): Flow<FlowResult<OrderSelfRefundEntity>> = mMineApi.afterSalesOrderDetail(id).asResultFlow()
    /**
     * The reason list takes no arguments and yields a List of ApplyAfterSaleEntity.
     */
    fun saleReasonList(): Flow<FlowResult<List<ApplyAfterSaleEntity>>> = mMineApi.saleReasonList().asResultFlow()

    /**
     * This call and the three below it only relay a caller-built RequestBody.
     */
    fun afterSalesApply(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.afterSalesApply(requestBody).asResultFlow()
    fun confirmReceive(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.confirmReceive(requestBody).asResultFlow()
    fun invoiceSave(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.invoiceSave(requestBody).asResultFlow()
    fun againBuy(requestBody: RequestBody): Flow<FlowResult<OrderGenerateEntity>> = mMineApi.againBuy(requestBody).asResultFlow()
}
