/*
 * Pages one poster per background URL through a ViewPager. Every page repeats the same avatar,
 * invite code line and a QR code built from qrCodeUrl. Pages are built on demand in
 * instantiateItem, added to the container and returned as their own key. isViewFromObject matches
 * that key by equality, and destroyItem removes the view again. setPrimaryItem records the current
 * page's root in primaryItem.
 */
package com.zaltevio.mall.module_mine.recycler_banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_mine.databinding.AdapterMineNewShareFriendBinding
import com.zaltevio.mall.tool.extension.px

/**
 * 邀请海报: one page per background image, each with the member's avatar, invite code and QR code.
 */
class NewShareFriendAdapter(
    val context: Context,
    val bgUrls: MutableList<String>,
    val inviteCode: String,
    val qrCodeUrl: String,
    val icon: String
) : PagerAdapter() {

    /**
     * The page ViewPager currently shows; the share actions snapshot its cl_root.
     */
    var primaryItem: View? = null

    override fun getCount(): Int {
        // The count is read straight from the mutable list, so a change to bgUrls needs
        // notifyDataSetChanged before the pager sees it.
        return bgUrls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vb = AdapterMineNewShareFriendBinding.inflate(LayoutInflater.from(context), container, false)
        vb.ivIcon.load(bgUrls[position])
        vb.ivIconSurface.load(bgUrls[position])
        vb.avatar.loadCircle(icon)
        vb.tvCode.text = "邀请码：$inviteCode"
        // The QR bitmap is generated again every time a page is instantiated, with no logo bitmap
        // passed.
        vb.ivCode.setImageBitmap(CodeUtils.createImage(qrCodeUrl, 160.px, 160.px, null))
        container.addView(vb.root)
        return vb.root
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Keys are always the root views returned by instantiateItem, so this cast holds.
        primaryItem = `object` as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
