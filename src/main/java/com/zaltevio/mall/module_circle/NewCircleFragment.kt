/*
 * Loads the circle categories once, then builds a tab strip and a swipeable pager from the same
 * list. onResume calls getData only while mData is empty; getData shows the loading dialog,
 * collects the view model's shareList flow, stores the result in mData and passes it to initPager.
 * initPager styles the MagicIndicator through setCircleTab, gives the pager an adapter over that
 * list, links the two and opens pagerIndex. Tab clicks move the pager, and ViewPagerHelper keeps
 * the indicator following swipes.
 */
package com.zaltevio.mall.module_circle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_circle.adapter.NewCirclePageAp
import com.zaltevio.mall.module_circle.databinding.FragmentCircleBinding
import com.zaltevio.mall.module_circle.entity.CircleEntity
import com.zaltevio.mall.module_circle.view_model.CircleViewModel
import com.zaltevio.mall.tool.extension.getPx
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewCircleFragment : BaseFragmentVM<FragmentCircleBinding>() {

    /**
     * Read only by initPager; nothing shown assigns it, so the pager opens on page 0.
     */
    private var pagerIndex = 0
    /**
     * viewModel处理初始化
     */
    private val mViewModel: CircleViewModel by lazy {
        // Scoped to this fragment and created on first access, so every call uses the same
        // instance.
        ViewModelProvider(this).get(CircleViewModel::class.java)
    }

    /**
     * Also serves as the "already loaded" check in onResume.
     */
    val mData: MutableList<CircleEntity> = arrayListOf()


    override fun init() {

    }


    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleView).statusBarDarkFont(true, 0.3f).init()

    }

    override fun onResume() {
        super.onResume()
        // A null or empty result leaves mData empty, so each later resume requests the list again.
        if (mData.size < 1) {
            getData()
        }
    }


    private fun getData() {
        // onStart runs before the request; onCompletion runs on normal and failed completion
        // alike, so the dialog is dismissed either way.
        mViewModel.shareList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope { r ->
            r?.let {
                // A null result is skipped; mData and the pager stay untouched.
                mData.addAll(it)
                initPager(r)

            }

        }

    }



    private fun initPager(list: List<CircleEntity>) {


        // Selected titles use 15 and normal ones 13, gray and black; the line is 3 by 54 dp with 1
        // dp radius and offset.
        setCircleTab(
            requireContext(),
            vb.tabCircle,
            list,
            false,
            15,
            13,
            Typeface.DEFAULT,
            Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#000000"),
            3.0,
            54.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            getPx(15),
            getPx(15),
            object : BaseTabCreateUtils.onTitleClickListener { override fun onTitleClick(index: Int) { vb.vpCircle.setCurrentItem(index) } })
        // Built from the same list as the tabs, so tab i and page i show the same category.
        vb.vpCircle.adapter = NewCirclePageAp(childFragmentManager, list)
        // Forwards pager scroll and selection events to the indicator so the highlight follows
        // swipes.
        ViewPagerHelper.bind(vb.tabCircle, vb.vpCircle)
        vb.vpCircle.setCurrentItem(pagerIndex)

    }


    /**
     * Installs a CommonNavigator whose titles come from each entry's category name and whose
     * indicator is a fixed-width rounded line.
     */
    private fun setCircleTab(
        context: Context,
        magicIndicator: MagicIndicator?,
        tabNames: List<CircleEntity?>?,
        isAdjust: Boolean,
        mSelectedSize: Int,
        mNormalSize: Int,
        mNormalTypeface: Typeface,
        mSelectTypeface: Typeface,
        normalColor: Int,
        selectedColor: Int,
        lineHeight: Double,
        lineWidth: Double,
        roundRadius: Double,
        yOffset: Double,
        colors: Int,
        leftPadding: Int,
        rightPadding: Int,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = isAdjust
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list gives zero tabs, so getTitleView is never asked for an index.
                return tabNames?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleThickPagerTitleView(context, leftPadding, rightPadding)
                // A null entry or category gives a title with no text.
                simplePagerTitleView.text = tabNames!![index]?.shareCategory?.name
                simplePagerTitleView.setmSelectedSize(mSelectedSize)
                simplePagerTitleView.setmNormalSize(mNormalSize)
                simplePagerTitleView.normalColor = normalColor
                simplePagerTitleView.selectedColor = selectedColor
                simplePagerTitleView.setmNormalTypeface(mNormalTypeface)
                simplePagerTitleView.setmSelectTypeface(mSelectTypeface)
                // Only reports the index; the highlight changes when the pager's new position
                // comes back through the binding.
                simplePagerTitleView.setOnClickListener { listener?.onTitleClick(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth instead of the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // dip2px turns dp into pixels by screen density, so 3.0 dp at density 3 becomes 9
                // px.
                indicator.lineHeight = UIUtil.dip2px(context, lineHeight).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, lineWidth).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, roundRadius).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, yOffset).toFloat()
                indicator.setColors(colors)
                return indicator
            }
        }
        // A null indicator view means the navigator is built but never shown.
        magicIndicator?.navigator = commonNavigator
    }


}
