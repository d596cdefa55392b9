/*
 * Drives the withdraw screen and its Alipay binding screens against the test server's store, which
 * seeds state (orders, bound accounts, earlier withdrawals) and is read back to check what the app
 * sent. Alipay's SDK cannot reach Alipay here, so alipayAnswers reaches into AlipayManager by
 * reflection. It posts the auth result on the manager's private handler as if the SDK had returned
 * it. The bind test first clears the private monAliAuthListener field and waits for it to be set
 * again, which shows the app has started sign-in before the answer is posted. Withdrawal status 0
 * shows as pending, 1 then 3 as a finished transfer, and 2 as refused, handing the amount back.
 */
package com.zaltevio.mall.module_mine

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.cn.ellalix.zfb.AlipayManager
import com.zaltevio.mall.AppTest
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MIneWithdrawDepositResultActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineInputZfbActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineWithdrawDepositActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineZfbAuthorizationActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineZfbAuthorizationResultActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.WithdrawDepositDetailsActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.WithdrawDepositRecordActivity
import com.zaltevio.mall.stubs.server.ApiError
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.zaltevio.mall.module_base.R as BaseR

/**
 * Jobs 4 to 6: withdrawing to Alipay, binding and unbinding the Alipay account, the withdrawal
 * records; and the rules of a withdrawal over what is left and of unbinding. A tall screen, so
 * every row is laid out.
 */
@Config(qualifiers = "h1200dp")
class WalletJobsTest : AppTest() {

    /**
     * A getter, so each use reads server.store() again.
     */
    private val store get() = server.store()

    /**
     * Signs the member in on Mine and taps the withdraw entry; until hands back the withdraw
     * activity.
     */
    private fun openWithdraw(member: Member): MineWithdrawDepositActivity {
        OrderTestSupport.openMine(app, server, member)
        tapId(R.id.tv_withdraw_deposit)
        return app.until { app.current is MineWithdrawDepositActivity } as MineWithdrawDepositActivity
    }

    private fun tapId(id: Int) = OrderTestSupport.tapId(app, id)

    private fun type(id: Int, text: String) = OrderTestSupport.type(app, id, text)

    private fun shows(id: Int) = OrderTestSupport.shows(app, id)

    /**
     * Alipay's sign-in is a host that isn't here: Alipay signs the person in as [alipayUser] and
     * its answer, the auth code, reaches the app the way Alipay's SDK delivers it.
     */
    private fun alipayAnswers(member: Member, alipayUser: String) {
        // Records an Alipay sign-in for the member on the server and gets the auth code that the
        // app later sends back when binding.
        val authCode = store.alipaySignIn(member.id, alipayUser)
        // mHandler is private, so reflection with isAccessible reads it from the AlipayManager
        // singleton.
        val handler = AlipayManager::class.java.getDeclaredField("mHandler").apply { isAccessible = true }
            .get(AlipayManager.getInstance()) as Handler
        // The result string uses the key="value"&... form, carrying the auth code and the Alipay
        // user as open id.
        val result = "success=\"true\"&result_code=\"200\"&auth_code=\"$authCode\"&alipay_open_id=\"$alipayUser\""
        // A message 2 carrying the resultStatus, result and memo map is queued on the handler's
        // looper, so the app handles it when the main looper next runs.
        handler.obtainMessage(2, mapOf("resultStatus" to "9000", "result" to result, "memo" to "")).sendToTarget()
    }

    @Test
    fun alipayIsBoundWithAnSmsCodeAndAlipaysAnswer() {
        val member = OrderTestSupport.newMember(server)
        openWithdraw(member)
        app.until { shows(R.id.tv_state) == "未绑定" }
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationActivity }
        tapId(R.id.tv_input)
        app.until { app.current is MineInputZfbActivity }
        type(R.id.et_name, "张三")
        // The Alipay phone differs from the member's own phone, so the later checks show which one
        // was stored as the account.
        type(R.id.et_zfb_phone, "13912345678")
        type(R.id.et_phone, member.phone)
        tapId(R.id.tv_send_code)
        app.until { app.toast() == "验证码发送成功" }
        // smsCode reads back the code the server sent after tv_send_code, as the person would read
        // it from the SMS.
        type(R.id.et_code, store.smsCode(member.phone))
        val listener = AlipayManager::class.java.getDeclaredField("monAliAuthListener").apply { isAccessible = true }
        // Cleared so that seeing it set again proves this tap started the sign-in, not some
        // earlier one.
        listener.set(AlipayManager.getInstance(), null)
        tapId(R.id.ll_zfb)
        // the app has handed Alipay its sign-in (authV2 holds the app's listener)
        app.until { listener.get(AlipayManager.getInstance()) != null }
        // Answered only after the listener is set, so the result arrives while the app is waiting
        // for it.
        alipayAnswers(member, "2088000000000042")
        // toasts() is searched rather than the last toast, since another may follow; the bind
        // screen also closes itself after success.
        app.until { "支付宝绑定成功~" in app.toasts() && app.current.isFinishing }
        assertEquals("13912345678", store.alipayAccount(member.id).get("account").asString)

        app.back()
        // Two backs pass the authorization screen and return to the withdraw screen, which must
        // reload the bound state.
        app.back()
        app.until { app.current is MineWithdrawDepositActivity && shows(R.id.tv_state) == "已绑定" }
        assertEquals("13912345678", shows(R.id.tv_phone))
        // Keeps this tap on ll_zfb more than a second after the previous one.
        Thread.sleep(1100)
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationResultActivity }
        assertEquals("张三", shows(R.id.tv_name))
        // The Alipay phone shows masked, first 3 and last 4 digits kept: 139****5678.
        assertEquals("139****5678", shows(R.id.tv_phone))
    }

    /** A member with settled commissions of [settled] (its own order) and an Alipay account bound. */
    private fun earner(settled: String): Member {
        val member = OrderTestSupport.newMember(server)
        store.addPartnerOrder(member.id, 5, "夏季防晒衣", "89.00", settled, 1)
        // Binds straight on the server, skipping the SMS code and Alipay answer that the first
        // test goes through.
        store.bindAlipay(member.id, "13912345678", "张三", member.phone, "2088" + member.phone)
        return member
    }

    @Test
    fun earningsAreWithdrawnToTheBoundAlipayAccount() {
        val member = OrderTestSupport.newMember(server)
        val fan = OrderTestSupport.newMember(server, member.id)
        store.addPartnerOrder(member.id, 5, "夏季防晒衣", "89.00", "8.90", 1)
        store.addPartnerOrder(fan.id, 4, "无线蓝牙耳机", "199.00", "11.10", 1)
        // Withdrawable is 8.90 + 11.10 = 20.00 from the two orders marked 1; the 3.98 order marked
        // 0 is left out, as tv_money shows.
        store.addPartnerOrder(fan.id, 6, "抽纸", "39.80", "3.98", 0)
        store.bindAlipay(member.id, "13912345678", "张三", member.phone, "2088" + member.phone)
        openWithdraw(member)
        app.until { shows(R.id.tv_money) == "20.00" && shows(R.id.tv_state) == "已绑定" }
        // The tip states the single-withdrawal limits and 3 withdrawals left.
        assertEquals("单笔最低提现1.00元，最高提现5000.00元，剩余提现次数3次", shows(R.id.tv_tip))
        tapId(R.id.tv_withdraw_deposit)
        // Read with no wait: an empty amount is refused on the click itself.
        assertEquals("请输入提现金额~", app.toast())
        // tv_all fills in the whole withdrawable 20.00.
        tapId(R.id.tv_all)
        assertEquals("20.00", shows(R.id.et_money))
        Thread.sleep(1100)
        tapId(R.id.tv_withdraw_deposit)
        app.until { app.current is MIneWithdrawDepositResultActivity }
        assertEquals(listOf("20.00元", "张三", "13912345678"), listOf(shows(R.id.tv_money), shows(R.id.tv_name), shows(R.id.tv_phone)))
        val request = store.withdrawalsOf(member.id).single()
        // The new request holds all 20.00 and starts at status 0, pending.
        assertEquals("20.00" to 0, request.get("amount").asString to request.get("status").asInt)
        // The amount leaves the balance as soon as it is requested, before any handling.
        assertEquals("0.00", store.earningsOf(member).withdraw)
    }

    @Test
    fun aWithdrawalOverWhatIsLeftIsRefusedWithTheServersMessage() {
        val member = earner("5.00")
        // Withdrawing 2.00 of 5.00 first leaves 3.00 on the screen.
        store.withdraw(member.id, "2.00")
        openWithdraw(member)
        app.until { shows(R.id.tv_money) == "3.00" }
        // One cent over the 3.00 left.
        type(R.id.et_money, "3.01")
        tapId(R.id.tv_withdraw_deposit)
        app.until { app.toast() == "提现金额超出可提现余额3.00元" }
        assertTrue(app.current is MineWithdrawDepositActivity)
        // The refused try added no request; only the earlier 2.00 one exists.
        assertEquals(1, store.withdrawalsOf(member.id).size)
        // a refused withdrawal gives its amount back
        store.handleWithdrawal(store.withdrawalsOf(member.id).single().get("id").asString, 2, "账户信息有误")
        assertEquals("5.00", store.earningsOf(member).withdraw)
    }

    @Test
    fun unbindingAlipayLeavesWithdrawalsWaitingForANewAccount() {
        val member = earner("5.00")
        openWithdraw(member)
        app.until { shows(R.id.tv_state) == "已绑定" }
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationResultActivity }
        // On the bound account's screen ll_zfb unbinds, behind a confirm dialog whose tv_submit
        // goes ahead.
        tapId(R.id.ll_zfb)
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_submit).performClick()
        app.until { app.toast() == "解绑成功~" && app.current.isFinishing }
        assertNull(store.alipayAccount(member.id))
        app.back()
        app.until { app.current is MineWithdrawDepositActivity && shows(R.id.tv_state) == "未绑定" }
        type(R.id.et_money, "1.00")
        tapId(R.id.tv_withdraw_deposit)
        // The app refuses at once with no account, and the server refuses a direct withdrawal the
        // same way.
        assertEquals("请先绑定支付宝账号~", app.toast())
        assertEquals("请先绑定支付宝账号", assertThrows(ApiError::class.java) { store.withdraw(member.id, "1.00") }.message)
        // the unbound account's screen has nothing left to unbind
        Thread.sleep(1100)
        // Unbound, ll_zfb opens the authorization screen; its own ll_zfb still opens the account
        // screen, where unbinding gets the not-bound toast.
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationActivity }
        tapId(R.id.ll_zfb)
        app.until { app.current is MineZfbAuthorizationResultActivity }
        tapId(R.id.ll_zfb)
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_submit).performClick()
        app.until { app.toast() == "您还未绑定支付宝账号" }
    }

    @Test
    fun withdrawalRecordsListAndOpenTheirDetails() {
        val member = earner("30.00")
        val paid = store.withdraw(member.id, "10.00").get("id").asString
        store.handleWithdrawal(paid, 1, null)
        // The 10.00 request goes to 1 and then 3, shown as 转账成功; the 5.00 one stays 0, 待审核, and is
        // listed first.
        store.handleWithdrawal(paid, 3, null)
        store.withdraw(member.id, "5.00")
        openWithdraw(member)
        tapId(R.id.iv_record)
        app.until { app.current is WithdrawDepositRecordActivity && records() == listOf("待审核 5.00", "转账成功 10.00") }
        // pulled down, the list is loaded again in place of the old one
        val refresh = app.view<SmartRefreshLayout>(R.id.refresh)
        val loads = listLoads()
        refresh.autoRefresh()
        // idle(100) runs the looper between checks; done once a new list request is logged and the
        // layout is idle again.
        app.until { app.idle(100); listLoads() > loads && refresh.state == RefreshState.None }
        assertEquals(listOf("待审核 5.00", "转账成功 10.00"), records())

        // Row 1 is the 10.00 transfer that was carried through.
        rows(R.id.recycler)[1].performClick()
        app.until { app.current is WithdrawDepositDetailsActivity && shows(R.id.tv_type) == "转账成功" }
        val record = store.withdrawalsOf(member.id).single { it.get("id").asString == paid }
        assertEquals("10.00", shows(R.id.tv_money))
        assertEquals("139****5678", shows(R.id.tv_phone))
        assertEquals(record.get("outBizNo").asString, shows(R.id.tv_number))
        assertEquals(record.get("arriveTime").asString, shows(R.id.tv_account_time))
        // The transfer's number and arrival time come from the server's record, and their row is
        // shown for this finished transfer.
        assertTrue(app.view<View>(R.id.ll_account_time).isShown)
    }

    /**
     * Counts list requests in the server's log by their path prefix.
     */
    private fun listLoads() = store.log().count { it.startsWith("GET mall-member/withdraw/list") }

    /**
     * Only the children laid out are returned, which the tall screen makes every row.
     */
    private fun rows(id: Int): List<View> = app.view<RecyclerView>(id).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /** The records listed: status and amount of each row. */
    private fun records(): List<String> = rows(R.id.recycler).map {
        // Joins each row's status and amount with one space, as in "待审核 5.00".
        it.findViewById<TextView>(R.id.tv_type_tip).text.toString() + " " + it.findViewById<TextView>(R.id.tv_money).text
    }
}
