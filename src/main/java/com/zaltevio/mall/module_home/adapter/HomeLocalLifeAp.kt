/*
 * Supplies a pager with one HomeLocalLiftFragment per entry of statusArr. Every fragment is built
 * once at construction, and getItem hands back the same instance for each position. Page count
 * follows fragmentList, and destroyItem keeps pages alive instead of tearing them down.
 */
package com.zaltevio.mall.module_home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_home.view.HomeLocalLiftFragment

class HomeLocalLifeAp(fm: FragmentManager?): FragmentPagerAdapter(fm!!) {

    //同城乐推荐商品的状态数组
    var statusArr = arrayOf(
        "https://short.example/8mjFIP","https://short.example/8mjFle","https://short.example/8mjEkF",
        "https://short.example/8mjF3q","https://short.example/8mjEQh","https://short.example/8mjFX3")

    /**
     * Filled only in init, with indices matching statusArr, so position 0 holds the fragment built
     * from statusArr[0].
     */
    var fragmentList = mutableListOf<HomeLocalLiftFragment>()

    init {
        for (i in statusArr.indices){
            val fragment = HomeLocalLiftFragment(statusArr[i])
            fragmentList.add(fragment)
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 不销毁页面，保留已创建的Fragment
    }


}
