/*
 * Walks the start flow: the first-launch agreement dialog (accepting, following its links,
 * cancelling), the splash countdown and guide pager, and where later launches route with or
 * without a stored token. Each test sets isFirst, isFirstSetting or the token with encodeBool and
 * encodeString before launch, then follows the app with until or idle.
 */
package com.zaltevio.mall.heicang

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.module_base.view.BaseWebView
import com.zaltevio.mall.module_login.view.QuickLoginActivity
import com.zaltevio.mall.tool.extension.decodeBool
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartPathTest : AppTest() {

    @Test
    fun firstLaunchAcceptShowsTheGuideThenLogin() {
        app.launch()
        assertTrue(app.texts().any { it.startsWith("欢迎您使用") })
        app.click("确定")
        // Read with default true, so the check fails unless accepting really stored false.
        assertFalse(decodeBool("isFirst", true))
        assertEquals("跳过(3s)", app.texts().first { it.startsWith("跳过") })
        // The guide appears only after the countdown, so the test waits for it rather than reading
        // it at once.
        val guide = app.until { app.current is StartActivity } as StartActivity
        val pager = guide.findViewById<ViewPager>(R.id.mViewPager)
        assertEquals(4, pager.adapter!!.count)
        val enter = guide.findViewById<View>(R.id.iv_back)
        // The enter button is hidden until the pager reaches the last of its four pages, index 3.
        assertFalse(enter.isShown)
        pager.currentItem = 3
        app.idle()
        assertTrue(enter.isShown)
        enter.performClick()
        app.until { app.current is QuickLoginActivity }
    }

    @Test
    fun firstReadLinksOpenTheAgreementPages() {
        app.launch()
        val content = app.view<TextView>(R.id.tv_content)
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        // The second clickable span must open BaseWebView with the privacy page url as its extra.
        links[1].onClick(content)
        val page = app.idle() as BaseWebView
        assertEquals("http://wap.mall.example/#/privacyprotocols", page.intent.getStringExtra("url"))
    }

    @Test
    fun cancelOnFirstLaunchEndsTheAppAndAsksAgainNextTime() {
        val launch = app.launch()
        val exits = mutableListOf<Int>()
        // A SecurityManager that throws on exit records the status instead of stopping the JVM;
        // the click then fails inside runCatching.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit")
            }
        })
        try {
            runCatching { app.click("取消") }
        } finally {
            // Removed in finally so the override never outlives this test.
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
        assertTrue(launch.isFinishing)
        // isFirst still reads its default, so the next launch shows the agreement again.
        assertTrue(decodeBool("isFirst", true))
    }

    @Test
    fun laterLaunchWithoutTokenGoesToLogin() {
        encodeBool("isFirst", false)
        encodeBool("isFirstSetting", false)
        app.launch()
        app.until { app.current is QuickLoginActivity }
    }

    @Test
    fun skippingTheCountdownRoutesOnce() {
        encodeBool("isFirst", false)
        encodeBool("isFirstSetting", false)
        val launch = app.launch() as LaunchActivity
        app.click("跳过(3s)")
        app.idle(4000)
        // Tapping skip and then letting the countdown run out must still add just one fragment
        // tagged login.
        assertEquals(1, launch.supportFragmentManager.fragments.count { it.tag == "login" })
    }

    @Test
    fun launchWithStoredTokenOpensTheMainScreen() {
        encodeBool("isFirst", false)
        // The token comes from the server's own store for that phone number, so requests made with
        // it are expected to pass.
        encodeString("token", server.store().tokenFor("13800000001"))
        app.launch()
        app.until { app.current is MainActivity }
    }
}
