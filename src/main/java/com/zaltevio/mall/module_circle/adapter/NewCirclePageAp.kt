package com.zaltevio.mall.module_circle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_circle.CircleChildFragment
import com.zaltevio.mall.module_circle.entity.CircleEntity

/**
 * One CircleChildFragment per share category, showing that category's children as its tabs.
 */
class NewCirclePageAp(fm: FragmentManager, private val list: List<CircleEntity>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return CircleChildFragment(list[position].childCate)
    }

    override fun getCount(): Int {
        return list.size
    }
}
