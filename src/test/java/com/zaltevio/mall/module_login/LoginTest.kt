/*
 * Drives the login screens end to end against the stub server. Each test first seeds local flags
 * or a token with encodeBool or encodeString, then launches the app or starts one activity
 * directly. It types and taps by view id and waits with app.until for the expected activity or
 * toast. It finishes by checking the server's store or the locally saved token. The helpers call
 * app.idle after each action so the looper has drained before the next check. enterSmsCode reads
 * the code from the server's log, so each send must leave a line of the form "SMS <phone> <code>"
 * there.
 */
package com.zaltevio.mall.module_login

import android.content.Intent
import android.widget.EditText
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_login.view.BindingPhoneActivity
import com.zaltevio.mall.module_login.view.InviteCommandActivity
import com.zaltevio.mall.module_login.view.LoginFailActivity
import com.zaltevio.mall.module_login.view.QuickLoginActivity
import com.zaltevio.mall.module_login.view.VerificationCodeActivity
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class LoginTest : AppTest() {

    /**
     * Reads the newest toast only, so tests check it directly after the tap that should raise it.
     */
    private fun latestToast(): String? = app.toast()

    private fun type(id: Int, text: String) {
        app.view<EditText>(id).setText(text)
        app.idle()
    }

    private fun tap(id: Int) {
        app.view<android.view.View>(id).performClick()
        app.idle()
    }

    /** A later launch without a token: the one-tap SDK finds no SIM, so QuickLogin opens. */
    private fun launchToQuickLogin() {
        // Both first-run flags are cleared and no token is stored, so the launch is expected to
        // end on QuickLoginActivity.
        encodeBool("isFirst", false)
        encodeBool("isFirstSetting", false)
        app.launch()
        app.until { app.current is QuickLoginActivity }
    }

    /** Types the code that the server sent to [phone] (read from its log) and logs in. */
    private fun enterSmsCode(phone: String) {
        app.until { app.current is VerificationCodeActivity }
        // The last matching entry is used, so after a resend the newest code is typed. The code is
        // the text after the final space: "SMS 13800000002 4821" gives "4821". last throws if the
        // phone has no logged send.
        val code = server.log().last { it.startsWith("SMS $phone ") }.substringAfterLast(' ')
        type(R.id.et_verify_code, code)
        tap(R.id.tv_login_verification)
    }

    @Test
    fun phoneAndSmsCodeLogInAKnownMember() {
        launchToQuickLogin()
        type(R.id.et_phone, "13800000002")
        // This first tap comes before the terms are agreed to, so it must raise the terms toast
        // and send no code.
        tap(R.id.tv_login)
        assertEquals("请同意服务条款", latestToast())
        tap(R.id.ll_agree)
        tap(R.id.tv_login)
        enterSmsCode("13800000002")
        app.until { app.current is MainActivity }
        // The token saved on the device must equal the one the store issues for this phone.
        assertEquals(server.store().tokenFor("13800000002"), decodeString("token"))
    }

    @Test
    fun newPhoneRegistersWithAnInviteCode() {
        launchToQuickLogin()
        type(R.id.et_phone, "13900000123")
        tap(R.id.ll_agree)
        tap(R.id.tv_login)
        enterSmsCode("13900000123")
        app.until { app.current is InviteCommandActivity }
        type(R.id.et_invite_command, "ALI")
        tap(R.id.tv_login)
        // The short code's toast is asserted right away, while the unknown code's toast below is
        // awaited with until.
        assertEquals("请输入正确的邀请口令", latestToast())
        type(R.id.et_invite_command, "NOSUCH")
        tap(R.id.tv_login)
        app.until { latestToast() == "邀请口令不存在，请核对后重新输入" }
        type(R.id.et_invite_command, "ALICE1")
        tap(R.id.tv_login)
        app.until { app.current is MainActivity }
        val member = server.store().memberByPhone("13900000123")
        // The new member's pid must be the id of the member who owns the invite code.
        assertEquals(server.store().memberByInviteCode("ALICE1").id, member.pid)
    }

    @Test
    fun weChatAbsentShowsTheAppsOwnMessage() {
        launchToQuickLogin()
        tap(R.id.tv_wx)
        assertEquals("未检测到微信客户端", latestToast())
    }

    @Test
    fun weChatAccountBindsAPhoneBySmsCode() {
        // BindingPhoneActivity is started directly with a weChatcode extra. The store is then
        // expected to hold a member under that union id with the bound phone.
        val intent = Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity::class.java)
            .putExtra("weChatcode", "union-new")
        app.start(intent)
        type(R.id.et_phone, "13800000002")
        tap(R.id.ll_agree)
        tap(R.id.tv_login_bind)
        enterSmsCode("13800000002")
        app.until { app.current is MainActivity }
        assertEquals("13800000002", server.store().memberByUnionId("union-new").phone)
    }

    @Test
    fun failedOneTapOffersRetryAndSmsLogin() {
        // Started twice because each button leaves the screen. The second path is awaited until
        // QuickLoginActivity arrives with isClickDelete set.
        app.start(Intent(RuntimeEnvironment.getApplication(), LoginFailActivity::class.java))
        tap(R.id.tv_auth_code)
        assertTrue(app.current is QuickLoginActivity)
        app.start(Intent(RuntimeEnvironment.getApplication(), LoginFailActivity::class.java))
        tap(R.id.tv_login)
        app.until { app.current is QuickLoginActivity && app.current.intent.getBooleanExtra("isClickDelete", false) }
    }

    @Test
    fun expiredSessionShowsTheServersMessageAndLogin() {
        encodeBool("isFirst", false)
        val token = server.store().tokenFor("13800000001")
        // The token is expired only on the server and is still stored on the device, so the launch
        // presents a stale token.
        server.store().expire(token)
        encodeString("token", token)
        app.launch()
        app.until { app.current is QuickLoginActivity }
        // All toasts are searched, so the check holds even if another toast appears after the
        // expiry message.
        assertTrue("登录已过期，请重新登录。" in app.toasts())
    }

    @Test
    fun mainScreenReportsThePushIdAndRiderLogin() {
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor("13800000001"))
        app.launch()
        app.until { app.current is MainActivity }
        val alice = server.store().memberByPhone("13800000001")
        // Waits until the store records the rider login for this phone. It then compares the push
        // registration id reported on the device with the one stored for the member.
        app.until { server.store().knightLogins().contains("13800000001") }
        assertEquals(cn.jpush.android.api.JPushInterface.getRegistrationID(app.current), server.store().registrationId(alice.id))
    }
}
