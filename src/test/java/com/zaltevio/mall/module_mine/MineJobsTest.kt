/*
 * Drives the Mine tab end to end against the stub server. Each test logs a member in by storing
 * their token, opens Mine through openMine, then taps views by id or text and waits on app.until
 * for screens, toasts or store changes. Assertions check both what the screen shows and what
 * server.store() now holds, so an action is seen reaching the server and coming back. Tests that
 * change or delete a member make their own with newMember; the read-only ones use the seeded
 * member at 13800000001. Repeated taps on one button are spaced with pause, and tip dialogs are
 * confirmed through confirmDialog.
 */
package com.zaltevio.mall.module_mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_login.view.QuickLoginActivity
import com.zaltevio.mall.module_mine.view.equity.MineEquityDetailsActivity
import com.zaltevio.mall.module_mine.view.message.MineMessageActivity
import com.zaltevio.mall.module_mine.view.message.MineMessageDetailsActivity
import com.zaltevio.mall.module_mine.view.serve.MineMyCollectActivity
import com.zaltevio.mall.module_mine.view.setting.MineAccountSecurityActivity
import com.zaltevio.mall.module_mine.view.setting.MineLogoutActivity
import com.zaltevio.mall.module_mine.view.setting.MineMessagePushActivity
import com.zaltevio.mall.module_mine.view.setting.MineNewSettingActivity
import com.zaltevio.mall.module_mine.view.setting.WeChatSettingActivity
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import com.donkingliang.imageselector.ImageSelectorActivity
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_mine.view.NewMineFragment
import com.zaltevio.mall.module_mine.view.setting.MineAboutUsActivity
import org.junit.Assert.assertArrayEquals
import java.io.File
import com.zaltevio.mall.module_base.R as BaseR
import com.zaltevio.mall.module_home.R as HomeR

class MineJobsTest : AppTest() {

    /** A later launch with the member's stored token, then the Mine tab once the profile is in. */
    private fun openMine(phone: String) {
        // The first-run flag and the token are stored before launch, so the app opens straight to
        // MainActivity logged in as this phone instead of taking the first-run or login path.
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor(phone))
        app.launch()
        app.until { app.current is MainActivity }
        app.click("我的")
        // The invite label appears before the profile arrives and then ends in "null". Waiting for
        // a non-null ending makes sure the profile has loaded before any test reads it.
        app.until { app.texts().any { it.startsWith("邀请口令：") && !it.endsWith("null") } }
    }

    /** A member of its own, so tests that change or delete it leave the seeded ones alone. */
    private fun newMember(phone: String, name: String) = server.store().addMember(phone, name, null)

    private fun tap(id: Int) {
        app.view<View>(id).performClick()
        app.idle()
    }

    /** Taps the list entry that shows [text] (the list listens on the whole entry). */
    private fun tapEntry(text: String) {
        // firstNotNullOf throws NoSuchElementException when no window root shows the text. The
        // walk up assumes the text sits inside a RecyclerView row, and it stops at the direct
        // child of the RecyclerView.
        var v: View = app.roots().firstNotNullOf { findText(it, text) }
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        v.performClick()
        app.idle()
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given text exactly. Hidden
     * views never match, and the first match in child order wins.
     */
    private fun findText(v: View, text: String): View? = when {
        v is android.widget.TextView && v.isShown && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** The app drops a second tap on the same button within a second, so a person waits. */
    private fun pause() = Thread.sleep(1100)

    /** Confirms the app's tip dialog (a plain Dialog). */
    private fun confirmDialog() {
        // This always takes the most recent Dialog, so it must run right after the tap that opened
        // the dialog. The tv_submit id comes from the base module's resources.
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_submit).performClick()
        app.idle()
    }

    @Test
    fun profileShowsNameEarningsLevelAndInviteCode() {
        // Uses the seeded member Alice, whose invite code is ALICE1.
        openMine("13800000001")
        val alice = server.store().memberByPhone("13800000001")
        val texts = app.texts()
        assertTrue("Alice" in texts)
        // Earnings are read from the store, not hard-coded, so the figure after "¥" must match
        // what the server computes for this member.
        assertTrue("¥${server.store().earningsOf(alice).total}" in texts)
        assertTrue("总裁" in texts)
        // Team progress shows as actual/target: an actual of 3 and a target of 10 read "3/10".
        assertTrue("${alice.level.teamActualCount}/${alice.level.teamTargetCount}" in texts)
        assertTrue("邀请口令：ALICE1" in texts)
        app.click("复制")
        assertEquals("复制成功", app.toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the whole label on the clipboard, prefix included, not only the code
        // ALICE1.
        assertEquals("邀请口令：ALICE1", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun logOutFromSettingsReturnsToLogin() {
        // A fresh member, so logging out cannot disturb members that other tests read.
        newMember("13900000441", "Dora")
        openMine("13900000441")
        tap(R.id.iv_setting)
        app.until { app.current is MineNewSettingActivity }
        tap(R.id.tv_logout)
        confirmDialog()
        app.until { app.current is QuickLoginActivity }
        // Logout leaves no stored token, so a later launch would land on login again.
        assertNull(decodeString("token"))
    }

    @Test
    fun deleteAccountRemovesTheMember() {
        newMember("13900000442", "Erin")
        openMine("13900000442")
        tap(R.id.iv_setting)
        app.until { app.current is MineNewSettingActivity }
        tap(R.id.ll_account)
        app.until { app.current is MineAccountSecurityActivity }
        tap(R.id.ll_logout)
        app.until { app.current is MineLogoutActivity }
        tap(R.id.tv_logout)
        confirmDialog()
        app.until { app.current is QuickLoginActivity }
        // The whole toast history is checked, so the deletion toast passes even if another toast
        // followed it.
        assertTrue("注销成功" in app.toasts())
        // The member is gone from the store itself, not just from the local token.
        assertNull(server.store().memberByPhone("13900000442"))
    }

    @Test
    fun weChatIdIsSavedAndBindingNeedsWeChat() {
        val m = newMember("13900000443", "Finn")
        openMine("13900000443")
        app.click("微信设置")
        app.until { app.current is WeChatSettingActivity }
        // The first save is tapped with the field empty, to check the app's empty-input prompt.
        tap(R.id.tv_save)
        assertEquals("请您输入微信号", app.toast())
        app.view<EditText>(R.id.et_wechat).setText("finn_wx")
        // tv_save was tapped moments ago, so without the pause the second save would be dropped.
        pause()
        tap(R.id.tv_save)
        app.until { app.toast() == "设置成功" }
        // m is read after the save, and it now carries the WeChat id typed on screen.
        assertEquals("finn_wx", m.wechat)
        // binding WeChat needs the WeChat app, which is not on this device: the app says so.
        // (The driver doesn't go back to Mine, so settings open as its gear button opens them.)
        app.start(android.content.Intent(app.current, MineNewSettingActivity::class.java))
        tap(R.id.ll_account)
        app.until { app.current is MineAccountSecurityActivity }
        tap(R.id.ll_wechat)
        assertEquals("未检测到微信客户端", app.toast())
    }

    @Test
    fun pushSwitchTurnsPushOffAndOn() {
        val m = newMember("13900000444", "Gus")
        // With push on at the start, the first tap of the switch turns it off and the second turns
        // it on, so the waits expect 0 and then 1.
        m.isPush = 1
        openMine("13900000444")
        tap(R.id.iv_setting)
        tap(R.id.ll_push)
        app.until { app.current is MineMessagePushActivity }
        tap(R.id.sb_message)
        app.until { m.isPush == 0 }
        tap(R.id.sb_message)
        // the server has it before the app has its answer: wait for the second answer's toast
        app.until { m.isPush == 1 && app.toasts().count { it == "设置成功" } == 2 }
    }

    @Test
    fun levelBenefitsShowTheMembersEarnings() {
        openMine("13800000001")
        tap(R.id.cl_rights_interests)
        val earnings = server.store().earningsOf(server.store().memberByPhone("13800000001"))
        // The wait covers both the screen and the figure, because the page can be current before
        // its earnings are shown.
        app.until { app.current is MineEquityDetailsActivity && earnings.total in app.texts() }
        assertTrue(earnings.month in app.texts())
    }

    @Test
    fun notificationsOpenTheirPageAndAreMarkedRead() {
        openMine("13800000001")
        val alice = server.store().memberByPhone("13800000001")
        // Alice starts with unread notifications, as the message icon on Mine and later the red
        // point show.
        assertTrue(app.view<View>(R.id.iv_message).isShown)
        tap(R.id.cl_message)
        app.until { app.current is MineMessageActivity && app.view<View>(R.id.iv_red_point).isShown }
        // cl_message is also the id of the entry on MineMessageActivity, so the same tap now opens
        // the details list.
        tap(R.id.cl_message)
        app.until { app.current is MineMessageDetailsActivity && "订单已发货" in app.texts() }
        // Opening one notification marks it read, which leaves 1 unread in the store.
        tapEntry("收益到账")
        app.until { app.current is com.zaltevio.mall.module_mine.view.earnings.MineEarningsDetailsActivity }
        assertEquals(1, server.store().mineUnread(alice.id))
        // The details list is reopened directly, since the earnings page is on top.
        app.start(android.content.Intent(app.current, MineMessageDetailsActivity::class.java))
        app.until { "订单已发货" in app.texts() }
        // tv_read marks the rest read. The store's count drops to 0 and the member's hasNotReadMsg
        // flag clears.
        tap(R.id.tv_read)
        app.until { server.store().mineUnread(alice.id) == 0 }
        assertFalse(server.store().memberByPhone("13800000001").hasNotReadMsg)
    }

    /** Opens a goods page, as a goods tile anywhere in the app opens it. */
    private fun goodsPage(id: String, name: String) {
        app.start(android.content.Intent(app.current, SelfDetailsActivity::class.java).putExtra("goodsId", id))
        // contains is used because the name may sit inside a longer text on the page.
        app.until { app.texts().any { it.contains(name) } }
    }

    @Test
    fun goodsFavouritedOnTheirPageAreListedInFavouritesAndDeletedThere() {
        val m = newMember("13900000445", "Hana")
        // One favourite is seeded through the store and one is added on screen, so the list will
        // hold 2.
        server.store().homeLike(m.id, "p1")
        openMine("13900000445")
        goodsPage("p3", "亚麻长袖衬衫")
        tap(HomeR.id.ll_collect)
        // iv_collect turns selected once the favourite is saved.
        app.until { app.view<View>(HomeR.id.iv_collect).isSelected }
        app.back()
        tapEntry("我的收藏")
        app.until { app.current is MineMyCollectActivity && "亚麻长袖衬衫" in app.texts() }
        assertEquals(2, app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).adapter!!.itemCount)
        tap(R.id.tv_edit)
        // Deleting with nothing selected only shows a prompt.
        tap(R.id.tv_delete)
        assertEquals("请选择您要删除的商品", app.toast())
        // the newest, the shirt, comes first
        app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).getChildAt(0)
            .findViewById<View>(R.id.ll_select).performClick()
        // tv_delete was tapped just before, so the test waits past the one-second guard before the
        // real delete.
        pause()
        tap(R.id.tv_delete)
        confirmDialog()
        app.until { app.toast() == "删除成功" }
        // Only the seeded p1 is left in the store. The list still shows its T-shirt but no longer
        // the shirt.
        assertEquals(listOf("p1"), server.store().mineProducts(m.id, false))
        assertFalse("亚麻长袖衬衫" in app.texts())
        assertTrue("纯棉短袖T恤" in app.texts())
    }

    @Test
    fun visitedGoodsPagesAreListedInFootprintsNewestFirst() {
        newMember("13900000446", "Ivy")
        openMine("13900000446")
        // p3 is visited, then p2, so p2's mug is the newer footprint.
        goodsPage("p3", "亚麻长袖衬衫")
        app.back()
        goodsPage("p2", "陶瓷马克杯")
        app.back()
        // Footprints open in the same MineMyCollectActivity that favourites use.
        tapEntry("我的足迹")
        val list = { app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler) }
        app.until { app.current is MineMyCollectActivity && list().adapter!!.itemCount == 2 }
        // texts() follows layout order, so the first of the two names found is the top row, and
        // the mug visited last must lead.
        assertEquals("陶瓷马克杯", app.texts().first { it == "陶瓷马克杯" || it == "亚麻长袖衬衫" })
    }

    @Test
    fun updateCheckSaysCurrentThenInstallsANewerVersion() {
        openMine("13800000001")
        tapEntry("关于我们")
        app.until { app.current is MineAboutUsActivity }
        // The store has no newer version yet, so the first check reports that the app is current.
        tap(R.id.tv_update)
        app.until { app.toast() == "当前已是最新版本~" }
        val apk = "mall 2.0 package".toByteArray()
        // Adds version 2 with these notes and these bytes as its package, so the next check offers
        // it in a dialog.
        server.store().addVersion(2, "2.0", "修复了一些问题", 0, apk)
        // tv_update was tapped moments ago, so the second check waits past the one-second guard.
        pause()
        tap(R.id.tv_update)
        app.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("修复了一些问题" in OrderTestSupport.texts(dialog.window!!.decorView))
        // This submit button comes from the upgrade library's resources, not the base module's, so
        // confirmDialog can't press it.
        dialog.findViewById<View>(com.cn.ellalix.upgrade.R.id.tv_submit).performClick()
        // The finished download is handed on as an external intent with the package-archive type.
        app.until { app.external.any { it.type == "application/vnd.android.package-archive" } }
        val install = app.external.last()
        assertEquals(android.content.Intent.ACTION_VIEW, install.action)
        assertEquals("com.zaltevio.mall.heicang.FileProvider", install.data!!.authority)
        // The intent points through the app's FileProvider, and reading that content URI returns
        // exactly the bytes the store served.
        assertArrayEquals(apk, app.current.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarIsPickedCroppedUploadedShownOnMineAndClearedFromTheCache() {
        val m = newMember("13900000447", "Jack")
        openMine("13900000447")
        tap(R.id.iv_setting)
        app.until { app.current is MineNewSettingActivity }
        // The camera permission is granted up front, and the wait also needs the external pick
        // intent the selector sends.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tap(R.id.fl_icon)
        app.until { app.current is ImageSelectorActivity && app.external.isNotEmpty() }
        // the user picks a 300x200 blue picture in the system's picker
        val picked = File(app.current.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the pick intent with the file as a successful result, as the system picker
        // would.
        app.answer(app.external.last(), Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(picked)))
        app.back()
        app.until { app.toast() == "设置成功" }
        val uploaded = server.store().file(m.icon.substringAfter("files/")).bytes
        val image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        // The 300x200 picture is uploaded cropped to 200x200.
        assertEquals(listOf(200, 200), listOf(image.width, image.height))
        // the cut picture stays in the cache until 清理缓存
        val cut = { app.current.cacheDir.list()!!.filter { it.startsWith("select_") } }
        // Exactly one select_ file is in the cache after the crop.
        assertEquals(1, cut().size)
        tap(R.id.ll_push)
        app.until { app.current is MineMessagePushActivity }
        // ll_clear on the push page empties the cache, so no select_ file remains afterwards.
        tap(R.id.ll_clear)
        assertEquals("清理成功", app.toast())
        assertEquals(emptyList<String>(), cut())
        app.back()
        app.back()
        // Two backs leave the push page and settings and return to MainActivity, which holds
        // exactly one NewMineFragment.
        val mine = (app.current as MainActivity).supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().single()
        app.until {
            val avatar = (mine.requireView().findViewById<ImageView>(R.id.iv_icon).drawable as? BitmapDrawable)?.bitmap
            // The centre pixel is tested against margins rather than exact blue, so small colour
            // shifts from scaling or compression still pass.
            avatar != null && avatar.getPixel(avatar.width / 2, avatar.height / 2).let { Color.blue(it) > 200 && Color.red(it) < 60 }
        }
    }
}
