/*
 * Defers a subclass's lazyInit until the fragment has both resumed and been marked visible through
 * setUserVisibleHint, and runs it at most once per fragment instance. One-time view setup runs on
 * the first onStart after each view is created. Network results arriving as a Flow of FlowResult
 * or a LiveData of LiveDataResult go to shared default handlers. responseResultFailed handles
 * server error codes and responseResultCatch handles thrown exceptions, and both dismiss the
 * loading dialog.
 */
package com.zaltevio.mall.module_base.view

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

/**
 * 懒加载碎片
 */
abstract class BaseLazyFragment(layoutId: Int = 0) : Fragment(layoutId) {

    /**
     * The default handlers share this dialog: observeLiveDataResultInOwner shows it on start and
     * dismisses it on completion, and both failure and exception handlers dismiss it too.
     */
    val mLoading: LoadingDialog by loadingDialog()

    var isVisibleToUser: Boolean = false

    /**
     * Set once lazyInit has run and never cleared, so lazyInit does not run again when the view is
     * destroyed and rebuilt.
     */
    private var isLoaded: Boolean = false

    /**
     * Stays true after the first resume, so a later visibility change alone can trigger lazyInit.
     */
    private var isCallResume: Boolean = false

    private var isFirst: Boolean = true


    /**
     * 冷加载，一般在这里写一些一次性的逻辑，eg，实例化列表的adapter并写好监听
     */
    abstract fun init()

    //初始化视图
    open fun initView(){}

    open fun initTitleBar(){}


    //view点击事件
    open fun initViewEvent(){}

    /**
     * 懒初始化方法，这个方法在显示的时候才会调用，此方法内实现显示才需要的网络请求并更新ui
     */
    abstract fun lazyInit()

    //接口请求的异常回调，eg 无网，地址异常等。
    open fun responseResultCatch(throwable: Throwable) {
        toast(
            when {
                // SocketTimeoutException is a subclass of InterruptedIOException, so its branch
                // must come before the InterruptedIOException branch; otherwise timeouts would
                // show the raw exception message.
                throwable is HttpException && throwable.code() == 404 -> "接口找不到"
                throwable is ConnectException -> "网络连接异常"
                throwable is SocketTimeoutException -> "网络异常"
                throwable is InterruptedIOException -> throwable.message ?: "连接超时"
                throwable is UnknownHostException -> "没有网络"
                else -> if (httpUrl is Url.Production) "服务器开小差了哦~" else "系统异常，请稍后重试~"
            }
        )
        mLoading.dismiss()
    }

    //接口请求的失败回调，一般是接口返回的错误信息，比如密码错误的提示等。
    //通过判断code来实现特定业务逻辑，比如token过期，要求login一下等。
    //未单独处理的code弹出错误信息并返回false。
    open fun responseResultFailed(code: Int, msg: String?): Boolean {
        mLoading.dismiss()
        // Returns true when the code is handled here and false for unhandled codes after toasting
        // msg. For example, 401 shows the expiry toast, opens login and returns true, while 500
        // with msg null shows the fallback text and returns false. The default lambdas ignore this
        // result.
        when (code) {
            //跳转邀请码页面
            2000 -> {
                PageRoute.startInviteCommandActivity()
                return true
            }
            401, 403, 2012 -> {
                toast("登录已过期，请重新登录。")
                // Login is opened through this fragment's childFragmentManager, so it is hosted
                // inside this fragment.
                PageRoute.startLoginFragment(childFragmentManager)
                return true
            }
            //签名错误
            402 -> {
                toast("签名错误")
                PageRoute.startLoginFragment(childFragmentManager)
                return true
            }
            //其他设备登录
            2050 -> {
                toast("您的账户在其它设备登录，如果不是您本人操作，请及时修改密码,若本人操作请忽略！")
                return true
            }
            else -> {
                toast(msg ?: "服务器开小差了哦~")
                return false
            }
        }
    }

    /**
     * 在lifecycleScope内收集FlowResult，默认使用统一的失败与异常处理
     */
    fun <T> Flow<FlowResult<T>>.collectFlowResultInScope(
        onFailed: (Int, String?) -> Unit = { code, msg ->
            responseResultFailed(code, msg)
        },
        onCatch: (Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (T) -> Unit
    ) {
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            this@collectFlowResultInScope.collectFlowResult(onFailed, onCatch, onSuccessful)
        }
    }

    /**
     * The same, with the flow passed as the first argument
     */
    @JvmName("collectFlowResultInScopeOf")
    fun <T> collectFlowResultInScope(
        flow: Flow<FlowResult<T>>,
        onFailed: (Int, String?) -> Unit = { code, msg -> responseResultFailed(code, msg) },
        onCatch: (Throwable) -> Unit = { responseResultCatch(it) },
        onSuccessful: (T) -> Unit
    ) = flow.collectFlowResultInScope(onFailed, onCatch, onSuccessful)

    /**
     * 在lifecycleScope内启动collect
     * @param action suspend (T) -> Unit
     */
    fun <T> Flow<T>.collectInScope(
        action: suspend (T) -> Unit
    ) {
        lifecycleScope.launch { collect(action) }
    }

    /**
     * @param onStart () -> Unit      开始加载回调，默认loadingDialog.show
     * @param onCompletion () -> Unit 加载结束回调，默认loadingDialog.dismiss
     * @param onFailed (Int, String?) -> Unit    错误result回调
     * @param onCatch (Throwable) -> Unit       错误throwable回调
     * @param onSuccessful (T) -> Unit          成功结果回调
     */
    fun <T> LiveData<LiveDataResult<T>>.observeLiveDataResultInOwner(
        onStart: () -> Unit = { mLoading.show() },
        onCompletion: () -> Unit = { mLoading.dismiss() },
        onFailed: ((Int, String?) -> Unit) = { code, msg ->
            responseResultFailed(code, msg)
        },
        onCatch: ((Throwable) -> Unit) = { responseResultCatch(it) },
        onSuccessful: ((T) -> Unit)
    ) {
        // The fragment itself is the lifecycle owner, so observation follows the fragment's
        // lifecycle, not the view's.
        observeLiveDataResult(
            this@BaseLazyFragment,
            onStart,
            onCompletion,
            onFailed,
            onCatch,
            onSuccessful
        )
    }

    override fun onResume() {
        super.onResume()
        this.isCallResume = true
        this.judgeLazyInit()
    }

    private fun judgeLazyInit() {
        // All three flags are required. If setUserVisibleHint(true) arrives before onResume, this
        // check is skipped, and the later onResume finds all three true and calls lazyInit.
        if (!this.isLoaded && this.isVisibleToUser && this.isCallResume) {
            lazyInit()
            this.isLoaded = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        this.judgeLazyInit()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment comes back to the foreground; isFirst keeps
        // the one-time setup to the first start of each view.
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
        // Clearing the flag makes the next onStart rerun initView, initTitleBar, initViewEvent and
        // init against the newly created view.
        isFirst = true
    }
}
