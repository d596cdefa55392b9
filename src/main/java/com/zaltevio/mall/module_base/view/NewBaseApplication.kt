/*
 * Stores the running application in a companion field, runs the registered start-up actions in
 * insertion order, then registers ExitHelper's activity lifecycle callbacks.
 */
package com.zaltevio.mall.module_base.view

import android.app.Application
import android.content.Context
import com.zaltevio.mall.tool.controller.ExitHelper

abstract class NewBaseApplication :Application(){

    companion object{
        internal lateinit var mApplication:NewBaseApplication
    }

    /**
     * Actions added after onCreate are never run.
     */
    internal val mDoWhenOnCreate = mutableListOf<(applicationContext: Context) -> Unit>()

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        mDoWhenOnCreate.forEach {
            it(mApplication)
        }
        ExitHelper.registerActivityLifecycleCallback(this)
    }
}
