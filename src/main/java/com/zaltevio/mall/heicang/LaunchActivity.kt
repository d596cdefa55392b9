/*
 * Runs the splash flow. On first launch it shows a consent dialog and goes on only after submit;
 * otherwise it goes on at once. Either way it calls the application's initLazy by reflection, then
 * counts down three seconds before routing. Routing sends users without a token to the start
 * screen the first time and to the login fragment after that, and sends users with a token to the
 * step check. The flow is driven by the stored keys isFirst, isFirstSetting and token.
 */
package com.zaltevio.mall.heicang

import android.content.Intent
import android.util.Log
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.heicang.databinding.ActivityLaunchBinding
import com.zaltevio.mall.heicang.dialog.FirstReadDialog
import com.zaltevio.mall.module_base.retrofit.Url
import com.zaltevio.mall.module_base.retrofit.mRealUrl
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.tool.extension.decodeBool
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LaunchActivity : BaseActivityVM<ActivityLaunchBinding>() {
    /**
     * Being lazy, the dialog is only created when isFirst is true.
     */
    private val mFirstReadDialog by lazy { FirstReadDialog() }
    override fun init() {
        val isFirst = decodeBool("isFirst", true)
        encodeString("appSignKey", appSignKey)

        if (isFirst) {
            // isFirst is cleared only once the user submits, so dismissing the dialog any other
            // way shows it again on the next launch.
            mFirstReadDialog.onSubmit = {
                encodeBool("isFirst", false)
                try {
                    // getMethod finds only public methods. If initLazy is missing,
                    // NoSuchMethodException is caught and logged, and next still runs.
                    application.javaClass.getMethod("initLazy").let {
                        Log.e("1234", "find.initLazy")
                        it.invoke(application)
                    }
                } catch (e: Exception) {
                    Log.e("1234", e.message ?: "null")
                }
                next()
            }
            mFirstReadDialog.show(supportFragmentManager, "isFirst")
        } else {
            try {
                application.javaClass.getMethod("initLazy").let {
                    Log.e("1234", "find.initLazy")
                    it.invoke(application)
                }
            } catch (e: Exception) {
                Log.e("1234", e.message ?: "null")
            }
            next()
        }
    }

    private fun next() {
        mViewBinding.tvTip.show()
        mViewBinding.tvTip.text = "跳过(3s)"
        // The completion handler calls check only when cause is null, meaning the countdown was
        // not cancelled.
        lifecycleScope.launch {
            // Each value is emitted after a one-second delay on the IO dispatcher, so the label
            // goes 3s, 2s, 1s, 0s over three seconds.
            listOf(2, 1, 0).asFlow()
                .onEach {
                    delay(1000)
                }
                .flowOn(Dispatchers.IO)
                .onCompletion { cause ->
                    if (cause == null) check()
                }.collect {
                    mViewBinding.tvTip.text = "跳过(${it}s)"
                }
        }
    }

    override fun initViewEvent() {
        mViewBinding.tvTip.onClick {
            // Cancelling the whole lifecycleScope stops the countdown, so its completion does not
            // call check a second time. No coroutine launched in this scope afterwards will run.
            lifecycleScope.cancel()
            check()
        }
    }

    fun check() {
        // The base URL is set to Production every time, whatever environment was stored under
        // "check".
        mRealUrl = Url.Production()
        jump()
    }


    fun jump() {
        mViewBinding.tvTip.text = "跳过"
        if (decodeString("token") == null) {
            // isFirstSetting defaults to true, so only the first jump without a token opens
            // StartActivity, and later ones open the login fragment.
            if (decodeBool("isFirstSetting", true)) {
                encodeBool("isFirstSetting", false)
                Intent(this, StartActivity::class.java).apply {
                    startActivity(this)
                    finish()
                }
            } else {
                PageRoute.startLoginFragment(supportFragmentManager)
            }
        } else {
            PageRoute.checkStepAndStartActivity(supportFragmentManager)
        }
    }

    override fun initTitleBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mViewBinding.tvTitle)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {}

    /**
     * The value is written to storage under "appSignKey" on every init.
     */
    var appSignKey = "YOUR_APP_SIGN_KEY"
}
