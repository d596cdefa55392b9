/*
 * Hosts the equity detail screen and chooses which level-specific fragment goes into the fl_type
 * container, based on the level id of the global member entity. Each branch uses replace, so
 * running init again swaps the fragment instead of stacking a second one.
 */
package com.zaltevio.mall.module_mine.view.equity

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineEquityDetailsBinding

class MineEquityDetailsActivity : BaseActivityVM<ActivityMineEquityDetailsBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        // Lays the title bar out under the status bar and switches to dark status-bar text.
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true,0.3f).init()
    }

    override fun init() {
        // Nothing is shown until the member level is known
        mGlobalMemberEntity?.level?.let { level ->
            when (level.memLevelId) {
                // Level id 1 opens the technical director view.
                1 -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_type, MineTechnicalDirectorFragment())
                        .commit()
                }
                // Level id 2 opens the chief inspector view.
                2 -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_type, MineChiefInspectorFragment())
                        .commit()
                }
                else -> {
                    // Any other id, such as 0 or 3, opens the president view.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_type, MinePresidentFragment())
                        .commit()
                }
            }
        }
    }
}
