/*
 * Shows a web page inside this fragment. init sets zoom, cache, file and script options on the
 * WebView, then loads mUrl from the constructor. It removes three named JavaScript interfaces and
 * installs a WebViewClient that opens each followed link in the same WebView.
 */
package com.zaltevio.mall.module_home.view

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.FragmentHomeLocalLiftBinding

/**
 * info ：本地生活
 */
@Deprecated(message = "")
class HomeLocalLiftFragment(val mUrl: String = "") : BaseFragmentVM<FragmentHomeLocalLiftBinding>() {
    override fun init() {
        val webSettings = mViewBinding.webView.settings
        webSettings.useWideViewPort = true   //缩放至屏幕的大小
        // Together with useWideViewPort, this zooms out so the page's layout viewport fits the
        // screen width.
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)              //设置可以支持缩放
        webSettings.builtInZoomControls = false    //设置内置的缩放控件
        webSettings.displayZoomControls = false      //隐藏原生的缩放控件

        //其他细节操作
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存
        webSettings.allowFileAccess = false      //禁止访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true       //支持通过JS打开新窗口
        webSettings.loadsImagesAutomatically = true        //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"   //设置编码格式

        // Scripts and DOM storage are turned on for pages that need JavaScript and localStorage.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        mViewBinding.webView.loadUrl(mUrl)

        mViewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        mViewBinding.webView.removeJavascriptInterface("accessibilityTraversal")
        mViewBinding.webView.removeJavascriptInterface("accessibility")
        mViewBinding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than passing it to another app. If view is null, nothing is loaded, but
                // the link is still treated as handled.
                view?.loadUrl(url) //shouldOverrideUrlLoading方法在链接需要跳转的时候回调
                return true
            }
        }

    }

}
