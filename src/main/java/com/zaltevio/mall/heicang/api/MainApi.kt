/*
 * Retrofit service for member and knight-login endpoints. Every method returns a Flow of
 * NewBaseEntity, so the Retrofit instance needs a Flow call adapter.
 */
package com.zaltevio.mall.heicang.api

import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * memberInfo and loginMemberInfo call the same GET path: the first parses data as MemberEntity,
 * the second leaves it as Any?. POST bodies are raw RequestBody, so callers must build JSON that
 * matches the Content-Type header.
 */
interface MainApi {

    //测试
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/test")
    fun test(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any?>>

    //骑士登陆
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/knight/login")
    fun knightLogin(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any?>>

    //完善信息
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/member/update")
    fun memberUpdate(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any?>>

    // 个人信息
    @GET("mall-member/member/info")
    fun memberInfo(): Flow<NewBaseEntity<MemberEntity>>

    // 个人信息
    @GET("mall-member/member/info")
    fun loginMemberInfo(): Flow<NewBaseEntity<Any?>>

}
