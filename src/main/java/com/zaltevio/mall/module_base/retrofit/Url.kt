/*
 * Defines the fixed server configurations, each holding an API path, share and web base addresses,
 * and a production flag. httpUrl returns mRealUrl when it is set, and otherwise builds a new
 * Production instance on every read.
 */
package com.zaltevio.mall.module_base.retrofit

sealed class Url constructor(
    val path: String,
    val shareUrl: String,
    val webUrl: String,
    val isProduction: Boolean
) {
    /**
     * The mall.api.url system property overrides the API path, and the fallback is used when it is
     * unset.
     */
    class Production : Url(
        path = System.getProperty("mall.api.url", "http://admin.mall.example/api/"),
        shareUrl = "http://service.share.example/",
        webUrl = "http://wap.mall.example/",
        isProduction = true
    )

    class Test : Url(
        path = "http://203.0.113.10:10010/",
        shareUrl = "http://test.share.example/",
        webUrl = "http://wap.mall.example/",
        isProduction = false
    )

    // 局域网测试地址
    class ZZ : Url(
        path = "http://192.168.0.119:10010/",
        shareUrl = "http://test.share.example/",
        webUrl = "http://wap.mall.example/",
        isProduction = false
    )

    // 局域网测试地址
    class FBC : Url(
        path = "http://192.168.1.5:10010/",
        shareUrl = "http://test.share.example/",
        webUrl = "http://wap.mall.example/",
        isProduction = false
    )
}

/**
 * Takes effect for the Retrofit instances only if assigned before their first use.
 */
var mRealUrl: Url? = null

val httpUrl: Url
    get() {
        return mRealUrl ?: Url.Production()
    }
