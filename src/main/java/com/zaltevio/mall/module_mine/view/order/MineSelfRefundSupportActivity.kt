/*
 * Hosts the after-sales order lists in a ViewPager under a three-title tab indicator. Tapping a
 * title moves the pager to that index, and ViewPagerHelper.bind keeps the indicator in step when
 * the pager is swiped. The countdown timer must exist before the adapter is built, because the
 * adapter receives it through a non-null assertion.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.graphics.Typeface
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineSelfRefundSupportAp
import com.zaltevio.mall.module_mine.databinding.ActivityMineRefundSelfSupportBinding
import com.zaltevio.mall.tool.extension.px
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 我要退款售后
 */
class MineSelfRefundSupportActivity : BaseActivityVM<ActivityMineRefundSelfSupportBinding>() {
    var mDjs:LifeCountdownTimer? = null
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.title)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    private var pagerIndex = 0
    var tabArr = arrayOf("全部", "待处理", "已完成")

    override fun init() {
        // Must run before the adapter line below, where mDjs!! would throw if this were still
        // null.
        mDjs=LifeCountdownTimer(this,1000)
        BaseTabCreateUtils.setCommTab(
            this,
            vb.tabOrder,
            tabArr.toList(),
            true,
            15,
            13,
            Typeface.DEFAULT,
            Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0, 54.0, 1.0, 1.0, Color.parseColor("#E6BA8D"), 6.px, 6.px,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    // The tab index is used directly as the pager page index.
                    vb.vpOrder.currentItem = index
                }
            })
        mViewBinding.vpOrder.adapter = MineSelfRefundSupportAp(supportFragmentManager,mDjs!!)
        ViewPagerHelper.bind(mViewBinding.tabOrder, mViewBinding.vpOrder)
        // pagerIndex is 0 here, so the first tab, "全部", is shown first.
        mViewBinding.vpOrder.currentItem = pagerIndex
    }
}
