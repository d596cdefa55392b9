package com.zaltevio.mall.module_mine

import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cn.ellalix.zfb.AlipayManager
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineInputZfbActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineWithdrawDepositActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineZfbAuthorizationActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineZfbAuthorizationResultActivity
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.zaltevio.mall.module_base.R as BaseR

/** Jobs 4 to 6: withdrawing to Alipay, binding and unbinding the Alipay account, the withdrawal records. */
class WalletJobsTest : AppTest() {

    private val store get() = server.store()

    private fun openWithdraw(member: Member): MineWithdrawDepositActivity {
        OrderTestSupport.launchAs(app, server, member)
        app.click("我的")
        app.until { "邀请口令：${member.inviteCode}" in app.texts() }
        tapId(R.id.tv_withdraw_deposit)
        return app.until { app.current is MineWithdrawDepositActivity } as MineWithdrawDepositActivity
    }

    private fun tapId(id: Int) {
        app.view<View>(id).performClick()
        app.idle()
    }

    private fun type(id: Int, text: String) {
        app.view<EditText>(id).setText(text)
        app.idle()
    }

    private fun shows(id: Int) = app.view<TextView>(id).text.toString()

    /**
     * Alipay's sign-in is a host that isn't here: Alipay signs the person in as [alipayUser] and
     * its answer, the auth code, reaches the app the way Alipay's SDK delivers it.
     */
    private fun alipayAnswers(member: Member, alipayUser: String) {
        val authCode = store.alipaySignIn(member.id, alipayUser)
        val handler = AlipayManager::class.java.getDeclaredField("mHandler").apply { isAccessible = true }
            .get(AlipayManager.getInstance()) as Handler
        val result = "success=\"true\"&result_code=\"200\"&auth_code=\"$authCode\"&alipay_open_id=\"$alipayUser\""
        handler.obtainMessage(2, mapOf("resultStatus" to "9000", "result" to result, "memo" to "")).sendToTarget()
    }

    @Test
    fun alipayIsBoundWithAnSmsCodeAndAlipaysAnswerThenUnbound() {
        val member = OrderTestSupport.newMember(server)
        openWithdraw(member)
        app.until { shows(R.id.tv_state) == "未绑定" }
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationActivity }
        tapId(R.id.tv_input)
        app.until { app.current is MineInputZfbActivity }
        type(R.id.et_name, "张三")
        type(R.id.et_zfb_phone, "13912345678")
        type(R.id.et_phone, member.phone)
        tapId(R.id.tv_send_code)
        app.until { app.toast() == "验证码发送成功" }
        type(R.id.et_code, store.smsCode(member.phone))
        tapId(R.id.ll_zfb)
        app.until { store.log().last().startsWith("GET mall-member/alipay/getCode") }
        alipayAnswers(member, "2088000000000042")
        app.until { app.toast() == "支付宝绑定成功~" && app.current.isFinishing }
        assertEquals("13912345678", store.alipayAccount(member.id).get("account").asString)

        app.back()
        app.back()
        app.until { app.current is MineWithdrawDepositActivity && shows(R.id.tv_state) == "已绑定" }
        assertEquals("13912345678", shows(R.id.tv_phone))
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationResultActivity }
        assertEquals("张三", shows(R.id.tv_name))
        assertEquals("139****5678", shows(R.id.tv_phone))
        tapId(R.id.ll_zfb)
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_submit).performClick()
        app.until { app.toast() == "解绑成功~" && app.current.isFinishing }
        assertNull(store.alipayAccount(member.id))
        app.back()
        app.until { app.current is MineWithdrawDepositActivity && shows(R.id.tv_state) == "未绑定" }
    }
}
