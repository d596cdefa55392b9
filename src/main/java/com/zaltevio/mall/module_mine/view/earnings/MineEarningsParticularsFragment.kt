/*
 * Builds a tab bar with a MagicIndicator, one tab for each entry of tabArr, above a ViewPager
 * whose pages come from MineEarningsParticularsChildAp. The link runs both ways: tapping a tab
 * sets the pager's current item through the click listener, and ViewPagerHelper.bind passes pager
 * changes back to the indicator. The indicator then restyles the tabs through their select and
 * deselect callbacks. The selected tab gets a rounded gradient fill with white text, and the other
 * tabs get a rounded grey fill.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineEarningsParticularsChildAp
import com.zaltevio.mall.module_mine.databinding.FragmentMineEarningsParticularsBinding

import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.px

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MineEarningsParticularsFragment(val status:Int= 0) : BaseFragmentVM<FragmentMineEarningsParticularsBinding>() {
    /**
     * Stays null until initPager runs from init.
     */
    var fpListAp: MineEarningsParticularsChildAp? = null

    /**
     * Gives both the tab labels and the tab count that the navigator adapter reports.
     */
    var tabArr = arrayOf("黑仓优选", "京东", "拼多多", "淘宝/天猫")
    /**
     * Sets the page selected at start-up; the shown code never changes it from 0, so the first tab
     * opens first.
     */
    private var pagerIndex = 0


    override fun init() {
        initPager()
    }

    private fun initPager() {
        setCircleTab(
            requireContext(), mViewBinding.tabCircle, tabArr.toList(), false,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    mViewBinding.vpCircle.currentItem = index
                }
            }
        )

        // childFragmentManager ties the page fragments to this fragment's lifecycle, because they
        // are nested inside it.
        fpListAp = MineEarningsParticularsChildAp(childFragmentManager)
        mViewBinding.vpCircle.adapter = fpListAp
        // This binding lets swipes update the tab selection; taps reach the pager through the
        // listener given to setCircleTab.
        ViewPagerHelper.bind(mViewBinding.tabCircle,mViewBinding.vpCircle)
        mViewBinding.vpCircle.currentItem = pagerIndex
    }

    /**
     * 圆角背景的标签栏，选中项渐变填充，未选中项灰色填充
     */
    private fun setCircleTab(
        context: Context,
        magicIndicator: MagicIndicator?,
        tabNames: List<String>?,
        isAdjust: Boolean,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ) {
        val navigator = CommonNavigator(context)
        // With adjust mode off, tabs keep their natural width and the bar scrolls instead of
        // stretching them to fill it.
        navigator.setAdjustMode(isAdjust)
        navigator.setReselectWhenLayout(false)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list gives zero tabs rather than failing.
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val contentView = LayoutInflater.from(context).inflate(R.layout.base_simple_circle, null)
                val tvTitle = contentView.findViewById<View>(R.id.tv_title_circle) as TextView
                // Index is always below getCount, so get stays in range whenever the list is
                // non-null.
                tvTitle.text = tabNames?.get(index)
                titleView.setContentView(contentView)
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // Both states use the same 22 corner radius, so only the fill and text
                        // colour change on selection.
                        tvTitle.background = gradientDrawable(
                            cornersRadius = 22.px.toFloat(),
                            gradientStartColor = Color.parseColor("#E3B589"),
                            gradientEndColor = Color.parseColor("#F2D7AF"),
                            gradientAngle = GradientAngle.TOP_BOTTOM
                        )
                        tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.background = gradientDrawable(
                            solidColor = Color.parseColor("#F0F0F0"),
                            cornersRadius = 22.px.toFloat()
                        )
                        tvTitle.setTextColor(Color.parseColor("#666666"))
                    }

                    // Nothing happens during a swipe; styles switch only when a tab becomes
                    // selected or deselected.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }
                })
                // A null listener makes taps do nothing; in initPager the listener moves vpCircle
                // to the tapped index.
                titleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // With no indicator, no sliding marker is drawn; the tab backgrounds alone show
                // the selection.
                return null
            }
        })
        // A null MagicIndicator leaves the navigator built but never attached.
        magicIndicator?.navigator = navigator
    }
}
