/*
 * Shows a row of pill-shaped tabs above a ViewPager, with one tab for each entry in status. init
 * builds the tab navigator first, then the page adapter, then binds the two with ViewPagerHelper.
 * Once bound, page changes drive each tab's onSelected and onDeselected styling, and a tab click
 * moves the pager to that index. A null status yields zero tabs.
 */
package com.zaltevio.mall.module_circle

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_circle.adapter.CircleChildPageAp
import com.zaltevio.mall.module_circle.databinding.FragmentCircleChildBinding
import com.zaltevio.mall.module_circle.entity.CircleChildEntity
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.getPx

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class  CircleChildFragment(val status: MutableList<CircleChildEntity>? = null) :BaseFragmentVM<FragmentCircleChildBinding>() {

    /**
     * Starting page, applied after binding; nothing in this class changes it from 0.
     */
    private var pagerIndex = 0

    override fun init() {
        initPager()
    }

    /**
     * Holds the adapter created in initPager and stays null until init runs.
     */
    var fpListAp:CircleChildPageAp? = null
    private fun initPager() {
        // This listener is the only link from a tab click back to the pager, since setCircleTab
        // itself never touches vpCircle.
        setCircleTab(requireContext(),mViewBinding.tabCircle,status,false,object :BaseTabCreateUtils.onTitleClickListener{
            override fun onTitleClick(index: Int) {
                mViewBinding.vpCircle.setCurrentItem(index)
            }
        })
        fpListAp  = CircleChildPageAp(childFragmentManager,status)
        mViewBinding.vpCircle.adapter = fpListAp
        // Binding comes after both the navigator and the adapter are set, so that scroll and
        // selection events from vpCircle reach the navigator's title views.
        ViewPagerHelper.bind(mViewBinding.tabCircle,mViewBinding.vpCircle)
        mViewBinding.vpCircle.setCurrentItem(pagerIndex)
    }

    private fun setCircleTab(context: Context?,magicIndicator: MagicIndicator?,tabNames: MutableList<CircleChildEntity>?,isAdjust:Boolean,listener: BaseTabCreateUtils.onTitleClickListener?){
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list gives 0, so no title views are requested.
                return tabNames?.size?:0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // A fresh layout is inflated for each tab with a null parent, then placed inside
                // the CommonPagerTitleView as its content.
                val customLayout = LayoutInflater.from(context).inflate(com.zaltevio.mall.module_base.R.layout.base_simple_circle, null)
                val tv = customLayout.findViewById<android.view.View>(com.zaltevio.mall.module_base.R.id.tv_title_circle) as TextView
                tv.text = tabNames?.get(index)?.name

                // Inside apply, background and setTextColor act on the title TextView, not on the
                // wrapping title view.
                tv.apply {
                    commonPagerTitleView.setContentView(customLayout)
                    commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // Selected state: corners of radius getPx(22), a top-to-bottom
                            // gradient between two fixed colors, and white text.
                            background = gradientDrawable(
                                cornersRadius = getPx(22).toFloat(),
                                gradientStartColor = Color.parseColor("#E3B589"),
                                gradientEndColor = Color.parseColor("#F2D7AF"),
                                gradientAngle = GradientAngle.TOP_BOTTOM
                            )
                            setTextColor(Color.parseColor("#FFFFFF"))
                        }

                        // Deselected state keeps the same corner radius but uses a solid fill and
                        // gray text, so only these two styles ever show.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            background = gradientDrawable(
                                solidColor = Color.parseColor("#F0F0F0"),
                                cornersRadius = getPx(22).toFloat(),
                                )
                            setTextColor(Color.parseColor("#666666"))
                        }

                        // Left empty, so styles switch at once on selection, with no change
                        // partway through a swipe.
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    })
                }

                commonPagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator is drawn under the tabs; the selected tab is
            // marked only by its own background.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        // initPager passes false, so titles keep their own widths instead of being stretched to
        // share the full width.
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        // With a null indicator the method returns here, and the navigator built above is dropped
        // without being shown.
        magicIndicator?:return
        magicIndicator.navigator = commonNavigator
    }
}
