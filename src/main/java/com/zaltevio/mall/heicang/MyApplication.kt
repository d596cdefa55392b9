/*
 * Application startup in two phases. onCreate runs init, which sets up storage, MultiDex, route
 * tables, ARouter and Hawk. The public initLazy is not called from this class, so something else
 * must trigger it; it starts the WeChat, JPush, JD and one-click-login SDKs, then applies global
 * SmartRefreshLayout and permission defaults through initByOld.
 */
package com.zaltevio.mall.heicang

import android.util.Log
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.ellalix.wx.WXHelper
import com.hjq.permissions.XXPermissions
import com.zaltevio.mall.heicang.R
import com.zaltevio.mall.module_base.view.NewBaseApplication
import com.zaltevio.mall.one_login_library.OneLoginManager
import com.zaltevio.mall.tool.extension.initializeStorage
import com.zaltevio.mall.tool.extension.getSerialNumber
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import sellaro.example.com.apklib.JDHelpManager

class MyApplication : NewBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        init()
    }

    fun initLazy(){
        Log.e("1234","invoke initLazy")
        //微信登录初始化
        WXHelper.init(this)
        //极光推送初始化
        JPushInterface.setDebugMode(true)
        // Debug mode is set before init so JPush logs verbosely from the start.
        JPushInterface.init(this)
        //初始化京东
        JDHelpManager.init(this, getSerialNumber() ?: "")
        OneLoginManager.init(this)
        // Refresh and permission defaults are registered only when initLazy runs, not in onCreate.
        initByOld()
    }

    //初始化
    private fun init(){
        // Storage is prepared first, before Hawk.init below.
        initializeStorage()
        //65535 65535即64K的方法数的限制
        MultiDex.install(this)
        //路由设置
        registerRouteTables()
        // ARouter.init runs after registerRouteTables so the route tables already exist when the
        // router starts.
        ARouter.init(this)
        //hawk 初始化
        Hawk.init(this).build()

    }

    private fun initByOld(){
        // The initializer is applied to each new SmartRefreshLayout: it auto-loads more even when
        // content does not fill the screen, bounces but does not drag on overscroll, and uses a
        // 45-high footer that can be pulled to 4 times its height.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableAutoLoadMore(true)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(true)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenRefreshed(true)
            layout.setPrimaryColorsId(R.color.white, android.R.color.white)
            layout.setFooterMaxDragRate(4f)
            layout.setFooterHeight(45f)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
        // Turns on XXPermissions' scoped-storage mode for the whole app.
        XXPermissions.setScopedStorage(true)
    }

}
