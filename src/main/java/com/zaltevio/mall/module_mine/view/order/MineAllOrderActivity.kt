/*
 * Shows the user's orders in four pager tabs, each a MineOrderFragment given a status code of
 * "-1", "0", "1" or "2" plus two filters held in fields. scope (whose orders) is set by three
 * header toggles. selectIndex (platform) is set from PopShow's callback. Any filter change
 * rebuilds all four fragments through setNewFragments, so every tab picks up the new values
 * together. init runs initPager, which creates the adapter that setNewFragments relies on. The tab
 * strip and pager are linked both ways: a title click sets currentItem, and ViewPagerHelper.bind
 * feeds page changes back to the indicator.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommPageAdapter
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineAllOrderBinding
import com.zaltevio.mall.module_mine.dialog.PopShow
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show
import androidx.fragment.app.Fragment
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * FileName: MineAllOrderActivity
 * Description:我的所有订单
 */
class MineAllOrderActivity : BaseActivityVM<ActivityMineAllOrderBinding>(),
    PopShow.OnSelectClassifyListener {
    /**
     * Position must match the status code list: tab 0 gets "-1", tab 1 "0", tab 2 "1", tab 3 "2".
     */
    var tabArr = arrayOf("全部", "待结算", "已结算", "已失效")
    private var mOrderListAp: CommPageAdapter? = null
    /**
     * Never assigned after its initializer, so the pager always opens on tab 0.
     */
    private var pagerIndex: Int = 0
    private val mLauncherStartActivityForResult =
        launcherStartActivityForResult(this)
    /**
     * Platform filter from 0 to 3, as mapped in onSelectClassify; it is also passed to the popup
     * for the current choice.
     */
    private var selectIndex = 0
    /** 0 全部, 1 我的, 2 粉丝: whose orders the tabs list. */
    private var scope = 0

    override fun init() {
        initPager()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    /**
     * Builds the same four codes in the same order as initPager, but with the current scope and
     * selectIndex; the safe call does nothing if the adapter was never created.
     */
    private fun setNewFragments() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(MineOrderFragment("-1", scope, selectIndex))
        fragments.add(MineOrderFragment("0", scope, selectIndex))
        fragments.add(MineOrderFragment("1", scope, selectIndex))
        fragments.add(MineOrderFragment("2", scope, selectIndex))
        mOrderListAp?.setNewFragments(fragments)

    }

    private fun initPager() {
        BaseTabCreateUtils.setCommunityTab(
            this, mViewBinding.tabOrder, listOf(*tabArr), true,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    mViewBinding.vpOrder.currentItem = index
                }

            }
        )
        val fragments = arrayListOf<Fragment>()
        fragments.add(MineOrderFragment("-1", scope, selectIndex))
        fragments.add(MineOrderFragment("0", scope, selectIndex))
        fragments.add(MineOrderFragment("1", scope, selectIndex))
        fragments.add(MineOrderFragment("2", scope, selectIndex))
        // Uses the activity's fragment manager, so the pages live in this activity's fragment
        // stack.
        mOrderListAp = CommPageAdapter(this.supportFragmentManager, fragments)
        mViewBinding.vpOrder.adapter = mOrderListAp
        ViewPagerHelper.bind(mViewBinding.tabOrder, mViewBinding.vpOrder)

        mViewBinding.vpOrder.currentItem = pagerIndex
    }

    override fun initViewEvent() {
        super.initViewEvent()
        //返回
        vb.ivBack.onClick {
            finish()
        }

        //选择平台
        vb.clOrder.onClick {
            // Anchors the platform popup to the title bar and registers this activity as listener,
            // so a pick arrives in onSelectClassify.
            PopShow.getInstance()
                .showSelectClassifyPop(this@MineAllOrderActivity, vb.titleBar, selectIndex, this@MineAllOrderActivity)
        }

        //全部
        vb.llAllOrder.onClick {
            // Updates the header first; then the new scope is set before the rebuild, so the new
            // fragments receive it.
            setSelect(vb.viewAllOrder, vb.tvAllOrder)
            scope = 0
            setNewFragments()
        }
        vb.llMyOrder.onClick {
            setSelect(vb.viewMyOrder, vb.tvMyOrder)
            scope = 1
            setNewFragments()
        }
        vb.llFansOrder.onClick {
            setSelect(vb.viewFansOrder, vb.tvFansOrder)
            scope = 2
            setNewFragments()
        }
    }

    /**
     * Resets all three toggles by calling placeholder() on each indicator and greying each label,
     * then shows the chosen indicator with the accent color, so exactly one toggle stays
     * highlighted.
     */
    private fun setSelect(view: View, textView: TextView) {
        mViewBinding.viewAllOrder.placeholder()
        mViewBinding.tvAllOrder.setTextColor(Color.parseColor("#919191"))
        mViewBinding.viewMyOrder.placeholder()
        mViewBinding.tvMyOrder.setTextColor(Color.parseColor("#919191"))
        mViewBinding.viewFansOrder.placeholder()
        mViewBinding.tvFansOrder.setTextColor(Color.parseColor("#919191"))
        view.show()
        textView.setTextColor(Color.parseColor("#E6BA8D"))
    }

    override fun onSelectClassify(classify: String) {
        // A label outside the four cases leaves selectIndex unchanged, but the fragments are still
        // rebuilt below.
        when (classify) {
            "淘宝" -> {
                selectIndex = 0
            }
            "京东" -> {
                selectIndex = 1
            }
            "拼多多" -> {
                selectIndex = 2
            }
            "其它" -> {
                selectIndex = 3
            }
        }
        setNewFragments()
    }
}
