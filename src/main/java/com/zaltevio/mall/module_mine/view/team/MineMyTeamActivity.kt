/*
 * Shows a team screen with three subordinate tabs and headline counts loaded from
 * DirectlyUnderViewModel. Each tab has its own lazily created MineDirectlyUnderFragment. Tab taps
 * go through selector, which restyles the tabs and then calls showFragment to swap fragments in
 * the team_fragment container. mCurrentFragment links the two methods by naming the fragment to
 * hide on the next switch.
 */
package com.zaltevio.mall.module_mine.view.team

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineMyTeamBinding
import com.zaltevio.mall.module_mine.view_model.DirectlyUnderViewModel
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * My Team
 */
class MineMyTeamActivity : BaseActivityVM<ActivityMineMyTeamBinding>() {

    //Direct Subordinates
    private val mDirectlyUnderFragment by lazy { MineDirectlyUnderFragment(0) }

    //Indirect Subordinates
    private val mIndirectFragment by lazy { MineDirectlyUnderFragment(1) }

    //Non-activated subordinates
    private val mNotActivatedFragment by lazy { MineDirectlyUnderFragment(2) }

    //Current Subordinate
    private var mCurrentFragment: Fragment? = null

    override fun initTitleBar() {
        super.initTitleBar()
        // Pads the title bar below the status bar and keeps the status bar icons light.
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false,0.3f)
            .init()
    }

    private val mViewModel: DirectlyUnderViewModel by lazy {
        // Scoped to this activity, so the same view model instance is returned for as long as the
        // activity lives.
        ViewModelProvider(this).get(DirectlyUnderViewModel::class.java)
    }

    override fun init() {
        // If the tab listener is already attached, this click runs selector for the first tab,
        // which adds the direct fragment while mCurrentFragment is still null, so nothing is
        // hidden.
        mViewBinding.tvDirectlyUnder.performClick()
        vb.tvDirectlyUnder.isSelected = true
        // Marking the tab selected and current makes later taps on it return early in selector and
        // lets the first switch hide this fragment.
        mCurrentFragment = mDirectlyUnderFragment
        getData()
    }

    /**
     * Get Data
     */
    private fun getData(){
        // The loading dialog is dismissed in onCompletion, which runs whether the flow finishes
        // normally or fails.
        collectFlowResultInScope(mViewModel.teamCount().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }){
            // A null result leaves both count labels unchanged.
            it?.apply {
                vb.tvAll.text = this.all
                vb.tvEffectivity.text = this.active
            }
        }

    }

    override fun initViewEvent() {
        super.initViewEvent()
        //Direct Subordinates
        vb.tvDirectlyUnder.onClick {
            selector(this, mDirectlyUnderFragment)
        }
        //Indirect Subordinates
        vb.tvIndirect.onClick {
            selector(this,mIndirectFragment)
        }
        //Non-activated subordinates
        vb.tvNotActivated.onClick {
            selector(this,mNotActivatedFragment)
        }
    }

    /**
     * Switch Layout Style and Switch Subordinate Display
     */
    private fun selector(view : TextView, fragment : Fragment){
        // Tapping the active tab does nothing, so no redundant restyling or fragment transaction
        // happens.
        if(view.isSelected){
            return
        }
        // All three tabs are reset to a white rounded pill before the chosen one gets the
        // gradient, so exactly one tab ends up highlighted.
        mViewBinding.tvDirectlyUnder.background = gradientDrawable(solidColor = Color.parseColor("#FFFFFF"), cornersRadius = getPx(18).toFloat())
        mViewBinding.tvIndirect.background = gradientDrawable(solidColor = Color.parseColor("#FFFFFF"), cornersRadius = getPx(18).toFloat())
        mViewBinding.tvNotActivated.background = gradientDrawable(solidColor = Color.parseColor("#FFFFFF"), cornersRadius = getPx(18).toFloat())
        mViewBinding.tvDirectlyUnder.isSelected = false
        mViewBinding.tvIndirect.isSelected = false
        mViewBinding.tvNotActivated.isSelected = false
        view.background = gradientDrawable(
            cornersRadius = getPx(18).toFloat(),
            gradientAngle = GradientAngle.TOP_BOTTOM,
            gradientStartColor = Color.parseColor("#F2D7AE"),
            gradientEndColor = Color.parseColor("#E3B487")
        )
        view.isSelected = true
        //Switching to the specified Fragment
        showFragment(fragment)
    }

    /**
     * Switch Subordinate Display and Show
     */
    private fun showFragment(fragment: Fragment){
        if (fragment.isVisible) return
        val transaction = supportFragmentManager.beginTransaction()
        mCurrentFragment?.also {
            transaction.hide(it)
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.team_fragment, fragment)
        }
        // commitNow applies synchronously, so isAdded and isVisible are already current when the
        // next tap reaches this method.
        transaction.commitNow()
        mCurrentFragment = fragment
    }

}
