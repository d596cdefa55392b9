package com.zaltevio.mall.module_login.api

import com.zaltevio.mall.module_base.meber.LoginRespVO
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import com.zaltevio.mall.module_login.entity.LoginEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Built on first access, so mRetrofit must be configured before any LoginApi call.
 */
val mLoginApi: LoginApi by lazy { mRetrofit.create(LoginApi::class.java) }

/**
 * JSON POSTs take a prebuilt RequestBody, so callers serialize the payload.
 */
interface LoginApi {

    //一键登录
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/login/oneLogin")
    fun oneLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    //短信验证码登录
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/login/phoneLogin")
    fun phoneLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    //微信登录
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/login/wechatLogin")
    fun wechatLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    //微信登录绑定手机号
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/login/wechatBinding")
    fun wechatBinding(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginRespVO>>

    //邀请码注册
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/member/register")
    fun memberRegister(@Body requestBody: RequestBody): Flow<NewBaseEntity<LoginEntity>>

    //短信发送
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/sms/sendCode")
    fun smsSendCode(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //校验验证码
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/sms/verifyCode")
    fun smsVerifyCode(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    // 个人信息
    @GET("mall-member/member/info")
    fun memberInfo(): Flow<NewBaseEntity<MemberEntity>>
}
