/*
 * Deprecated screen that only sets up an immersive title bar with dark status-bar icons over the
 * license-info layout; init does nothing.
 */
package com.zaltevio.mall.module_mine.view.setting

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineLicenseInfoBinding

@Deprecated("")
class MineLicenseInfoActivity: BaseActivityVM<ActivityMineLicenseInfoBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
    }
}
