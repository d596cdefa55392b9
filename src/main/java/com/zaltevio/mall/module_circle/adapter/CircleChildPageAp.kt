package com.zaltevio.mall.module_circle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltevio.mall.module_circle.CircleDetailsFragment
import com.zaltevio.mall.module_circle.entity.CircleChildEntity

/**
 * One CircleDetailsFragment per child category, in the order of status; a null list has no pages.
 */
class CircleChildPageAp(fm: FragmentManager, private val status: MutableList<CircleChildEntity>?) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return CircleDetailsFragment(status!![position])
    }

    override fun getCount(): Int {
        return status?.size ?: 0
    }
}
