/*
 * Builds MagicIndicator tab strips. Each public method creates a CommonNavigator, sets its adjust
 * mode, turns off reselect-on-layout and attaches an anonymous CommonNavigatorAdapter. That
 * adapter takes its count from the tab list, makes one title view per index and, in most methods,
 * a line indicator. The method then installs the navigator on the given MagicIndicator. A title
 * click is only forwarded to the caller's onTitleClickListener with that tab's index; nothing here
 * changes the page. setHomeTab and setHomeAllianceTab use fixed styling, setCommTab takes every
 * style value as a parameter, and setCommunityTab uses inflated pill-shaped labels with no
 * indicator.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.px
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 *说明： Tab公共辅助类
 */


object BaseTabCreateUtils {

    /**
     * Callback that receives the zero-based index of the tapped title. Every builder wires it to
     * each title's click listener, and a null listener makes taps do nothing.
     */
    interface onTitleClickListener {
        fun onTitleClick(index: Int)
    }

    /**
     * Differs from the other builders in taking HoneBannerEntity items, whose name is shown, and
     * in returning the navigator it installed. The caller can keep that navigator to refresh the
     * strip later.
     */
    fun setHomeTab(
        context: Context?,
        magicIndicator: MagicIndicator,
        tabNames: List<HoneBannerEntity>?,
        isAdjust: Boolean,
        listener: onTitleClickListener?
    ): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        // In adjust mode the navigator spreads the titles evenly across its width instead of
        // laying them out in a scrolling row.
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list yields zero tabs, so getTitleView is never called. That is what
                // keeps the non-null assertion below from failing on a null list.
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleThickPagerTitleView(context)
                // The index comes from the navigator and stays within 0 until getCount(), so it is
                // a valid position in the list captured when this method ran.
                simplePagerTitleView.text = tabNames!![index].name
                // The selected title is drawn at 15 and unselected titles at 13. Both typefaces
                // below are bold, so selection shows through size and color alone.
                simplePagerTitleView.setmSelectedSize(15)
                simplePagerTitleView.setmNormalSize(13)
                // =========================================================⬇️修改文字颜色
                simplePagerTitleView.normalColor = Color.parseColor("#878787")
                simplePagerTitleView.selectedColor = Color.parseColor("#232220")
                simplePagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)//选中字体：粗体
                simplePagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)//正常字体：粗体
                // ========================================================⬆️
                simplePagerTitleView.setOnClickListener {
                    // The lambda captures this title's own index, so tapping the third title
                    // reports 2.
                    listener?.onTitleClick(index)
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth whatever the title's text
                // width. For example, the 41 dp width becomes about 123 px at density 3.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 41.0)
                indicator.roundRadius = UIUtil.dip2px(context, 3.0)

                // The line's edges follow different curves during a swipe, accelerating and
                // decelerating with factor 2. As a result the line stretches and then shrinks as
                // it moves between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // Shifts the line vertically by 5 dp relative to the strip's bottom edge,
                // converted to pixels for this screen.
                indicator.yOffset = UIUtil.dip2px(context, 5.0) //下偏移

                indicator.setColors(Color.parseColor("#FF5A5F"))
                return indicator

            }

        }
        // Assigning the navigator attaches it to the indicator. This is when the adapter is asked
        // for its titles and indicator, so the list should be ready before this call.
        magicIndicator.navigator = commonNavigator
        return commonNavigator

    }

    /**
     * Same styling and indicator as setHomeTab, but for plain strings. It returns nothing, so the
     * navigator cannot be reached afterwards.
     */
    fun setHomeAllianceTab(
        context: Context?,
        magicIndicator: MagicIndicator?,
        tabNames: List<String>?,
        isAdjust: Boolean,
        listener: onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleThickPagerTitleView(context)
                simplePagerTitleView.text = tabNames!![index]
                simplePagerTitleView.setmSelectedSize(15)
                simplePagerTitleView.setmNormalSize(13)
                // =========================================================⬇️修改文字颜色
                simplePagerTitleView.normalColor = Color.parseColor("#878787")
                simplePagerTitleView.selectedColor = Color.parseColor("#232220")
                simplePagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)//选中字体：粗体
                simplePagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)//正常字体：粗体
                // ========================================================⬆️
                simplePagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 41.0)
                indicator.roundRadius = UIUtil.dip2px(context, 3.0)

                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 5.0) //下偏移

                indicator.setColors(Color.parseColor("#FF5A5F"))
                return indicator

            }

        }
        // With a null magicIndicator the navigator is built but never shown.
        magicIndicator?.navigator = commonNavigator

    }


    /**
     * Selection is shown by restyling each label's background and text color. The strip has no
     * indicator line.
     */
    fun setCommunityTab(
        context: Context?,
        magicIndicator: MagicIndicator?,
        tabNames: List<String>?,
        isAdjust: Boolean,
        listener: onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView= CommonPagerTitleView(context)
                val view =
                    LayoutInflater.from(context).inflate(R.layout.base_simple_order, null)
                val tv = view.findViewById<TextView>(R.id.tv_title_base)
                // The safe call shows empty text for a null list. A null list also gives a count
                // of 0, so in practice a title is only made for a real entry.
                tv.text = tabNames?.get(index) ?: ""
                commonPagerTitleView.setContentView(view)
                // The listener captures this title's own TextView, so each callback restyles only
                // its own label.
                commonPagerTitleView.onPagerTitleChangeListener=
                    object :CommonPagerTitleView.OnPagerTitleChangeListener{
                        override fun onSelected(index: Int, totalCount: Int) {
                            val start= Color.parseColor("#33F2D6AE")
                            val end= Color.parseColor("#33E4B688")
                            // Selected look: a left-to-right gradient between two translucent
                            // colors with 22.px rounded corners, plus a gold-toned text color.
                            tv.background=gradientDrawable(
                                gradientAngle= GradientAngle.LEFT_RIGHT,cornersRadius = 22.px.toFloat(),
                                gradientStartColor =start,gradientEndColor = end)
                            tv.setTextColor(Color.parseColor("#D4AB81"))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            // Unselected look: solid white with the same corner radius, so the
                            // pill keeps its shape and only its fill and text color change.
                            tv.background=gradientDrawable(
                                solidColor =  Color.parseColor("#ffffff"),cornersRadius = 22.px.toFloat(),)
                            tv.setTextColor(Color.parseColor("#B2B2B2"))
                        }

                        // Both swipe-progress callbacks are empty, so the style switches in one
                        // step at selection instead of blending during a drag.
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                        }


                    }
                commonPagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null leaves the strip with no indicator. The label restyling above is
                // the only sign of the current tab.
                return null

            }

        }
        magicIndicator?.navigator = commonNavigator

    }






    /**
     * General builder in which the caller supplies every style value. Text sizes, typefaces and
     * colors are passed to the title view as given, and indicator sizes are in dp, converted to
     * pixels per screen.
     */
    fun setCommTab(
        context: Context?,
        magicIndicator: MagicIndicator?,
        tabNames: List<String>?,
        //————————————————————常规配置————————————————————
        isAdjust: Boolean,
        //————————————————————Simple配置————————————————————
        mSelectedSize: Int,
        mNormalSize: Int,
        mNormalTypeface: Typeface,
        mSelectTypeface: Typeface,
        normalColor: Int,
        selectedColor: Int,
        //————————————————————线性指示器配置————————————————————
        lineHeight: Double,
        lineWidth: Double,
        roundRadius: Double,
        yOffset: Double,
        colors: Int,

        leftPadding: Int,

        rightPadding: Int,


        listener: onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The left and right paddings go to the title view's constructor, so they apply to
                // every title in the strip.
                val simplePagerTitleView =
                    SimpleThickPagerTitleView(context, leftPadding, rightPadding)
                simplePagerTitleView.text = tabNames!![index]
                simplePagerTitleView.setmSelectedSize(mSelectedSize)
                simplePagerTitleView.setmNormalSize(mNormalSize)
                simplePagerTitleView.normalColor = normalColor
                simplePagerTitleView.selectedColor = selectedColor
                simplePagerTitleView.setmNormalTypeface(mNormalTypeface)
                simplePagerTitleView.setmSelectTypeface(mSelectTypeface)
                simplePagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index)
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Each dp value is converted with the title's context, so the same arguments give
                // the same physical size on any screen. For example, lineWidth 41.0 becomes about
                // 123 px at density 3.
                indicator.lineHeight = UIUtil.dip2px(context, lineHeight)
                indicator.lineWidth = UIUtil.dip2px(context, lineWidth)
                indicator.roundRadius = UIUtil.dip2px(context, roundRadius)

                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, yOffset) //下偏移

                // A single color for the line, whichever tab is selected.
                indicator.setColors(colors)
                return indicator

            }

        }
        // As in the other builders, a null magicIndicator leaves the navigator built but not
        // installed.
        magicIndicator?.navigator = commonNavigator

    }






}
