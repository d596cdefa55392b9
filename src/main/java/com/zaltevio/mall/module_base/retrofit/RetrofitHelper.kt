/*
 * Provides two lazily built Retrofit instances that share the same interceptor, converters and
 * Flow call adapter. Both read httpUrl.path only on first access, so mRealUrl must be set before
 * either is first used. Later changes do not move them.
 */
package com.zaltevio.mall.module_base.retrofit

import com.zaltevio.mall.tool.request.FlowCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Suppress("PrivatePropertyName")
val mRetrofit: Retrofit by lazy {
    // Ten seconds each for connect, read, write and the whole call.
    val time = 10L
    val mHttpClient = OkHttpClient().newBuilder()
        .readTimeout(time, TimeUnit.SECONDS)
        .writeTimeout(time, TimeUnit.SECONDS)
        .callTimeout(time, TimeUnit.SECONDS)
        .connectTimeout(time, TimeUnit.SECONDS)
        .addInterceptor(Interceptor()).build()
    // Converters are consulted in the order they are added, Gson before scalars.
    Retrofit.Builder().baseUrl(httpUrl.path)
        .client(mHttpClient).addCallAdapterFactory(FlowCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create()).build()
}

@Suppress("PrivatePropertyName")
val mNoTimeoutRetrofit: Retrofit by lazy {
    // No explicit timeouts are set, so OkHttp's defaults apply, and those put no limit on the
    // whole call.
    val mHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(Interceptor()).build()
    Retrofit.Builder().baseUrl(httpUrl.path)
        .client(mHttpClient).addCallAdapterFactory(FlowCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create()).build()
}
