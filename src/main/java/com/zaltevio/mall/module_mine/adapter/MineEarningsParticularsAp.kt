/*
 * Supplies a pager with four earnings particulars fragments, one for each value in statusArr. All
 * of them are built once in init and kept for the adapter's life.
 */
package com.zaltevio.mall.module_mine.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_mine.view.earnings.MineEarningsParticularsFragment

/**
 * Passing a null FragmentManager fails at construction because of the !! assertion.
 */
class MineEarningsParticularsAp(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    var statusArr = arrayOf(-1, 0, 1, 2)
    var fragmentList = mutableListOf<Fragment>()

    init {
        for (i in statusArr.indices) {
            val mineEarningsParticularsFragment = MineEarningsParticularsFragment(
                statusArr[i]
            )
            fragmentList.add(mineEarningsParticularsFragment)
        }
    }

    /**
     * Position N returns the instance made for statusArr[N], so position 0 gives the one for -1.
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
