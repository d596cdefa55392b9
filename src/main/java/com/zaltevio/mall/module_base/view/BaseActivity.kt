/*
 * Sets up a base activity that runs its subclass hooks in a fixed order on creation. It turns
 * request failure codes and exceptions into toasts, hides the loading dialog and opens the login
 * page. It starts flow collection in lifecycleScope and observes LiveData with this activity as
 * owner. By default these collectors send failures and errors to the two response handlers. It
 * also overrides getResources so that text uses font scale 1.0 and the device's initial display
 * density.
 */
package com.zaltevio.mall.module_base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.zaltevio.mall.module_base.retrofit.Url
import com.zaltevio.mall.module_base.retrofit.httpUrl
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.tool.controller.LoadingDialog
import com.zaltevio.mall.tool.controller.loadingDialog
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.LiveDataResult
import com.zaltevio.mall.tool.request.collectFlowResult
import com.zaltevio.mall.tool.request.observeLiveDataResult
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Shared loading dialog: the response handlers dismiss it, and the LiveData observer shows and
     * dismisses it by default.
     */
    val mLoading: LoadingDialog by loadingDialog()

    abstract fun init()

    open fun setContentView() = Unit

    open fun initView() = Unit

    open fun initViewEvent() = Unit

    open fun initTitleBar() = Unit

    open fun initNewIntent() = Unit

    open fun isLoginActivity(): Boolean = false

    /**
     * Returns true only for the login-related codes, which leave the loading dialog alone. Code
     * 2000 and unknown codes dismiss it and return false. For example, 401 in a non-login activity
     * shows a toast, opens the login fragment and returns true.
     */
    open fun responseResultFailed(code: Int, msg: String?): Boolean = when (code) {
        2000 -> {
            PageRoute.startInviteCommandActivity()
            mLoading.dismiss()
            false
        }
        2012, 2050 -> {
            when (code) {
                2012 -> toast("登录已过期，请重新登录。")
                2050 -> toast("您的账户在其它设备登录，如果不是您本人操作，请及时修改密码,若本人操作请忽略！")
            }
            // Keeps a login activity from opening the login fragment over itself.
            if (!isLoginActivity()) {
                PageRoute.startLoginFragment(supportFragmentManager)
            }
            true
        }
        402, 401, 403 -> {
            when (code) {
                403 -> toast("登录已过期，请重新登录。")
                402 -> toast("签名错误")
                401 -> toast("登录已过期，请重新登录。")
            }
            if (!isLoginActivity()) {
                PageRoute.startLoginFragment(supportFragmentManager)
            }
            true
        }
        else -> {
            // Shows the server message, or falls back to a fixed text when msg is null.
            toast(msg ?: "服务器开小差了哦~")
            mLoading.dismiss()
            false
        }
    }

    /**
     * Branch order matters: SocketTimeoutException is a subclass of InterruptedIOException, so it
     * must be tested first to get its own message.
     */
    open fun responseResultCatch(throwable: Throwable) {
        toast(
            when {
                throwable is HttpException && throwable.code() == 404 -> "接口找不到"
                throwable is ConnectException -> "网络连接异常"
                throwable is SocketTimeoutException -> "网络异常"
                throwable is InterruptedIOException -> throwable.message ?: "连接超时"
                throwable is UnknownHostException -> "没有网络"
                else ->
                    if (httpUrl is Url.Production) {
                        "服务器开小差了哦~"
                    } else {
                        "系统异常，请稍后重试~"
                    }
            }
        )
        mLoading.dismiss()
    }

    /**
     * The flag is fixed when the flow is built, and the action runs at collection start only if it
     * is true.
     */
    fun <T> Flow<T>.onStartBy(flag: Boolean, action: suspend FlowCollector<T>.() -> Unit) = onStart {
        if (flag) {
            action()
        }
    }

    /**
     * onCompletion fires on normal end, on failure and on cancellation, so a gated action here
     * runs in all three cases.
     */
    fun <T> Flow<T>.onCompletionBy(flag: Boolean, action: suspend FlowCollector<T>.() -> Unit) = onCompletion {
        if (flag) {
            action()
        }
    }

    fun <T> Flow<FlowResult<T>>.collectFlowResultInScope(
        onFailed: (Int, String?) -> Unit = ::responseResultFailed,
        onCatch: (Throwable) -> Unit = ::responseResultCatch,
        onSuccessful: (T) -> Unit
    ) {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { collectFlowResult(onFailed, onCatch, onSuccessful) }
    }

    /**
     * The same, with the flow passed as the first argument.
     */
    @JvmName("collectFlowResultInScopeOf")
    fun <T> collectFlowResultInScope(
        flow: Flow<FlowResult<T>>,
        onFailed: (Int, String?) -> Unit = ::responseResultFailed,
        onCatch: (Throwable) -> Unit = ::responseResultCatch,
        onSuccessful: (T) -> Unit
    ) = flow.collectFlowResultInScope(onFailed, onCatch, onSuccessful)

    fun <T> Flow<T>.collectInScope(action: suspend (T) -> Unit) {
        lifecycleScope.launch { collect(action) }
    }

    /**
     * Needs a distinct JVM name: on the JVM the extension receiver becomes the first parameter, so
     * both overloads would have the same signature.
     */
    @JvmName("collectInScopeOf")
    fun <T> collectInScope(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectInScope(action)

    /**
     * By default, observation with this activity as owner shows the loading dialog at start and
     * dismisses it at completion.
     */
    fun <T> LiveData<LiveDataResult<T>>.observeLiveDataResultInOwner(
        onStart: () -> Unit = { mLoading.show() },
        onCompletion: () -> Unit = { mLoading.dismiss() },
        onFailed: (Int, String?) -> Unit = ::responseResultFailed,
        onCatch: (Throwable) -> Unit = ::responseResultCatch,
        onSuccessful: (T) -> Unit
    ) {
        observeLiveDataResult(this@BaseActivity, onStart, onCompletion, onFailed, onCatch, onSuccessful)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated from saved state: restart the app from its entry activity
        if (savedInstanceState != null) {
            // On recreation from saved state, this starts the "AppActivity" action in a cleared
            // new task, then finishes and returns, so none of the init hooks run.
            Intent("AppActivity").run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
                finish()
                return
            }
        }
        // setContentView comes first so the views exist for initView, the title bar and event
        // wiring; init runs last.
        setContentView()
        initView()
        initTitleBar()
        initViewEvent()
        init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("onNewIntent", "==")
        initNewIntent()
    }

    // Initial display density read through the hidden WindowManager service, -1 if unavailable
    @delegate:SuppressLint("PrivateApi")
    private val mDefaultDisplayDensity by lazy {
        // Reads the initial density of display 0 by reflection. Any exception yields -1, and the
        // lazy delegate computes it once per activity.
        try {
            val clazz = Class.forName("android.view.WindowManagerGlobal")
            val getWmMethod = clazz.getMethod("getWindowManagerService")
            getWmMethod.isAccessible = true
            val iWindowManager = getWmMethod.invoke(clazz)
            val getDefaultDisplayDensityMethod = iWindowManager.javaClass.getMethod(
                "getInitialDisplayDensity", Int::class.javaPrimitiveType
            )
            getDefaultDisplayDensityMethod.isAccessible = true
            getDefaultDisplayDensityMethod.invoke(iWindowManager, 0) as Int
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Set on the first call so the adjustment runs once per activity; later calls return the
     * resources unchanged.
     */
    var isResources = false

    override fun getResources(): Resources {
        val resources = super.getResources()
        if (isResources) return resources

        isResources = true
        val configuration = resources?.configuration
        val fontValue = configuration?.fontScale
        val densityValue = configuration?.densityDpi
        Log.e("attachBaseContext", fontValue.toString())
        // Example: fontScale 1.3 and densityDpi 480 with an initial density of 440 make both flags
        // true, so the update sets fontScale 1.0 and densityDpi 440.
        val hindFont = fontValue != 1.0f
        val hindDensity = densityValue != mDefaultDisplayDensity
        if (!hindFont && !hindDensity) return resources

        // The built Configuration is applied to the returned resources, so callers get the font
        // scale and density overrides.
        Configuration(resources.configuration).run {
            if (hindFont) {
                fontScale = 1.0f
            }
            // If the lookup returned -1, hindDensity is still true, so the block runs but changes
            // only the font scale.
            if (hindDensity && mDefaultDisplayDensity > 0) {
                densityDpi = mDefaultDisplayDensity
            }
            resources.updateConfiguration(this, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Hides the soft keyboard, using the decor view's window token.
     */
    fun close() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onPause() {
        super.onPause()
    }

}
