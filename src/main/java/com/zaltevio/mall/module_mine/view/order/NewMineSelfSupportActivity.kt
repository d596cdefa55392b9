/*
 * Shows a tabbed list of self-support orders, where each of six tab headers maps a position code
 * to one lazily built MineSelfOrderFragment, and only one fragment is visible at a time in the
 * home_fragment container. init reads the starting position from the intent and selects its tab.
 * Tab clicks update pos and call selector, which restyles every header and then swaps fragments
 * through showFragment. The search box sends its keyword to whichever fragment matches pos, and
 * mCurrentFragment is the shared state that lets each swap hide the fragment shown before.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineNewSelfSupportBinding
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class NewMineSelfSupportActivity : BaseActivityVM<ActivityMineNewSelfSupportBinding>() {
    /**
     * Countdown timer handed to every order fragment; init assigns it before selecting the first
     * tab, so fragments created there or later receive this instance.
     */
    var mDjs: LifeCountdownTimer? = null
    /**
     * Fragment currently shown in the container; showFragment hides it before showing another, and
     * it stays null until the first tab is shown.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Each order fragment is built on first use with a filter code and mDjs, and that same
     * instance is reused on every later switch; the code is not the tab position, e.g. tab 2 uses
     * 3, tab 3 uses 10 and tab 4 uses 18.
     */
    private val mAllOrderListFragment by lazy {
        if (mDjs == null) LifeCountdownTimer(this, 1000)
        MineSelfOrderFragment(-1, mDjs)
    }

    private val mDefaultOrderListFragment by lazy {
        if (mDjs == null) LifeCountdownTimer(this, 1000)
        MineSelfOrderFragment(0, mDjs)
    }

    private val mCancelOrderListFragment by lazy {
        if (mDjs == null) LifeCountdownTimer(this, 1000)
        MineSelfOrderFragment(
            1,
            mDjs
        )
    }

    private val mPayedOrderListFragment by lazy {
        if (mDjs == null) LifeCountdownTimer(this, 1000)
        MineSelfOrderFragment(
            3,
            mDjs
        )
    }

    private val mDeliveredOrderListFragment by lazy {
        if (mDjs == null) LifeCountdownTimer(this, 1000)
        MineSelfOrderFragment(
            10,
            mDjs
        )
    }

    private val mReceivedOrderListFragment by lazy {
        if (mDjs == null) LifeCountdownTimer(this, 1000)
        MineSelfOrderFragment(
            18,
            mDjs
        )
    }

    // -1全部 0待付款 1已取消 2待发货 3待收货 4已完成（已收货）
    private var pos = -1

    /**
     * Lets ImmersionBar offset the title view below the status bar and request dark status bar
     * text.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.title)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        mDjs = LifeCountdownTimer(this, 1000)
        // A missing extra starts on position 0; position 1 or any value outside -1, 0, 2, 3 and 4
        // matches no branch, so no tab is selected and no fragment is shown until the user taps
        // one.
        pos = intent.getIntExtra("position", 0)
        when (pos) {
            -1 -> {//全部订单

               selector(vb.tvAll, vb.viewAll, mAllOrderListFragment)
                mCurrentFragment = mAllOrderListFragment
            }
            0 -> {//待付款
                selector(vb.tvObligation, vb.viewObligation, mDefaultOrderListFragment)
                mCurrentFragment = mDefaultOrderListFragment
            }
            2 -> {//待发货
                selector(vb.tvStayShipments, vb.viewStayShipments, mPayedOrderListFragment)
                mCurrentFragment = mPayedOrderListFragment
            }
            3 -> {//待收货
                selector(vb.tvStayTake, vb.viewStayTake, mDeliveredOrderListFragment)
                mCurrentFragment = mDeliveredOrderListFragment
            }

            4 -> {//已完成 （已收货）
                selector(vb.tvComplete, vb.viewComplete, mReceivedOrderListFragment)
                mCurrentFragment = mReceivedOrderListFragment
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick                { finish() }

        vb.llAll.onClick                 {
            // pos follows the tapped tab so that later searches reach this tab's fragment.
            pos = -1
            selector(vb.tvAll, vb.viewAll, mAllOrderListFragment)
            // 更新fragment
        }
        vb.llObligation.onClick          {
            pos = 0
            selector(vb.tvObligation, vb.viewObligation, mDefaultOrderListFragment)
            // 更新fragment
        }
        vb.llCancel.onClick              {
            pos = 1
        selector(vb.tvCancel, vb.viewCancel, mCancelOrderListFragment)
            // 更新fragment
        }
        vb.llStayShipments.onClick       {
            pos = 2
        selector(vb.tvStayShipments, vb.viewStayShipments, mPayedOrderListFragment)
            // 更新fragment
        }
        vb.llStayTake.onClick            {
            pos = 3
            selector(vb.tvStayTake, vb.viewStayTake, mDeliveredOrderListFragment)
            // 更新fragment
        }
        vb.llComplete.onClick            {
            pos = 4
            selector(vb.tvComplete, vb.viewComplete, mReceivedOrderListFragment)
            // 更新fragment
        }

        vb.etSearch.setOnEditorActionListener { _, actionId, event ->
            //点击搜索的时候隐藏软键盘
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEND)) {
                // The keyword is sent when the send action arrives without a key event, or when a
                // key event with ACTION_UP arrives. Other enter or send events are still consumed,
                // so the editor does not act on them.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    val keyword = vb.etSearch.text.toString()
                    // Routes by pos to the fragment of the last selected tab; reading a lazy
                    // fragment here creates it if its tab was never opened.
                    when (pos) {
                        -1 -> mAllOrderListFragment.setKeyWord(keyword)
                        0 -> mDefaultOrderListFragment.setKeyWord(keyword)
                        1 -> mCancelOrderListFragment.setKeyWord(keyword)
                        2 -> mPayedOrderListFragment.setKeyWord(keyword)
                        3 -> mDeliveredOrderListFragment.setKeyWord(keyword)
                        4 -> mReceivedOrderListFragment.setKeyWord(keyword)
                    }
                }
                return@setOnEditorActionListener true
            }
            // Any other editor action is left unhandled.
            false
        }
    }


    /**
     * Returning early when tv is already selected makes repeated taps on the active tab do
     * nothing, not even a fragment transaction. Otherwise every header is reset to unselected,
     * hidden indicator and grey 13sp text, and only then does the chosen one get dark 15sp text
     * and its indicator before the fragment swap.
     */
    private fun selector(tv: TextView, v: View, fragment: Fragment) {
        if (tv.isSelected) return
        mViewBinding.tvAll.isSelected = false
        mViewBinding.tvStayShipments.isSelected = false
        mViewBinding.tvCancel.isSelected = false
        mViewBinding.tvStayTake.isSelected = false
        mViewBinding.tvObligation.isSelected = false
        mViewBinding.tvComplete.isSelected = false
        tv.isSelected = true
        vb.viewAll.hide()
        vb.viewStayShipments.hide()
        vb.viewCancel.hide()
        vb.viewStayTake.hide()
        vb.viewObligation.hide()
        vb.viewComplete.hide()
        vb.tvAll.setTextColor(Color.parseColor("#878787"))
        vb.tvStayShipments.setTextColor(Color.parseColor("#878787"))
        vb.tvCancel.setTextColor(Color.parseColor("#878787"))
        vb.tvStayTake.setTextColor(Color.parseColor("#878787"))
        vb.tvObligation.setTextColor(Color.parseColor("#878787"))
        vb.tvComplete.setTextColor(Color.parseColor("#878787"))
        vb.tvAll.textSize = 13f
        vb.tvStayShipments.textSize = 13f
        vb.tvCancel.textSize = 13f
        vb.tvStayTake.textSize = 13f
        vb.tvObligation.textSize = 13f
        vb.tvComplete.textSize = 13f
        tv.setTextColor(Color.parseColor("#232220"))
        tv.textSize = 15f
        v.show()
        showFragment(fragment)
    }

    /**
     * 显示对应的Fragment
     */
    private fun showFragment(fragment: Fragment) {
        // A fragment that is already visible needs no transaction; otherwise the current one is
        // hidden rather than removed, so its state survives until its tab is chosen again.
        if (!fragment.isVisible) {
            val transaction = supportFragmentManager.beginTransaction()
            mCurrentFragment?.let {
                transaction.hide(it)
            }
            // Each fragment is added to the container once and from then on is only shown or
            // hidden.
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.home_fragment, fragment)
            }
            // commitNow applies the transaction synchronously, so isAdded already reflects this
            // add when the next tab tap calls this method.
            transaction.commitNow()
            mCurrentFragment = fragment
        }
    }
}
