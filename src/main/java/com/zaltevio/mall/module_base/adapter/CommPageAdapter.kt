/*
 * Serves a list of fragments to a ViewPager by index and lets the whole list be swapped later.
 * getItemId and getItemPosition together make that swap rebuild every page.
 */
package com.zaltevio.mall.module_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages are the given fragments in order; setNewFragments swaps them for a new list.
 */
class CommPageAdapter(fm: FragmentManager, private var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    // Each fragment instance gets its own id, so pages set by setNewFragments are not taken for
    // the old fragments the manager still holds.
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(fragments[position]).toLong()
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged drop and recreate all
     * pages, even those whose fragment did not change.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setNewFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }
}
