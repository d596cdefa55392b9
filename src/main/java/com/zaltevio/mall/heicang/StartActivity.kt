/*
 * Guide screen that pages through four inflated layouts in a ViewPager. When the last page is
 * selected it shows ivBack, and a tap on ivBack opens the login fragment. init fills mList in
 * display order and gives the same list to GuideAdapter, so the page count and each page position
 * come from that list.
 */
package com.zaltevio.mall.heicang

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.heicang.R
import com.zaltevio.mall.heicang.databinding.ActivityStartBinding
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.tool.extension.onClick

class StartActivity : BaseActivityVM<ActivityStartBinding>() {

    /**
     * The order of views in this list is the page order.
     */
    val mList: MutableList<View> = mutableListOf()

    override fun init() {
        val view1: View = View.inflate(this, R.layout.pager_item_one, null)
        val view2: View = View.inflate(this, R.layout.pager_item_two, null)
        val view3: View = View.inflate(this, R.layout.pager_item_three, null)
        val view4: View = View.inflate(this, R.layout.pager_item_four, null)
        mList.add(view1)
        mList.add(view2)
        mList.add(view3)
        mList.add(view4)
        vb.mViewPager.adapter = GuideAdapter(mList)
        vb.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 3 is the fourth and last page. Nothing hides ivBack again, so it stays
                // visible after the user swipes back.
                if (position == 3) {
                    vb.ivBack.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Transparent status bar with light (non-dark) icons and text over the guide pages.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick {
            PageRoute.startLoginFragment(supportFragmentManager)
        }
    }

    /**
     * Uses the prebuilt views as pages. Each position maps to mList[position], which is added to
     * the pager when instantiated and removed when destroyed. The view itself is the page key that
     * isViewFromObject checks.
     */
    class GuideAdapter(val mList: MutableList<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The cast throws ClassCastException if the container is not a ViewPager.
            container as ViewPager
            container.addView(mList[position])
            return mList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container as ViewPager
            container.removeView(mList[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The identity check matches because instantiateItem returns the same view it added.
            return view == `object`
        }
    }

}
