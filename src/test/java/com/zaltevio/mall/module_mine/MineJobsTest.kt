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
import org.robolectric.shadows.ShadowDialog
import com.zaltevio.mall.module_base.R as BaseR

class MineJobsTest : AppTest() {

    /** A later launch with the member's stored token, then the Mine tab once the profile is in. */
    private fun openMine(phone: String) {
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor(phone))
        app.launch()
        app.until { app.current is MainActivity }
        app.click("我的")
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
        var v: View = app.roots().firstNotNullOf { findText(it, text) }
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        v.performClick()
        app.idle()
    }

    private fun findText(v: View, text: String): View? = when {
        v is android.widget.TextView && v.isShown && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** The app drops a second tap on the same button within a second, so a person waits. */
    private fun pause() = Thread.sleep(1100)

    /** Confirms the app's tip dialog (a plain Dialog). */
    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_submit).performClick()
        app.idle()
    }

    @Test
    fun profileShowsNameEarningsLevelAndInviteCode() {
        openMine("13800000001")
        val alice = server.store().memberByPhone("13800000001")
        val texts = app.texts()
        assertTrue("Alice" in texts)
        assertTrue("¥${server.store().earningsOf(alice).total}" in texts)
        assertTrue("总裁" in texts)
        assertTrue("${alice.level.teamActualCount}/${alice.level.teamTargetCount}" in texts)
        assertTrue("邀请口令：ALICE1" in texts)
        app.click("复制")
        assertEquals("复制成功", app.toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("邀请口令：ALICE1", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun logOutFromSettingsReturnsToLogin() {
        newMember("13900000441", "Dora")
        openMine("13900000441")
        tap(R.id.iv_setting)
        app.until { app.current is MineNewSettingActivity }
        tap(R.id.tv_logout)
        confirmDialog()
        app.until { app.current is QuickLoginActivity }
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
        assertTrue("注销成功" in app.toasts())
        assertNull(server.store().memberByPhone("13900000442"))
    }

    @Test
    fun weChatIdIsSavedAndBindingNeedsWeChat() {
        val m = newMember("13900000443", "Finn")
        openMine("13900000443")
        app.click("微信设置")
        app.until { app.current is WeChatSettingActivity }
        tap(R.id.tv_save)
        assertEquals("请您输入微信号", app.toast())
        app.view<EditText>(R.id.et_wechat).setText("finn_wx")
        pause()
        tap(R.id.tv_save)
        app.until { app.toast() == "设置成功" }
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
    fun pushSwitchTurnsPushOffAndOnAndCacheClears() {
        val m = newMember("13900000444", "Gus")
        m.isPush = 1
        openMine("13900000444")
        tap(R.id.iv_setting)
        tap(R.id.ll_push)
        app.until { app.current is MineMessagePushActivity }
        tap(R.id.sb_message)
        app.until { m.isPush == 0 }
        tap(R.id.sb_message)
        app.until { m.isPush == 1 }
        assertEquals("设置成功", app.toast())
        tap(R.id.ll_clear)
        assertEquals("清理成功", app.toast())
    }

    @Test
    fun favouritesAndHistoryListAndDelete() {
        openMine("13800000001")
        val alice = server.store().memberByPhone("13800000001")
        tapEntry("我的收藏")
        app.until { app.current is MineMyCollectActivity && "陶瓷马克杯" in app.texts() }
        assertEquals(2, app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).adapter!!.itemCount)
        tap(R.id.tv_edit)
        tap(R.id.tv_delete)
        assertEquals("请选择您要删除的商品", app.toast())
        app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).getChildAt(0)
            .findViewById<View>(R.id.ll_select).performClick()
        pause()
        tap(R.id.tv_delete)
        confirmDialog()
        app.until { app.toast() == "删除成功" }
        assertEquals(listOf("p1"), server.store().mineProducts(alice.id, false))
        assertFalse("陶瓷马克杯" in app.texts())
        assertTrue("纯棉短袖T恤" in app.texts())
        val history = android.content.Intent(app.current, MineMyCollectActivity::class.java).putExtra("type", 1)
        app.start(history)
        app.until { "陶瓷马克杯" in app.texts() }
        assertTrue("我的足迹" in app.texts())
    }

    @Test
    fun levelBenefitsShowTheMembersEarnings() {
        openMine("13800000001")
        tap(R.id.cl_rights_interests)
        val earnings = server.store().earningsOf(server.store().memberByPhone("13800000001"))
        app.until { app.current is MineEquityDetailsActivity && earnings.total in app.texts() }
        assertTrue(earnings.month in app.texts())
    }

    @Test
    fun notificationsOpenTheirPageAndAreMarkedRead() {
        openMine("13800000001")
        val alice = server.store().memberByPhone("13800000001")
        assertTrue(app.view<View>(R.id.iv_message).isShown)
        tap(R.id.cl_message)
        app.until { app.current is MineMessageActivity && app.view<View>(R.id.iv_red_point).isShown }
        tap(R.id.cl_message)
        app.until { app.current is MineMessageDetailsActivity && "订单已发货" in app.texts() }
        tapEntry("收益到账")
        app.until { app.current is com.zaltevio.mall.module_mine.view.earnings.MineEarningsDetailsActivity }
        assertEquals(1, server.store().mineUnread(alice.id))
        app.start(android.content.Intent(app.current, MineMessageDetailsActivity::class.java))
        app.until { "订单已发货" in app.texts() }
        tap(R.id.tv_read)
        app.until { server.store().mineUnread(alice.id) == 0 }
        assertFalse(server.store().memberByPhone("13800000001").hasNotReadMsg)
    }
}
