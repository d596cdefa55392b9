/*
 * Shows one web page in a WebView under an optional toolbar, taking the title and url from intent
 * extras. initView sets up the WebView, loads the url and installs a client. That client keeps a
 * link in place only when it equals the page url last recorded by onPageStarted, and sends every
 * other link to an ACTION_VIEW intent. startUrl is the state those two callbacks share.
 * Geolocation needs the user's consent, and the back key walks the page history before closing.
 */
package com.zaltevio.mall.module_base.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.databinding.BaseActivityWebViewBinding
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick

class BaseWebView :BaseActivity() {

    private val mViewBinding: BaseActivityWebViewBinding by lazy {
        // Inflating and calling setContentView happen on first access, so whichever member reads
        // mViewBinding first attaches the layout.
        BaseActivityWebViewBinding::class.java.invokeInflateMethod(layoutInflater).apply { setContentView(root) }
    }

    private val mTitle: String by lazy {
        intent.getStringExtra("title") ?: ""
    }

    private val mUrl: String by lazy {
        // The url extra is required; if it is absent, the first read throws a
        // NullPointerException.
        intent.getStringExtra("url")!!
    }

    private val isActionView: Boolean by lazy {
        intent.getBooleanExtra("isActionView", true)
    }

    override fun initView() {
        if (mTitle.isEmpty()) {
            mViewBinding.toolbar.hide()
        } else mViewBinding.toolbar.titleView.text = mTitle

        //辅助WebSettings类的初始化
        mViewBinding.webView.settings.setUseWideViewPort(true)
        mViewBinding.webView.settings.setLoadWithOverviewMode(true)
        mViewBinding.webView.settings.setSupportZoom(true)
        mViewBinding.webView.settings.setBuiltInZoomControls(true)
        mViewBinding.webView.settings.setDisplayZoomControls(false)
        // Cached resources are used even when stale, and the network only when nothing is cached.
        mViewBinding.webView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        mViewBinding.webView.settings.setAllowFileAccess(false)
        //设置JavaScript是否允许弹出窗口
        mViewBinding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        //支持自动加载图片
        mViewBinding.webView.settings.setLoadsImagesAutomatically(true)
        //设置默认编码格式
        mViewBinding.webView.settings.setDefaultTextEncodingName("utf-8")
        //设置是否使用JavaScript
        mViewBinding.webView.settings.setJavaScriptEnabled(true)
        mViewBinding.webView.settings.setDomStorageEnabled(true)
        //加载网址
        mViewBinding.webView.loadUrl(mUrl)
        mViewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        mViewBinding.webView.removeJavascriptInterface("accessibilityTraversal")
        mViewBinding.webView.removeJavascriptInterface("accessibility")
        //开启数据库
        mViewBinding.webView.settings.setDatabaseEnabled(true)
        // Mode 0 is MODE_PRIVATE, so the geolocation database sits in an app-private directory
        // that getDir creates if needed.
        val path = applicationContext.getDir("database", 0).path
        mViewBinding.webView.settings.setGeolocationEnabled(true)
        mViewBinding.webView.settings.setGeolocationDatabasePath(path)
        mViewBinding.webView.webViewClient = object :WebViewClient(){
            // Returning true tells the WebView the link was handled. A false result comes only
            // when startActivity throws, for example when no app can open the url, and the WebView
            // then loads the link itself. Example: with startUrl equal to page P, a request for P
            // reloads in this view, while any other url Q opens externally.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String):Boolean {
                //与当前页面地址相同则在本页加载，否则交给系统打开
                var isSucceed: Boolean = false;
                try {
                    if (startUrl.isNullOrEmpty().not() && startUrl == url) {
                        view?.loadUrl(url)
                    } else {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url)
                        )
                        startActivity(intent)
                    }
                    isSucceed = true;
                } catch (e: Exception) {
                    isSucceed = false;
                }
                return isSucceed;
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startUrl = url
            }
        }
        mViewBinding.webView.webChromeClient = object :WebChromeClient(){
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // The third argument false means the choice is not retained, so the prompt returns
                // on the next request; cancelling the dialog counts as a refusal, so the page
                // still gets an answer.
                AlertDialog.Builder(this@BaseWebView)
                    .setMessage("${origin ?: ""} 请求获取您的位置信息")
                    .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
                    .setOnCancelListener { callback.invoke(origin, false, false) }
                    .show()
            }
        }
    }

    override fun init() {

    }

    override fun onBackPressed() {
        // Only when there is no page history left does back close the screen.
        if (mViewBinding.webView.canGoBack()){
            mViewBinding.webView.goBack()
        }else finish()
    }

    override fun initViewEvent() {
        // Unlike the back key, the toolbar arrow closes the screen at once without walking the
        // page history.
        mViewBinding.toolbar.backView.onClick {
            finish()
        }
    }

    override fun initTitleBar() {
        // Checks the activity's own title, not mTitle; only a non-empty one registers the toolbar
        // with ImmersionBar as the title bar.
        if (title.isEmpty()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.3f).init()
        } else {
            ImmersionBar.with(this).transparentStatusBar().titleBar(mViewBinding.toolbar)
                .statusBarDarkFont(true, 0.3f).init()
        }
    }

    /**
     * Null until the first page starts, so until then every link goes to an external intent.
     */
    var startUrl:String? = null
}
