/*
 * Drives the invite-friend and service screens of the running app against the test server. Each
 * test first signs a new member in and opens the Mine screen. It then taps by visible text or view
 * id and waits with app.until for the screen, toast or adapter state it expects. The invite test
 * reads the poster page the pager is showing and decodes its QR bitmap with ZXing, so the register
 * link it checks is the one really drawn. Saving is checked by counting files in the external
 * "heicang" folder before and after. Pauses of 1100 ms keep a repeated tap more than a second
 * after the one before.
 */
package com.zaltevio.mall.module_mine

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_base.view.BaseWebView
import com.zaltevio.mall.module_mine.OrderTestSupport.clip
import com.zaltevio.mall.module_mine.OrderTestSupport.dialog
import com.zaltevio.mall.module_mine.OrderTestSupport.tap
import com.zaltevio.mall.module_mine.recycler_banner.NewShareFriendAdapter
import com.zaltevio.mall.module_mine.view.NewMineFragment
import com.zaltevio.mall.module_mine.view.serve.NewMineContactServiceActivity
import com.zaltevio.mall.module_mine.view.setting.ExclusiveTutorActivity
import com.zaltevio.mall.module_mine.view.share.ActivityShareFriendActivity
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.zaltevio.mall.module_base.R as BaseR
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Inviting friends with posters, and the service pages. */
class ShareAndServiceJobsTest : AppTest() {

    /**
     * Creates a fresh member on the test server and lands on its Mine screen, then returns the
     * member so tests can compare its invite code with what is shown.
     */
    private fun openMine(): Member {
        val member = OrderTestSupport.newMember(server)
        OrderTestSupport.openMine(app, server, member)
        return member
    }

    private fun tapId(id: Int) = OrderTestSupport.tapId(app, id)

    /** What the QR code on the poster says. */
    private fun qrText(code: ImageView): String {
        // The cast assumes the code view holds a BitmapDrawable; any other drawable throws
        // ClassCastException and fails the test.
        val bitmap = (code.drawable as BitmapDrawable).bitmap
        // RGBLuminanceSource takes one ARGB int per pixel, row after row, so the array is width
        // times height and the stride passed to getPixels is the width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white for the reader; if no code is
        // found, decode throws NotFoundException, which fails the test rather than returning text.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun invitePostersShowTheMembersCodeAndQrCodeAndAreSavedOrShared() {
        val member = openMine()
        tap(app.current.window.decorView, "分享好友")
        // Waits for the adapter to report all 3 pages, because primaryItem is read right after and
        // is only set once the pager has laid a page out.
        app.until { app.current is ActivityShareFriendActivity && app.view<ViewPager>(R.id.viewPager).adapter?.count == 3 }
        // primaryItem is the page on screen; the !! fails the test if no page is current yet.
        val page = (app.view<ViewPager>(R.id.viewPager).adapter as NewShareFriendAdapter).primaryItem!!
        assertEquals("邀请码：${member.inviteCode}", page.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("http://service.share.example/#/register?inviteCode=${member.inviteCode}", qrText(page.findViewById(R.id.iv_code)))

        // Counting before the save keeps the check right when earlier runs left files; a folder
        // that does not exist yet counts as 0.
        val saved = java.io.File(Environment.getExternalStorageDirectory(), "heicang")
        val before = saved.list()?.size ?: 0
        tapId(R.id.tv_share)
        // dialog() is the sheet that tv_share just opened, and ll_download_pic in it starts the
        // save to the gallery.
        dialog().findViewById<View>(BaseR.id.ll_download_pic).performClick()
        app.until { app.toast() == "保存成功" }
        // The !! holds because a successful save must have created the folder.
        assertEquals(before + 1, saved.list()!!.size)

        // WeChat is not on this device: the share goes to WeChat's SDK, which has no app to hand it to
        Thread.sleep(1100)
        // The pause above keeps this second tap on tv_share more than a second after the first.
        tapId(R.id.tv_share)
        // The sheet object is kept so the wait below can check that this same sheet has closed.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(BaseR.id.ll_wechat).performClick()
        // Passes once the sheet and any dialog opened after it are closed; the app must then still
        // be on the invite screen rather than have left or crashed.
        app.until { !sheet.isShowing && !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(app.current is ActivityShareFriendActivity)
    }

    @Test
    fun theInviteBannersOfMineAndHomeOpenTheInvitePage() {
        openMine()
        // Mine's invite banner (the home feed has one of the same id), once the member's and its picture are in
        val banner = (app.current as MainActivity).supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().single()
            .requireView().findViewById<ImageView>(R.id.iv_invite)
        // Waits until the banner is on screen with its picture set, the state in which a person
        // could tap it.
        app.until { banner.isShown && banner.drawable != null }
        banner.performClick()
        app.until { app.current is ActivityShareFriendActivity }
        app.back()
        Thread.sleep(1100) // the tab bar drops a second tap within a second of the first
        app.click("首页")
        // the home feed's invite banner, once its picture is in
        app.until { app.view<ImageView>(com.zaltevio.mall.module_home.R.id.iv_invite).let { it.isShown && it.drawable != null } }
        // With the home tab now showing, the home module's iv_invite id reaches the home feed's
        // banner.
        tapId(com.zaltevio.mall.module_home.R.id.iv_invite)
        app.until { app.current is ActivityShareFriendActivity }
    }

    /** Saving to the gallery decodes the picture again, which takes the host's real graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun servicePagesCopyTheirIdsSaveTheQrCodeAndOpenTheWebPages() {
        openMine()
        tap(app.current.window.decorView, "专属导师")
        app.until { app.current is ExclusiveTutorActivity }
        // tv_copy puts the tutor's WeChat id on the clipboard, so the clipboard must equal the
        // text shown in tv_wechat.
        tapId(R.id.tv_copy)
        assertEquals(app.view<TextView>(R.id.tv_wechat).text.toString(), clip())
        assertEquals("复制成功", app.toast())
        app.back()

        tap(app.current.window.decorView, "官方客服")
        app.until { app.current is NewMineContactServiceActivity }
        tapId(R.id.tv_copy_wechat)
        assertEquals(app.view<TextView>(R.id.tv_wechat_number).text.toString(), clip())
        tapId(R.id.tv_copy_qq)
        assertEquals(app.view<TextView>(R.id.tv_qq_number).text.toString(), clip())
        // the device has shared storage and the person lets the app manage it, as the save asks
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Saving the QR code needs the storage dir and permission set just above; without them the
        // 保存成功 toast would not come.
        tapId(R.id.tv_save)
        app.until { app.toast() == "保存成功" }
        app.back()

        tap(app.current.window.decorView, "商学院")
        // app.idle() returns the activity now on top, cast to the web screen; the url extra in its
        // intent is the page that the service entry asked it to load.
        assertEquals("http://wap.mall.example/#/schoolOfBusiness", (app.idle() as BaseWebView).intent.getStringExtra("url"))
        app.back()
        tap(app.current.window.decorView, "常见问题")
        assertEquals("http://wap.mall.example/#/question", (app.idle() as BaseWebView).intent.getStringExtra("url"))
    }
}
