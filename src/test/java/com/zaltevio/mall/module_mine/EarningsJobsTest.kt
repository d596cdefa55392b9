/*
 * Checks the earnings screens against totals the stub server derives from partner orders. Orders
 * are seeded per member with a commission and settlement value, and some are back-dated by
 * overwriting orderTime. The test opens the summary from the Mine tab and reads labels by view id,
 * then opens a day's or month's detail and the month list. The date picker is driven by real touch
 * events on each wheel, so pick works only while the dialog opened from iv_calendar is showing.
 */
package com.zaltevio.mall.module_mine

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.module_mine.OrderTestSupport.dialog
import com.zaltevio.mall.module_mine.adapter.MineEarningsDetailsListAdapter
import com.zaltevio.mall.module_mine.view.earnings.MineEarningsDetailsActivity
import com.zaltevio.mall.module_mine.view.earnings.MineEarningsDetailsListActivity
import com.zaltevio.mall.module_mine.view.earnings.MineMyEarningsActivity
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * My earnings: the summary, a day's or month's detail and the list; and the rule that a
 * day's earnings are part of its month's. A tall screen, so every row is laid out.
 */
@Config(qualifiers = "h1200dp")
class EarningsJobsTest : AppTest() {

    private val store get() = server.store()
    /**
     * Captured once per test instance; the seeded order dates and the expected date texts both
     * derive from it.
     */
    private val today: LocalDate = LocalDate.now()

    /** The member's order on a partner platform, paid on [day] (today when null). */
    private fun order(member: Member, type: Int, commission: String, settlement: Int, day: LocalDate? = null) {
        // Every order has price 100.00, so only commission, type, settlement and date differ.
        val order = store.addPartnerOrder(member.id, type, "商品", "100.00", commission, settlement)
        // The ISO date followed by 10:00:00 replaces the order time when a day is given.
        if (day != null) order.addProperty("orderTime", "$day 10:00:00")
    }

    private fun openEarnings(member: Member) {
        OrderTestSupport.openMine(app, server, member)
        tapId(R.id.cl_earnings)
        app.until { app.current is MineMyEarningsActivity }
    }

    private fun tapId(id: Int) = OrderTestSupport.tapId(app, id)

    private fun shows(id: Int) = OrderTestSupport.shows(app, id)

    /** The day's or month's order count (its rows have counts of their own). */
    private fun count() = (app.current as MineEarningsDetailsActivity).vb.tvNumber.text.toString()

    /** Each row of the list: the texts of [ids] joined. */
    private fun rows(vararg ids: Int): List<String> = app.view<RecyclerView>(R.id.recycler).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map { row -> ids.joinToString(" ") { row.findViewById<TextView>(it).text.toString() } }
    }

    /** Picks [date] in the date picker as a finger does: each wheel turned to its value, then 完成. */
    private fun pick(date: LocalDate, withDay: Boolean) {
        tapId(R.id.iv_calendar)
        // The year wheel counts from 2019, and months and days count from zero: year 2025 is index
        // 6, March is index 2 and the 10th is index 9.
        turn(R.id.year, date.year - 2019)
        turn(R.id.month, date.monthValue - 1)
        if (withDay) turn(R.id.day, date.dayOfMonth - 1)
        dialog().findViewById<View>(R.id.tv_finish).performClick()
        app.idle()
    }

    /** A tap above or below the wheel's centre turns it that many items. */
    private fun turn(id: Int, index: Int) {
        val wheel = dialog().findViewById<WheelView>(id)
        // itemHeight is private in WheelView, so it is read by reflection. The tap's offset from
        // the centre is the item distance times that height.
        val item = WheelView::class.java.getDeclaredMethod("itemHeight").apply { isAccessible = true }.invoke(wheel) as Float
        // Example: wheel height 300, item height 30, currentItem 2, target 5 gives y = 150 + 3 *
        // 30 = 240, three items below the centre.
        val y = wheel.height / 2f + (index - wheel.currentItem) * item
        // A DOWN and an UP at the same point and time form a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, y, 0))
        // Idles for 1000 so the wheel's scroll settles before its index is read.
        app.idle(1000)
        assertEquals(index, wheel.currentItem)
    }

    @Test
    fun myEarningsShowTheSummaryADaysDetailAndTheMonths() {
        val member = OrderTestSupport.newMember(server)
        val fan = OrderTestSupport.newMember(server, member.id)
        order(member, 5, "8.90", 1)
        order(fan, 4, "11.10", 0)
        order(fan, 6, "2.90", 2)
        // Another member's 100.00 commission, which must appear in none of this member's figures.
        order(OrderTestSupport.newMember(server), 5, "100.00", 1)
        // A settled order last month, which counts toward the total but not toward today or this
        // month.
        order(member, 7, "3.00", 1, today.minusMonths(1))
        store.bindAlipay(member.id, "13912345678", "张三", member.phone, "2088" + member.phone)
        store.withdraw(member.id, "5.00")

        openEarnings(member)
        // The total 11.90 is the settled commissions 8.90 + 3.00, and the withdrawable 6.90 is
        // that less the 5.00 withdrawn. Today and this month are 8.90 + 11.10 = 20.00 over 2
        // orders. The fan's settlement 2 order counts nowhere.
        app.until { shows(R.id.tv_total) == "11.90" }
        assertEquals(
            listOf("11.10", "6.90", "20.00", "2", "20.00", "2"),
            listOf(R.id.tv_prepare, R.id.tv_withdraw, R.id.tv_today, R.id.tv_today_count, R.id.tv_month, R.id.tv_month_count).map { shows(it) },
        )

        tapId(R.id.tv_today_details)
        app.until { app.current is MineEarningsDetailsActivity && shows(R.id.tv_estimate_money) == "20.00" }
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), shows(R.id.tv_date))
        assertEquals("2", count())
        // One row per platform in a fixed order, with zeros where there are no orders. Type 5
        // falls in the second row and type 4 in the third.
        assertEquals(listOf("黑仓 ¥0.00 0", "淘宝 ¥8.90 1", "京东 ¥11.10 1", "拼多多 ¥0.00 0", "美团 ¥0.00 0"), rows(R.id.tv_name, R.id.tv_money, R.id.tv_number))

        app.back()
        tapId(R.id.ll_month)
        app.until { app.current is MineEarningsDetailsListActivity && rows(R.id.tv_date).size == 2 }
        val month = DateTimeFormatter.ofPattern("yyyy-MM")
        // The month list is newest first, and the earlier month holds only the back-dated 3.00
        // order.
        assertEquals(listOf("${today.format(month)} 20.00 2", "${today.minusMonths(1).format(month)} 3.00 1"), rows(R.id.tv_date, R.id.tv_money, R.id.tv_number))

        // the Mine tab shows the same summary
        app.back()
        // The second back leaves the summary for the Mine tab, which must show the same figures.
        app.back()
        app.until { "¥11.90" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("¥6.90", "¥11.10", "¥20.00")))
    }

    @Test
    fun aDaysEarningsArePartOfItsMonthsAndThePickerChoosesTheDate() {
        val member = OrderTestSupport.newMember(server)
        val before = today.minusMonths(1)
        order(member, 5, "1.50", 1)
        order(member, 4, "2.00", 0)
        order(member, 6, "3.00", 1, before)
        openEarnings(member)

        tapId(R.id.tv_today_details)
        // 3.50 is today's 1.50 + 2.00. The picked day below holds only the 3.00 order.
        app.until { app.current is MineEarningsDetailsActivity && shows(R.id.tv_estimate_money) == "3.50" }
        assertEquals("2", count())
        pick(before, withDay = true)
        app.until { shows(R.id.tv_estimate_money) == "3.00" }
        assertEquals(before.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) to "1", shows(R.id.tv_date) to count())

        app.back()
        tapId(R.id.tv_month_details)
        // The month view opens on the current month.
        app.until { app.current is MineEarningsDetailsActivity && shows(R.id.tv_date) == today.format(DateTimeFormatter.ofPattern("yyyy年MM月")) && shows(R.id.tv_estimate_money) == "3.50" }
        assertEquals("2", count())
        // The month picker has no day wheel, so only year and month are turned.
        pick(before, withDay = false)
        app.until { shows(R.id.tv_estimate_money) == "3.00" }
        assertEquals(before.format(DateTimeFormatter.ofPattern("yyyy年MM月")) to "1", shows(R.id.tv_date) to count())
    }

    @Test
    fun aPickedMonthListsFromItsFirstPageAndLoadsMoreAfterTheListWasReadToItsEnd() {
        val member = OrderTestSupport.newMember(server)
        // A single order twelve months back makes the list span 13 months, from now back to that
        // order.
        order(member, 5, "1.00", 1, today.minusMonths(12))
        openEarnings(member)
        tapId(R.id.ll_month)
        val months = { (app.view<RecyclerView>(R.id.recycler).adapter as MineEarningsDetailsListAdapter).data.map { it.date } }
        // The first page holds 10 months.
        app.until { app.current is MineEarningsDetailsListActivity && months().size == 10 }
        // Triggers the refresh layout's load-more; the idle lets it run before the list is
        // checked.
        app.view<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        app.idle(1000)
        app.until { months().size == 13 }
        // Picking last month restarts the list from that month. Its first page is 1 to 10 months
        // back, and one load adds 11 and 12, ending at the order's month.
        pick(today.minusMonths(1), withDay = false)
        val month = DateTimeFormatter.ofPattern("yyyy-MM")
        val picked = (1L..12L).map { today.minusMonths(it).format(month) }
        app.until { months() == picked.take(10) }
        app.view<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        app.idle(1000)
        app.until { months() == picked }
    }
}
