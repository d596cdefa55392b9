/*
 * Keeps a list of the app's live activities through Application lifecycle callbacks, and uses that
 * list to finish some or all of them or to end the process. registerActivityLifecycleCallback must
 * run first, at the app entry; the methods that call checkIsRegister throw until it has. Each
 * created activity is put at index 0 and removed when it is destroyed, so index 0 is always the
 * newest. Exit listeners run whenever a destroy leaves the list empty.
 */
package com.zaltevio.mall.tool.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.system.exitProcess

@SuppressLint("StaticFieldLeak")
object ExitHelper {
    //当前活动的活动页列表
    val mActivityList = mutableListOf<Activity>()
    /**
     * Number of activities started but not yet stopped; for example, two starts and one stop leave
     * 1.
     */
    var count = 0

    private var isRegister = false

    private fun checkIsRegister() {
        if (!isRegister) throw Exception("invoke registerActivityLifecycleCallback() before use this method")
    }

    //退出APP的时候回调
    private val mExitCallback = mutableListOf<() -> Unit>()
    /**
     * 添加退出APP时的回调
     */
    fun addExitAppListener(block: () -> Unit) {
        checkIsRegister()
        mExitCallback.add(block)
    }

    fun exit(){
        checkIsRegister()
        mActivityList.forEach { it.finish() }
        // finish() only requests destruction, and the process ends right away, so
        // onActivityDestroyed and the exit listeners may not run.
        exitProcess(0)
    }

    fun finishExcept(activity: Activity) {
        checkIsRegister()
        mActivityList.filter { it != activity }.forEach { it.finish() }
    }

    fun finish(activity: Activity) {
        // Unlike the other methods, this one does not require registration; an untracked activity
        // matches nothing.
        mActivityList.filter { it == activity }.forEach { it.finish() }
    }

    fun getActivityCount():Int {
        return mActivityList.size
    }

    fun getTopActivity(): Activity? = mActivityList.getOrNull(0)

    /**
     * When the list is empty, lastIndex is -1, so getOrNull returns null; otherwise this is the
     * oldest activity.
     */
    fun getBottomActivity(): Activity? = mActivityList.getOrNull(mActivityList.lastIndex)

    /**
     * 在程序的入口，需要注册Application的生命周期
     */
    fun registerActivityLifecycleCallback(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStarted(activity: Activity) {
                count++
            }

            override fun onActivityDestroyed(activity: Activity) {
                mActivityList.remove(activity)
                if (mActivityList.isEmpty()) {
                    // Runs on every destroy that leaves the list empty, so listeners can fire more
                    // than once per process.
                    mExitCallback.forEach { it() }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
                count--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mActivityList.add(0, activity)
            }

            override fun onActivityResumed(activity: Activity) {
            }
        })
        isRegister = true
    }
}
