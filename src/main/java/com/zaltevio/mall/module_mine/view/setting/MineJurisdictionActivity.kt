/*
 * Permission screen where tapping anywhere on the root layout opens the system's app-details
 * settings page for this app.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineJurisdictionBinding
import com.zaltevio.mall.tool.extension.onClick

class MineJurisdictionActivity : BaseActivityVM<ActivityMineJurisdictionBinding>() {

    override fun init() {
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llRoot.onClick {
            OpenAppSetting()
        }
    }

    /**
     * 去往应用详情
     */
    fun OpenAppSetting() {
        val intent = Intent()
        // The flag starts the settings page as a new task.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI, made from this app's package name, selects which app's details page
        // opens.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
