/*
 * Builds a horizontally scrolling strip of image-only tab titles above a ViewPager for the local
 * life page. A CommonNavigator adapter creates one title view per code in mList. Each title starts
 * with an unselected image and switches to a selected image while its page is current. Tapping a
 * title moves the pager to that page and records it in pagerIndex. After the navigator is
 * attached, a HomeLocalLifeAp page adapter is set on the ViewPager, ViewPagerHelper.bind links the
 * strip to page changes, and the pager is moved to pagerIndex.
 */
package com.zaltevio.mall.module_home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeLocalLifeAp
import com.zaltevio.mall.module_home.databinding.ActivityHomeLocalLifeBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * info ：本地生活
 */
@Deprecated(message = "")
class HomeLocalLifeActivity : BaseActivityVM<ActivityHomeLocalLifeBinding>() {

      /**
       * Codes "0" to "5" that choose each tab's pair of images. The list's size is the tab count
       * and its order is the tab order. Any other code matches no branch in the when blocks, so
       * that tab's image is never set.
       */
      private val mList = listOf("0", "1", "2", "3", "4", "5").toMutableList()
    private lateinit var fpListAp: HomeLocalLifeAp

    /**
     *  标记单页面标签
     */
    private var pagerIndex = 0

    /**
     *  初始化状态栏
     */
    override fun initTitleBar() {
        // Pads vb.titleBar so it sits below the status bar and asks for dark status bar text. The
        // 0.3f alpha darkens the status bar on devices that cannot draw dark text.
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own widths and the strip scrolls, instead of
        // being stretched to share the strip's width.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One title per code, so getTitleView is called with index 0 to mList.size - 1.
                return mList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // A fresh layout is inflated with no parent for each tab, so every title owns its
                // own ImageView, and the listener below captures that ImageView.
                val customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_local_lift, null)
                val title = customLayout.findViewById<View>(R.id.title_img) as ImageView
                // Sets the unselected image first, because onSelected only fires once the
                // navigator reports a selection. For example, index 2 has code "2" and gets that
                // code's unselected drawable.
                when {
                    mList[index] == "0" -> {
                        title.setImageResource(R.drawable.img_home_un_starbucks)
                    }
                    mList[index] == "1" -> {
                        title.setImageResource(R.drawable.img_home_un_pizza_hut)
                    }
                    mList[index] == "2" -> {
                        title.setImageResource(R.drawable.img_home_un_di_di)
                    }
                    mList[index] == "3" -> {
                        title.setImageResource(R.drawable.img_home_un_movie)
                    }
                    mList[index] == "4" -> {
                        title.setImageResource(R.drawable.img_home_un_mc_donald)
                    }
                    mList[index] == "5" -> {
                        title.setImageResource(R.drawable.img_home_un_tea)
                    }
                }
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // index is this tab's own position, so mList[index] picks the highlighted
                    // drawable for the same code. For example, when page 3 becomes current, the
                    // title for code "3" switches to its selected image.
                    override fun onSelected(index: Int, totalCount: Int) {
                        when {
                            mList[index] == "0" -> {
                                title.setImageResource(R.drawable.img_home_starbucks)
                            }
                            mList[index] == "1" -> {
                                title.setImageResource(R.drawable.img_home_pizza_hut)
                            }
                            mList[index] == "2" -> {
                                title.setImageResource(R.drawable.img_home_di_di)
                            }
                            mList[index] == "3" -> {
                                title.setImageResource(R.drawable.img_home_movie)
                            }
                            mList[index] == "4" -> {
                                title.setImageResource(R.drawable.img_home_mc_donald)
                            }
                            mList[index] == "5" -> {
                                title.setImageResource(R.drawable.img_home_tea)
                            }
                        }
                    }

                    // Uses the same mapping as the initial setup, so a deselected tab looks the
                    // same as one that was never selected.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        when {
                            mList[index] == "0" -> {
                                title.setImageResource(R.drawable.img_home_un_starbucks)
                            }
                            mList[index] == "1" -> {
                                title.setImageResource(R.drawable.img_home_un_pizza_hut)
                            }
                            mList[index] == "2" -> {
                                title.setImageResource(R.drawable.img_home_un_di_di)
                            }
                            mList[index] == "3" -> {
                                title.setImageResource(R.drawable.img_home_un_movie)
                            }
                            mList[index] == "4" -> {
                                title.setImageResource(R.drawable.img_home_un_mc_donald)
                            }
                            mList[index] == "5" -> {
                                title.setImageResource(R.drawable.img_home_un_tea)
                            }
                        }
                    }

                    // The partial-scroll callbacks are empty, so images swap only when the
                    // selection changes, not gradually during a swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })
                commonPagerTitleView.setOnClickListener {
                    // Moving the pager triggers ViewPagerHelper's events, and those events run
                    // onSelected and onDeselected to swap the images.
                    vb.viewPager.currentItem = index // 直接切换ViewPager
                    // Only taps update pagerIndex. Swipes change pages through ViewPagerHelper
                    // without touching it.
                    pagerIndex = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator line is drawn. The image swap alone marks the current tab.
                return null
            }
        }
        // The navigator is attached before ViewPagerHelper.bind, so the bound events reach titles
        // that already exist.
        vb.magic.navigator = commonNavigator

        /* 二、设置适配器 */
        fpListAp = HomeLocalLifeAp(supportFragmentManager)
        mViewBinding.viewPager.adapter = fpListAp
        // Forwards the ViewPager's scroll and page-selection events to the strip, which then calls
        // onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(mViewBinding.magic, mViewBinding.viewPager)
        // On first init pagerIndex is still 0, so the first page opens.
        mViewBinding.viewPager.currentItem = pagerIndex
    }
}
