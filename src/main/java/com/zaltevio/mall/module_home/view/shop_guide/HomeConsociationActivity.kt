/*
 * Hosts three lazily created HomeAllianceFragment instances, built with arguments 0, 1 and 2, in
 * the home_fragment container, and switches between them from three tab views. A tab click runs
 * selector, which moves the selected state to that tab and then calls showFragment. showFragment
 * hides the current fragment and shows or adds the new one.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.ActivityHomeConsociationBinding
import com.zaltevio.mall.tool.extension.onClick

class HomeConsociationActivity : BaseActivityVM<ActivityHomeConsociationBinding>() {

    private val mTBFragment by lazy { HomeAllianceFragment(0) }
    private val mJDFragment by lazy { HomeAllianceFragment(1) }
    private val mPDDFragment by lazy { HomeAllianceFragment(2) }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun init() {
        // Opens on the JD tab. The next two lines mark that tab selected and record mJDFragment as
        // current directly, so the next switch hides it.
        mViewBinding.tvJd.performClick()
        vb.tvJd.isSelected = true
        mCurrentFragment = mJDFragment
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvTb.onClick {
            selector(this, mTBFragment)
        }
        vb.tvJd.onClick {
            selector(this, mJDFragment)
        }
        vb.tvPdd.onClick {
            selector(this, mPDDFragment)
        }
    }

    private var mCurrentFragment: Fragment? = null

    /**
     * Inside the click lambdas, this is the tapped tab view, so that view is the one marked
     * selected.
     */
    private fun selector(view: View, fragment: Fragment) {
        // A tap on the tab that is already selected stops here, so no transaction runs.
        if (view.isSelected) return
        mViewBinding.tvTb.isSelected = false
        mViewBinding.tvJd.isSelected = false
        mViewBinding.tvPdd.isSelected = false
        view.isSelected = true
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        if (fragment.isVisible) return
        val transaction = supportFragmentManager.beginTransaction()
        mCurrentFragment?.let { transaction.hide(it) }

        // A fragment is added once and afterwards only hidden or shown, so it keeps its views and
        // state. For example, going from JD to TB adds TB, and going back to JD just shows JD
        // again.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.home_fragment, fragment)
        }
        // commitNow runs synchronously, so isAdded and isVisible are already up to date on the
        // next switch.
        transaction.commitNow()
        mCurrentFragment = fragment
    }

}
