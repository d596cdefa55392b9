/*
 * Opens a full-screen dialog whose only content is a black ViewPager. An anonymous adapter creates
 * one ImageView per url on demand, loads it with Glide, and removes it when the pager drops the
 * page.
 */
package com.evrevex.imagezoom.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Full-screen image viewer: a dialog holding a ViewPager with one Glide-loaded image per url,
 * opened at position. Tapping an image closes it.
 */
object ImageZoom {

    fun show(context: Context, position: Int, urls: List<String>?) {
        // Null urls give an empty pager, so the dialog still opens but shows only black.
        val list = urls ?: emptyList()
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val viewPager = ViewPager(context)
        viewPager.setBackgroundColor(Color.BLACK)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = list.size

            // The page key returned by instantiateItem is the ImageView itself, so identity is the
            // match.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            // This position is the pager's page index and shadows the starting position passed to
            // show.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { dialog.dismiss() }
                Glide.with(container.context).load(list[position]).into(imageView)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // Set after the adapter: ViewPager ignores the current item while it has no adapter or no
        // pages.
        viewPager.currentItem = position
        dialog.setContentView(viewPager)
        dialog.show()
    }
}
