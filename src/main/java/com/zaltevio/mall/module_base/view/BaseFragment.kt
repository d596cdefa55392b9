/*
 * Base fragment that turns request results into toasts, login routing and loading-dialog changes,
 * and runs subclass setup hooks once per created view. The flow helpers launch collection in
 * lifecycleScope, and the LiveData helper observes with this fragment as owner. Both send failure
 * codes to responseResultFailed and exceptions to responseResultCatch unless the caller passes its
 * own handlers. The LiveData path also shows mLoading on start and dismisses it on completion by
 * default. onStart and onDestroyView share the isFirst flag, so the init hooks run again only
 * after the view has been destroyed.
 */
package com.zaltevio.mall.module_base.view

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseFragment @JvmOverloads constructor(@LayoutRes layoutId: Int = 0) :
    Fragment(layoutId) {

    val mLoading: LoadingDialog by loadingDialog()

    private var isFirst = true

    /** 接口结果捕获处理 */
    open fun responseResultCatch(throwable: Throwable) {
        // Order matters: SocketTimeoutException is a subclass of InterruptedIOException, so a
        // timeout gets the timeout message only because its branch comes before the
        // InterruptedIOException branch.
        val errorMsg = when {
            throwable is HttpException && throwable.code() == 404 -> "接口找不到"
            throwable is ConnectException -> "网络连接异常"
            throwable is SocketTimeoutException -> "网络异常"
            throwable is InterruptedIOException -> throwable.message ?: "连接超时"
            throwable is UnknownHostException -> "没有网络"
            else -> if (httpUrl is Url.Production) "服务器开小差了哦~" else "系统异常，请稍后重试~"
        }
        toast(errorMsg)
        mLoading.dismiss()
    }

    /** 接口Successful为false处理 */
    open fun responseResultFailed(code: Int, msg: String?): Boolean {
        mLoading.dismiss()
        when (code) {
            2012, 401, 403 -> {
                toast("登录已过期，请重新登录。")
                PageRoute.startLoginFragment(childFragmentManager)
                return true
            }
            402 -> {
                toast("签名错误")
                PageRoute.startLoginFragment(childFragmentManager)
                return true
            }
            2050 -> {
                toast("您的账户在其它设备登录，如果不是您本人操作，请及时修改密码,若本人操作请忽略！")
                return true
            }
            2000 -> {
                PageRoute.startInviteCommandActivity()
                return true
            }
            else -> {
                toast(msg ?: "服务器开小差了哦~")
            }
        }
        return false
    }

    /** 收集请求结果-所以结果处理 */
    fun <T> Flow<FlowResult<T>>.collectFlowResultInScope(
        onFailed: (code: Int, msg: String?) -> Unit = { code, msg ->
            responseResultFailed(
                code,
                msg
            )
        },
        onCatch: (throwable: Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (data: T) -> Unit
    ) {
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            this@collectFlowResultInScope.collectFlowResult(onFailed, onCatch, onSuccessful)
        }
    }

    /** 收集请求结果-所以结果处理, with the flow passed as the first argument */
    @JvmName("collectFlowResultInScopeOf")
    fun <T> collectFlowResultInScope(
        flow: Flow<FlowResult<T>>,
        onFailed: (code: Int, msg: String?) -> Unit = { code, msg -> responseResultFailed(code, msg) },
        onCatch: (throwable: Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (data: T) -> Unit
    ) = flow.collectFlowResultInScope(onFailed, onCatch, onSuccessful)

    /** 收集请求结果 */
    fun <T> Flow<T>.collectInScope(action: suspend (T) -> Unit) {
        lifecycleScope.launch {
            collect(action)
        }
    }

    /** 监听LiveData<LiveDataResult<T>>结果 */
    fun <T> LiveData<LiveDataResult<T>>.observeLiveDataResultInOwner(
        onStart: () -> Unit = { mLoading.show() },
        onCompletion: () -> Unit = { mLoading.dismiss() },
        onFailed: (code: Int, msg: String?) -> Unit = { code, msg ->
            responseResultFailed(code, msg)
        },
        onCatch: (throwable: Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (data: T) -> Unit
    ) {
        this.observeLiveDataResult(
            this@BaseFragment,
            onStart,
            onCompletion,
            onFailed,
            onCatch,
            onSuccessful
        )
    }

    override fun onStart() {
        super.onStart()
        // The init hooks run on the first onStart after each view creation, in the order view,
        // title bar, view events, init; later starts of the same view skip them.
        if (isFirst) {
            initView()
            initTitleBar()
            initViewEvent()
            init()
            isFirst = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next onStart after a new view is created run the init hooks
        // again.
        isFirst = true
    }

    abstract fun init()

    open fun initView() {}

    open fun initTitleBar() {}

    open fun initViewEvent() {}
}
