/*
 * Builds one MineSelfRefundOrderFragment for each status in statusArr, passing the same mDjs timer
 * to every fragment, and gives them to a view pager by position, so there are three pages and
 * position 0 holds status -1.
 */
package com.zaltevio.mall.module_mine.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_mine.view.order.MineSelfRefundOrderFragment

class MineSelfRefundSupportAp(
    fm: FragmentManager?,
    mDjs: LifeCountdownTimer
) : FragmentPagerAdapter(fm!!) {
    var statusArr = arrayOf(-1, 0, 1);
    var fragmentList: List<Fragment>

    init {
        // The list is built only once, here, so assigning a new statusArr later does not change
        // the pages.
        fragmentList = statusArr.map {
            MineSelfRefundOrderFragment(
                it,
                mDjs
            )
        }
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
