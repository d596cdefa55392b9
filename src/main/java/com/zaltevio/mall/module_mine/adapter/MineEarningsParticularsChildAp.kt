/*
 * Supplies a pager with four child earnings particulars fragments, one for each status value -1,
 * 0, 1 and 2. They are created up front in init and reused for every request.
 */
package com.zaltevio.mall.module_mine.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_mine.view.earnings.MineEarningsParticularsChildFragment

/**
 * Passing a null manager fails immediately through the !! assertion.
 */
class MineEarningsParticularsChildAp(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    var statusArr = arrayOf(-1, 0, 1, 2)
    var fragmentList = mutableListOf<Fragment>()

    init {
        for (i in statusArr.indices) {
            val mineEarningsParticularsFragment = MineEarningsParticularsChildFragment(
                statusArr[i]
            )
            fragmentList.add(mineEarningsParticularsFragment)
        }
    }

    /**
     * Returns the prebuilt fragment, so position 3 gives the one made for status 2, and getCount
     * stays 4.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // 不销毁页面，保留已创建的 Fragment
    }
}
