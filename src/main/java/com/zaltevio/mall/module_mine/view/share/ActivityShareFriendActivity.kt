/*
 * Shows invite posters in a ViewPager and lets the user share the current poster or a web link to
 * WeChat, or save the poster to a file. init requests invite data from SettingViewModel, and its
 * result sets qrCodeUrl and builds the adapter that the share actions read later. Each share or
 * save action runs a short flow that renders or decodes a bitmap, compresses or saves it on the IO
 * dispatcher, shows the loading dialog while it runs, and toasts any error message. Poster actions
 * do nothing until the adapter exists.
 */
package com.zaltevio.mall.module_mine.view.share

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.databinding.DialogBaseShareBinding
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineShareFriendBinding
import com.zaltevio.mall.module_mine.recycler_banner.NewShareFriendAdapter
import com.zaltevio.mall.module_mine.recycler_banner.ZoomOutPageTransformer
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.dialog
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressByteArray
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 分享好友
 */
class ActivityShareFriendActivity : BaseActivityVM<ActivityMineShareFriendBinding>() {

    /**
     * Stays null until the invite result arrives with a non-null bgImageList. The dialog handlers
     * use safe calls, so a tap before then only dismisses the dialog.
     */
    var mNewShareFriendAdapter: NewShareFriendAdapter? = null

    /**
     * 获取对应 ViewModel 实例
     */
    private val mViewModel: SettingViewModel by lazy {
        // Lazy, so the provider is first queried inside inviteShare, after the activity exists.
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        inviteShare()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Forwards touches on llLayout to the pager, so swipes outside the page area still scroll
        // it. The listener returns the pager's result, so the event counts as consumed only when
        // the pager handles it.
        vb.llLayout.setOnTouchListener { _, event ->
            vb.viewPager.dispatchTouchEvent(event)
        }

        // The poster dialog hides the assistant and copy entries, leaving llWechat, llPyq and
        // llDownloadPic. Each of these captures the cl_root view of the adapter's current page.
        vb.tvShare.onClick {
            dialog<DialogBaseShareBinding> {
                transparentBackground()
                dimAmount(0.3f)
                widthScale(1f)
                gravity(Gravity.BOTTOM)
                it.llAssistant.hide()
                it.llDownloadCopy.hide()
                it.llWechat.onClick {
                    mNewShareFriendAdapter?.primaryItem?.let { item ->
                        saveBitmap(item.findViewById<ConstraintLayout>(R.id.cl_root))
                    }
                    dismiss()
                }
                it.llPyq.onClick {
                    // Passes type 1 instead of the default 0, so WXHelper.shareIcon gets a
                    // different target.
                    mNewShareFriendAdapter?.primaryItem?.let { item ->
                        saveBitmap(item.findViewById<ConstraintLayout>(R.id.cl_root), 1)
                    }
                    dismiss()
                }
                it.llDownloadPic.onClick {
                    mNewShareFriendAdapter?.primaryItem?.let { item ->
                        saveBitmapOne(item.findViewById<ConstraintLayout>(R.id.cl_root))
                    }
                    dismiss()
                }
            }.show()
        }

        // The link dialog also hides llDownloadPic, because a link share has no picture to save.
        // It leaves only the two share types, 0 and 1.
        vb.tvCopyShare.onClick {
            dialog<DialogBaseShareBinding> {
                transparentBackground()
                dimAmount(0.3f)
                widthScale(1f)
                gravity(Gravity.BOTTOM)
                it.llAssistant.hide()
                it.llDownloadPic.hide()
                it.llDownloadCopy.hide()
                it.llWechat.onClick {
                    shareCommonWeb(0)
                    dismiss()
                }
                it.llPyq.onClick {
                    shareCommonWeb(1)
                    dismiss()
                }
            }.show()
        }
    }

    /**
     * 分享图片到微信
     */
    fun saveBitmap(view: View, type: Int = 0) {
        // If createViewBitmap returns null, nothing runs and no loading dialog appears. Because of
        // flowOn, compression runs on IO while onEach runs on lifecycleScope's context. shareIcon
        // receives both the full bitmap and the compressed bytes.
        IconUtils.createViewBitmap(view)?.also { bitmap ->
            flow { emit(bitmap) }
                .map { it.toByteArrayAndCompressByteArray(20) }
                .flowOn(Dispatchers.IO)
                .catch { e -> e.message?.also { toast(it) } }
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .onEach {
                    WXHelper.shareIcon(bitmap, it, type)
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * 保存图片到本地
     */
    fun saveBitmapOne(view: View) {
        IconUtils.createViewBitmap(view)?.also { bitmap ->
            flow { emit(bitmap) }
                .map { it.save2File() }
                .flowOn(Dispatchers.IO)
                .catch { e -> e.message?.also { toast(it) } }
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .onEach {
                    // The success toast goes through collectInScope with whatever save2File
                    // returned, not directly in onEach.
                    collectInScope(it) {
                        toast("保存成功")
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * 分享
     */
    fun shareCommonWeb(type: Int = 0) {
        // The thumbnail is the app logo decoded from resources and compressed on IO. The shared
        // URL is qrCodeUrl, which is still empty if inviteShare has not finished.
        flow { emit(com.zaltevio.mall.module_base.R.drawable.ic_base_logo) }
            .map { BitmapFactory.decodeResource(resources, it) }
            .map { it.toByteArrayAndCompressByteArray(20) }
            .flowOn(Dispatchers.IO)
            .catch { e -> e.message?.also { toast(it) } }
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .onEach {
                WXHelper.shareCommonWeb(
                    title = "邀您下载【黑仓】APP成为合作人",
                    description = "全网大额隐藏优惠券免费送，购物再返佣，更多权益等您来解锁！",
                    byteArray = it,
                    url = qrCodeUrl,
                    type = type
                )
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Empty until the invite result arrives; a null qrCodeUrl in that result is also stored as an
     * empty string.
     */
    private var qrCodeUrl = ""

    // 分享好友
    private fun inviteShare() {
        mViewModel.inviteShare().onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
            qrCodeUrl = it.qrCodeUrl.orEmpty()
            // bgImageList is comma-separated, and each piece becomes one page, so "a.png,b.png"
            // gives two pages. If the list is null, no adapter is built. An empty string yields
            // one page with an empty entry.
            it.bgImageList?.split(",")?.toMutableList()?.also { list ->
                mNewShareFriendAdapter = NewShareFriendAdapter(
                    this,
                    list,
                    it.inviteCode.orEmpty(),
                    it.qrCodeUrl.orEmpty(),
                    it.icon.orEmpty()
                )
                vb.viewPager.adapter = mNewShareFriendAdapter
                vb.viewPager.pageMargin = 20
                // Setting the limit to the page count keeps every page instantiated, so the
                // adapter's primary item keeps a laid-out view to render.
                vb.viewPager.offscreenPageLimit = list.size
                vb.viewPager.setPageTransformer(true, ZoomOutPageTransformer())
                // Opens on the second page. With a single poster, ViewPager clamps this to index
                // 0.
                vb.viewPager.currentItem = 1
            }
        }
    }

}
