package com.zaltevio.mall.module_mine.api

import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.entity.ShopOrderEntity
import com.zaltevio.mall.module_base.meber.EarningsEntity
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import com.zaltevio.mall.module_mine.entity.ApplyAfterSaleEntity
import com.zaltevio.mall.module_mine.entity.CollectEntity
import com.zaltevio.mall.module_mine.entity.ConfirmOrderEntity
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity
import com.zaltevio.mall.module_mine.entity.EarningsListEntity
import com.zaltevio.mall.module_mine.entity.EquityDetailsEntity
import com.zaltevio.mall.module_mine.entity.ExpressTypeEntity
import com.zaltevio.mall.module_mine.entity.MessageDetailsEntity
import com.zaltevio.mall.module_mine.entity.OrderFreightEntity
import com.zaltevio.mall.module_mine.entity.OrderPayEntity
import com.zaltevio.mall.module_mine.entity.ShareFriendEntity
import com.zaltevio.mall.module_mine.entity.TeamCountEntity
import com.zaltevio.mall.module_mine.entity.WithDrawRecordEntity
import com.zaltevio.mall.module_mine.entity.WithdrawDetailEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Built on first access, so mRetrofit must be configured before any MineApi call.
 */
val mMineApi: MineApi by lazy { mRetrofit.create(MineApi::class.java) }

/**
 * JSON POSTs take a prebuilt RequestBody, so callers serialize the payload.
 */
interface MineApi {

    //个人信息
    @GET("mall-member/member/info")
    fun memberInfo(): Flow<NewBaseEntity<MemberEntity>>

    //完善信息
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/member/update")
    fun memberUpdate(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //会员权益
    @GET("mall-member/member/interests")
    fun memberInterests(): Flow<NewBaseEntity<EquityDetailsEntity>>

    //注销账号
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/member/logOut")
    fun logOut(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //绑定微信
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/member/wechatBinding")
    fun wechatBinding(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //邀请好友
    @GET("mall-member/member/inviteShare")
    fun inviteShare(): Flow<NewBaseEntity<ShareFriendEntity>>

    //推广订单列表
    @GET("mall-order/order/list")
    fun orderList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "settlementStatus") settlementStatus: String,
        @Query(value = "scope") scope: Int,
        @Query(value = "platform") platform: Int,
    ): Flow<NewBaseEntity<NewPageEntity<ShopOrderEntity>>>

    //收货地址列表
    @GET("mall-member/address/list")
    fun addressList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<ReceivingEntity>>>

    //新增收货地址
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/address/add")
    fun addAddress(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //修改收货地址
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/address/update")
    fun updateAddress(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //删除收货地址
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/address/delete")
    fun deleteAddress(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //设为默认地址
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/address/default")
    fun defaultAddress(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //收藏列表
    @GET("mall-member/like/list")
    fun likeList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<CollectEntity>>>

    //取消收藏
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/like/delete")
    fun likeDelete(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //浏览记录列表
    @GET("mall-member/history/list")
    fun historyList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<CollectEntity>>>

    //删除浏览记录
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/history/delete")
    fun historyDelete(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //我的团队
    @GET("mall-member/team/list")
    fun memberTeam(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "type") type: Int,
        @Query(value = "level") level: Int,
        @Query(value = "sortField") sortField: String,
        @Query(value = "sortType") sortType: String,
    ): Flow<NewBaseEntity<NewPageEntity<DirectlyUnderEntity>>>

    //团队人数
    @GET("mall-member/team/count")
    fun teamCount(): Flow<NewBaseEntity<TeamCountEntity>>

    //团队成员详情
    @GET("mall-member/team/detail")
    fun teamDetail(@Query(value = "id") id: String): Flow<NewBaseEntity<DirectlyUnderEntity>>

    //我的收益
    @GET("mall-member/earnings/info")
    fun earnings(): Flow<NewBaseEntity<EarningsEntity>>

    //收益列表
    @GET("mall-member/earnings/list")
    fun earningList(
        @Query(value = "type") type: String,
        @Query(value = "endTime") endTime: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<EarningsListEntity>>

    //收益明细
    @GET("mall-member/earnings/detail")
    fun earningDetail(@Query(value = "date") date: String): Flow<NewBaseEntity<EarningsListEntity>>

    //系统消息
    @GET("mall-member/notify/system")
    fun systemNotify(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<List<MessageDetailsEntity>>>

    //未读消息数
    @GET("mall-member/notify/noReadCount")
    fun noReadCount(): Flow<NewBaseEntity<Int>>

    //全部已读
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/notify/record/readAll")
    fun notifyRecordReadAll(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //单条已读
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/notify/record/read")
    fun notifyRecordRead(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //提交订单
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/submit")
    fun orderSubmit(@Body requestBody: RequestBody): Flow<NewBaseEntity<ConfirmOrderEntity>>

    //运费
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/freight")
    fun orderFreight(@Body requestBody: RequestBody): Flow<NewBaseEntity<List<OrderFreightEntity>>>

    //支付方式列表
    @GET("mall-order/pay/channel/list")
    fun paymentChannelList(): Flow<NewBaseEntity<List<OrderPayEntity>>>

    //支付宝支付
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/pay/alipay")
    fun payAlipay(@Body requestBody: RequestBody): Flow<NewBaseEntity<String>>

    //支付结果
    @GET("mall-order/pay/result")
    fun payResult(
        @Query(value = "channelCode") channelCode: String,
        @Query(value = "orderId") orderId: String,
    ): Flow<NewBaseEntity<Any>>

    //自营订单列表
    @GET("mall-order/self/order/list")
    fun selfOrderList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "status") status: String,
        @Query(value = "keyword") keyword: String,
    ): Flow<NewBaseEntity<NewPageEntity<OrderDetailsEntity>>>

    //自营订单详情
    @GET("mall-order/self/order/detail")
    fun selfOrderDetail(@Query(value = "orderId") orderId: String): Flow<NewBaseEntity<OrderDetailsEntity>>

    //取消订单
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/self/order/cancel")
    fun selfCancelOrder(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //确认收货
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/self/order/confirmReceive")
    fun confirmReceive(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //再次购买
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/self/order/againBuy")
    fun againBuy(@Body requestBody: RequestBody): Flow<NewBaseEntity<OrderGenerateEntity>>

    //物流信息
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/self/order/logistics")
    fun orderLogistics(@Body requestBody: RequestBody): Flow<NewBaseEntity<ExpressTypeEntity>>

    //开发票
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/invoice/save")
    fun invoiceSave(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //售后原因
    @GET("mall-order/afterSales/reason/list")
    fun saleReasonList(): Flow<NewBaseEntity<List<ApplyAfterSaleEntity>>>

    //申请售后
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/afterSales/apply")
    fun afterSalesApply(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //售后订单列表
    @GET("mall-order/afterSales/order/list")
    fun afterSalesOrderList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "status") status: String,
    ): Flow<NewBaseEntity<NewPageEntity<OrderSelfRefundEntity>>>

    //售后订单详情
    @GET("mall-order/afterSales/order/detail")
    fun afterSalesOrderDetail(@Query(value = "id") id: String): Flow<NewBaseEntity<OrderSelfRefundEntity>>

    //填写退货物流
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/afterSales/logistics")
    fun logistics(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //支付宝授权信息
    @GET("mall-member/alipay/getCode")
    fun getCode(): Flow<NewBaseEntity<String>>

    //支付宝授权
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/alipay/auth")
    fun alipayAuth(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //解绑支付宝
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/alipay/unBinding")
    fun alipayUnBing(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //发送验证码
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/sms/sendCode")
    fun smsSendCode(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //提现记录
    @GET("mall-member/withdraw/list")
    fun withdrawList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<WithDrawRecordEntity>>>

    //提现详情
    @GET("mall-member/withdraw/detail")
    fun withdrawDetail(@Query(value = "id") id: String): Flow<NewBaseEntity<WithDrawRecordEntity>>

    //提现信息
    @GET("mall-member/withdraw/info")
    fun withdrawInfo(): Flow<NewBaseEntity<WithdrawDetailEntity>>

    //申请提现
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/withdraw/apply")
    fun withdrawApply(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>
}
