/*
 * Pairs each status in statusArr with a MineSelfOrderFragment that gets the shared mDjs timer,
 * then gives these to a view pager in array order: five pages, with position 2 showing status 3.
 */
package com.zaltevio.mall.module_mine.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_mine.view.order.MineSelfOrderFragment

/**
 * Passing a null FragmentManager makes fm!! throw NullPointerException when the adapter is
 * constructed.
 */
class MineSelfSupportAp(
    fm: FragmentManager?,
    mDjs: LifeCountdownTimer
) : FragmentPagerAdapter(fm!!) {
    // -1 stands for all orders
    var statusArr = arrayOf(-1, 0, 3, 10, 18);
    var fragmentList: List<Fragment>
    init {
        // The list is mapped once, so later edits to statusArr are never seen by getItem or
        // getCount.
        fragmentList = statusArr.map { MineSelfOrderFragment(it, mDjs) }
    }


    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are kept alive, so nothing is destroyed here
    }
}
