/*
 * Shows a screen whose only runtime setup is immersive status-bar styling padded under `vb.clTop`
 * with dark icons. `init` is empty, so everything visible comes from the layout binding.
 */
package com.zaltevio.mall.module_mine.view.smart_transition

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineSmartTransitionBinding

class MineSmartTransitionActivity :
    BaseActivityVM<ActivityMineSmartTransitionBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.clTop)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {

    }
}
