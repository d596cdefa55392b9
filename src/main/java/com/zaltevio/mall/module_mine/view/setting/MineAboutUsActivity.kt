/*
 * Renders the about-us screen. init writes the app version with a V prefix, so a version name of
 * 1.2.3 shows as V1.2.3. The update button hands the permission launcher and this activity to
 * UpgradeHelper.upgrade, and toasts the string its callback returns.
 */
package com.zaltevio.mall.module_mine.view.setting

import com.cn.ellalix.upgrade.UpgradeHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineAboutUsBinding
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.getVersionName
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

class MineAboutUsActivity : BaseActivityVM<ActivityMineAboutUsBinding>() {

    /**
     * Kept as a field so the launcher already exists when a tap passes it to UpgradeHelper.
     */
    private val mLauncherRequestPermission = launcherRequestPermission()

    override fun init() {

        vb.tvVersions.text = "V${getVersionName()}"
    }

    override fun initTitleBar() {
        super.initTitleBar()
        //沉浸式状态栏
        ImmersionBar.with(this@MineAboutUsActivity).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvUpdate.onClick {
            UpgradeHelper.upgrade(mLauncherRequestPermission, this@MineAboutUsActivity) {
                // An empty message produces no toast; any other text is shown as given.
                if (it.isNotEmpty()) toast(it)
            }
        }
    }
}
