package com.zaltevio.mall.module_base.api

import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.view.WebViewEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Every upload method posts to the same endpoint; they differ only in how type and sign_ travel
 * (form parts or query string) and in the declared result type.
 */
interface Api {

    /**
     * The code value is sent as a query parameter, so it must be a plain string.
     */
    @GET("get/pact")
    fun getPact(@Query("code") code: String): Flow<NewBaseEntity<WebViewEntity>>

    /**
     * 单独上传图集
     * @param type 图片类型
     * @param sign_ 签名
     * @param file 文件
     */
    @Multipart
    @POST("mall-base/file/upload")
    fun getPartData(
        @Part("type") type: RequestBody?,
        @Part("sign_") sign_: RequestBody?,
        @Part file: MutableList<MultipartBody.Part>,
    ): Flow<NewBaseEntity<MutableList<String>>>

    /**
     * 上传图片
     * @param type 图片类型
     * @param sign_ 签名
     * @param file 文件
     */
    @Multipart
    @POST("mall-base/file/upload")
    fun getPartData(
        @Part("type") type: RequestBody?,
        @Part("sign_") sign_: RequestBody?,
        @Part file: MultipartBody.Part?,
    ): Flow<NewBaseEntity<Any>>

    /**
     * 上传头像
     * @param type 图片类型
     * @param sign_ 签名
     * @param file 头像
     */
    @Multipart
    @POST("mall-base/file/upload")
    fun postUploadlog(
        @Query("type") type: String?,
        @Query("sign_") sign_: String?,
        @Part file: MultipartBody.Part?,
    ): Flow<NewBaseEntity<Any>>

    /**
     * 上传图片
     * @param params 表单参数
     */
    @Multipart
    @POST("mall-base/file/upload")
    fun uploadImage(@PartMap params: HashMap<String, RequestBody>): Flow<NewBaseEntity<Any>>
}
