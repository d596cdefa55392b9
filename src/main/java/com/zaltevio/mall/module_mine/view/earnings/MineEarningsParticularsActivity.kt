/*
 * Hosts the earnings detail pages in a ViewPager that has a tab bar built from tabArr above it. A
 * click on a tab moves the pager, and ViewPagerHelper.bind passes the pager's scrolling back to
 * the tab bar, so the two stay in step in both directions. The pager opens on pagerIndex.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.graphics.Color
import android.graphics.Typeface
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineEarningsParticularsAp
import com.zaltevio.mall.module_mine.databinding.ActivityMineEarningsParticularsBinding
import com.zaltevio.mall.tool.extension.getPx
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 *    描述：(收益管理)明细
 */

class MineEarningsParticularsActivity : BaseActivityVM<ActivityMineEarningsParticularsBinding>() {

    private var pagerIndex = 0
    /**
     * The order here sets the tab positions, and each position is also the pager index that a
     * click on that tab selects.
     */
    var tabArr = arrayOf("全部", "本月预估", "待结算", "可提现")

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    /**
     * Builds the tab bar first and then sets up the adapter and the binding, so tab clicks reach
     * vpEarnings only after it has an adapter.
     */
    override fun init() {
        BaseTabCreateUtils.setCommTab(
            context = this,
            magicIndicator = vb.tabEarnings,
            tabArr.toList(),
            isAdjust = false,
            15, 13, Typeface.DEFAULT, Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0, 35.0, 1.0, 1.0, Color.parseColor("#E6BA8D"),
            17.getPx(),17.getPx(),
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    // The tab index is passed straight through to the pager, so tab order and page
                    // order must match.
                    vb.vpEarnings.setCurrentItem(index)
                }
            })

        //适配器
        val ap = MineEarningsParticularsAp(supportFragmentManager)
        mViewBinding.apply {
            vpEarnings.adapter = ap
            //关联ViewPager
            ViewPagerHelper.bind(tabEarnings, vpEarnings)
            // pagerIndex is never changed, so the screen always opens on the first tab.
            vpEarnings.setCurrentItem(pagerIndex)
        }
    }
}
