/*
 * Drives the member's shipping addresses and own-mall orders through the UI, checking both the
 * screens and the server's store. Each test makes a fresh member and seeds addresses, cart lines
 * or orders straight into the store (placeOrder, payOrder, shipOrder, receiveOrder). It then signs
 * in with OrderTestSupport.launchAs and taps through the Mine tab or the cart. The helpers click
 * or type on the current screen and idle afterwards, so the next app.until sees the result; they
 * read rows as the RecyclerView's laid-out children. Order statuses are read as numbers: in these
 * tests 0 is unpaid, 1 is cancelled and 18 is received.
 */
package com.zaltevio.mall.module_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_mine.adapter.MineSelfOrderAdapter
import com.zaltevio.mall.module_mine.OrderTestSupport.dialog
import com.zaltevio.mall.module_mine.OrderTestSupport.tap
import com.zaltevio.mall.module_mine.OrderTestSupport.texts
import com.zaltevio.mall.module_mine.view.address.MineNewAddOrEditAddressActivity
import com.zaltevio.mall.module_mine.view.address.MineReceivingAddressActivity
import com.zaltevio.mall.module_mine.view.order.MineConfirmOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineOrderDetailsActivity
import com.zaltevio.mall.module_mine.view.order.MineOrderPayActivity
import com.zaltevio.mall.module_mine.view.order.MineSelfOrderFragment
import com.zaltevio.mall.module_mine.view.order.NewMineSelfSupportActivity
import com.zaltevio.mall.module_mine.view.setting.MineNewSettingActivity
import com.zaltevio.mall.module_shop_trolley.ShoppingTrolleyFragment
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall screen, so every address and order row is laid out at once. */
@Config(qualifiers = "h1200dp")
class OrderJobsTest : AppTest() {

    /**
     * A getter, so each use fetches server.store() again rather than holding one taken when the
     * test object was built.
     */
    private val store get() = server.store()

    /**
     * Covers only the current activity's window. A dialog has a window of its own, which is why
     * the cancel confirmation is searched through dialog() instead.
     */
    private fun screen(): View = app.current.window.decorView

    private fun tapId(id: Int) {
        app.view<View>(id).performClick()
        // Idling lets the work the click posted run before the caller looks at the screen.
        app.idle()
    }

    private fun type(id: Int, text: String) {
        app.view<EditText>(id).setText(text)
        app.idle()
    }

    /**
     * Returns only the children laid out now; rows that are scrolled off or recycled are not in
     * the list.
     */
    private fun rows(recycler: RecyclerView): List<View> = (0 until recycler.childCount).map { recycler.getChildAt(it) }

    /** The order list on the tab now shown. */
    private fun orderList(): RecyclerView {
        // Every tab's fragment stays in the manager, so isVisible picks the one shown; single
        // fails when none or several are visible.
        val shown = (app.current as NewMineSelfSupportActivity).supportFragmentManager.fragments
            .filterIsInstance<MineSelfOrderFragment>().single { it.isVisible }
        return shown.requireView().findViewById(R.id.recycler)
    }

    /** The order rows laid out on screen (an order row is tall: two fit). */
    private fun orderRows(): List<View> = rows(orderList())

    /** The orders listed (the adapter counts its empty view as an item). */
    private fun orderCount(): Int = (orderList().adapter as MineSelfOrderAdapter).data.size

    /** Mine tab, then its order grid entry [entry] ("待付款", "待收货" ...). */
    private fun openOrders(member: Member, entry: String) {
        OrderTestSupport.launchAs(app, server, member)
        // tv_mine is a resource of the main app module, not of this module's R.
        tapId(com.zaltevio.mall.heicang.R.id.tv_mine)
        app.until { entry in app.texts() }
        // The entry is tapped by its label, so the wait above makes sure it is on screen first.
        tap(screen(), entry)
        app.until { app.current is NewMineSelfSupportActivity }
    }

    private fun status(orderId: String) = store.order(orderId).get("status").asInt

    /**
     * single fails unless exactly one laid-out row holds the text, so the receiver names used must
     * differ between rows.
     */
    private fun addressRow(text: String): View = rows(app.view(R.id.recycler)).single { text in texts(it) }

    @Test
    fun shippingAddressesAreAddedEditedMadeDefaultAndDeleted() {
        val member = OrderTestSupport.newMember(server)
        // Erin's address is seeded as the default (the last argument), so Dave's address, added
        // below without that flag, must come back with isDefault 0.
        store.addAddress(member.id, "Erin", "13700003333", "440106", "体育西路 1 号", true)
        OrderTestSupport.launchAs(app, server, member)
        tapId(com.zaltevio.mall.heicang.R.id.tv_mine)
        tapId(R.id.iv_setting)
        app.until { app.current is MineNewSettingActivity }
        tapId(R.id.ll_address)
        app.until { app.current is MineReceivingAddressActivity && "收货人：Erin" in app.texts() }

        tapId(R.id.ll_add)
        app.until { app.current is MineNewAddOrEditAddressActivity }
        type(R.id.et_name, "Dave")
        type(R.id.et_phone, "13700002222")
        type(R.id.et_details_address, "长安街 1 号")
        tapId(R.id.ll_area)
        // Finishing the area picker without choosing keeps its first entries, shown as 北京市 北京市 东城区
        // and stored as cityCode 110101.
        tapId(R.id.tv_finish)
        assertEquals("北京市 北京市 东城区", app.view<TextView>(R.id.tv_area).text.toString())
        tapId(R.id.ll_save)
        app.until { app.toast() == "保存成功" }
        app.back()
        app.until { "北京市 北京市 东城区 长安街 1 号" in app.texts() }
        val dave = store.addressesOf(member.id).single { it.get("realname").asString == "Dave" }
        assertEquals("110101", dave.get("cityCode").asString)
        assertEquals(0, dave.get("isDefault").asInt)

        // edit it: the form opens filled in
        addressRow("收货人：Dave").findViewById<View>(R.id.iv_edit).performClick()
        app.until { app.current is MineNewAddOrEditAddressActivity }
        assertEquals("长安街 1 号", app.view<EditText>(R.id.et_details_address).text.toString())
        type(R.id.et_name, "Dave Lee")
        tapId(R.id.ll_save)
        app.until { app.toast() == "保存成功" }
        app.back()
        app.until { "收货人：Dave Lee" in app.texts() }

        // Dave's becomes the default, then Erin's is deleted
        addressRow("收货人：Dave Lee").findViewById<View>(R.id.tv_click_default).performClick()
        app.until { app.toast() == "设置成功" }
        // Making an address the default moves it to the front, first in the store's list and then
        // in the rows on screen.
        assertEquals("Dave Lee", store.addressesOf(member.id)[0].get("realname").asString)
        app.until { "收货人：Dave Lee" in texts(rows(app.view(R.id.recycler))[0]) }
        addressRow("收货人：Erin").findViewById<View>(R.id.tv_click_delete).performClick()
        app.until { app.toast() == "删除成功" }
        assertEquals(listOf("Dave Lee"), store.addressesOf(member.id).map { it.get("realname").asString })
        assertTrue("收货人：Erin" !in app.texts())
    }

    @Test
    fun confirmOrderTakesThePickedAddressItsFreightAndARemark() {
        val member = OrderTestSupport.newMember(server)
        // Two areas with different freight: the default 330106 address shows 运费：0.00 and 440106
        // costs 8.00, so the freight shown tells which address the confirm page is using.
        store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        val guangzhou = store.addAddress(member.id, "Carol", "13700001111", "440106", "体育西路 1 号", false)
        checkout(member)
        app.until { app.current is MineConfirmOrderActivity && "运费：0.00" in app.texts() }

        tapId(R.id.cl_address)
        app.until { app.current is MineReceivingAddressActivity && "广东省 广州市 天河区 体育西路 1 号" in app.texts() }
        // Tapping a row's cl_address picks that address for the order; back then returns to the
        // confirm page.
        rows(app.view(R.id.recycler)).single { "广东省 广州市 天河区 体育西路 1 号" in texts(it) }
            .findViewById<View>(R.id.cl_address).performClick()
        app.back()
        app.until { app.current is MineConfirmOrderActivity && "运费：8.00" in app.texts() }
        // The confirm page shows the detail line alone, while the order stores area and detail
        // together as receiverDetailAddress.
        assertTrue("广东省 广州市 天河区 体育西路 1 号" !in app.texts())
        assertTrue("体育西路 1 号" in app.texts())
        type(R.id.et_remark, "请放门口")
        tapId(R.id.tv_submit)
        app.until { app.current is MineOrderPayActivity }

        val order = store.ordersOf(member.id).single()
        assertEquals("请放门口", order.get("remark").asString)
        assertEquals("广东省 广州市 天河区 体育西路 1 号", order.get("receiverDetailAddress").asString)
        // 70.00 is one s1-2 at 62.00 plus the 8.00 freight to 440106.
        assertEquals("70.00", order.get("payAmount").asString)
        // addAddress returns the new address's id, matched here against the stored 440106 entry.
        assertEquals(guangzhou, store.addressesOf(member.id).first { it.get("cityCode").asString == "440106" }.get("id").asString)
        // Checking out from the cart takes the ordered line out of the cart.
        assertTrue(store.cartOf(member.id).isEmpty())
        assertTrue(app.texts().toString(), "￥70.00" in app.texts() && "订单编号：${order.get("orderSn").asString}" in app.texts())
    }

    /** The member's cart gets a T-shirt line, which is checked out from the Cart tab. */
    private fun checkout(member: Member) {
        // One s1-2 at 62.00 goes into the cart before launch, so the cart tab lists it when
        // opened.
        store.addCartItem(member.id, "s1-2", 1)
        OrderTestSupport.launchAs(app, server, member)
        tapId(com.zaltevio.mall.heicang.R.id.cl_shopping)
        app.until { "纯棉短袖T恤" in app.texts() }
        val cart = (app.current as MainActivity).supportFragmentManager.fragments
            .filterIsInstance<ShoppingTrolleyFragment>().single().requireView()
        // The first row's select box has to be ticked first; the button's label then counts one
        // selected line.
        rows(cart.findViewById(R.id.recycler))[0].findViewById<View>(R.id.ll_select).performClick()
        app.idle()
        tap(cart, "去结算(1)")
    }

    @Test
    fun confirmShowsTheDefaultAddressesFreightThatTheOrderCharges() {
        val member = OrderTestSupport.newMember(server)
        store.addAddress(member.id, "Carol", "13700001111", "440106", "体育西路 1 号", true)
        checkout(member)
        app.until { app.current is MineConfirmOrderActivity && "运费：8.00" in app.texts() }
        // The 8.00 freight shows as its own amount and the 70.00 total includes it; the submitted
        // order must carry the same freightAmount.
        assertTrue(app.texts().toString(), "￥8.00" in app.texts() && "￥70.00" in app.texts())
        tapId(R.id.tv_submit)
        app.until { app.current is MineOrderPayActivity }
        assertEquals("8.00", store.ordersOf(member.id).single().get("freightAmount").asString)
    }

    @Test
    fun thePayPageCountsDownTheTimeLeftToPay() {
        val member = OrderTestSupport.newMember(server)
        store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        checkout(member)
        app.until { app.current is MineConfirmOrderActivity && "运费：0.00" in app.texts() }
        tapId(R.id.tv_submit)
        // A lambda, so each call reads the label again.
        val left = { app.view<TextView>(R.id.tv_order_time).text.toString() }
        app.until { app.current is MineOrderPayActivity && Regex("\\d\\d:\\d\\d后订单将自动取消，请及时支付").matches(left()) }
        val first = left()
        app.idle(2000)
        // The strings compare correctly because both are zero-padded mm:ss of equal length, e.g.
        // "09:58" < "09:59". The 2000 ms of idle lets the countdown tick.
        assertTrue(left(), left() < first) // mm:ss, less time left
    }

    @Test
    fun buyingAgainOrdersTheOrdersPiecesAtTheConfirmedAmount() {
        val member = OrderTestSupport.newMember(server)
        val address = store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        // Two of s1-2 and one of s1-1, taken through pay, ship and receive so the order is listed
        // under 已完成.
        val old = store.placeOrder(member.id, address, mapOf("s1-2" to 2, "s1-1" to 1), "", null).get("id").asString
        store.payOrder(old)
        store.shipOrder(old, "顺丰速运", "SF1004")
        store.receiveOrder(old)
        openOrders(member, "已完成")
        app.until { orderCount() == 1 }
        // from the order's own page, then from the list
        orderRows()[0].performClick()
        app.until { app.current is MineOrderDetailsActivity && app.view<View>(R.id.tv_again_buy).isShown }
        tapId(R.id.tv_again_buy)
        confirmBuyingAgain(member)
        // Backs out of the pay and detail pages until the order list is current again.
        while (app.current !is NewMineSelfSupportActivity) app.back()
        orderRows()[0].findViewById<View>(R.id.tv_again_order).performClick()
        confirmBuyingAgain(member)
        // The old order plus one new order from each of the two buying-again runs.
        assertEquals(3, store.ordersOf(member.id).size)
    }

    /** Places the order that buying again opened: the old order's pieces at the amount shown. */
    private fun confirmBuyingAgain(member: Member) {
        app.until { app.current is MineConfirmOrderActivity }
        val amount = app.view<TextView>(R.id.tv_pay_money).text.toString()
        // 183.00 is 2 × 62.00 for s1-2 plus 59.00 for s1-1, with no freight to the 330106 default
        // address.
        assertEquals("￥183.00", amount)
        tapId(R.id.tv_submit)
        app.until { app.current is MineOrderPayActivity && amount in app.texts() }
        // The member's orders come newest first, so index 0 is the one just placed.
        val placed = store.ordersOf(member.id)[0]
        // The new order keeps the old order's lines in their order, SKU by SKU, with the same
        // quantities.
        assertEquals(listOf("s1-2" to 2, "s1-1" to 1), placed.getAsJsonArray("orderItemList").map { it.asJsonObject.let { i -> i.get("skuId").asString to i.get("quantity").asInt } })
        assertEquals("183.00", placed.get("payAmount").asString)
    }

    @Test
    fun payingWithoutTheAlipayAppShowsTheAppsMessage() {
        val member = OrderTestSupport.newMember(server)
        val address = store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        val order = store.placeOrder(member.id, address, mapOf("s1-2" to 1), "", null)
        openOrders(member, "待付款")
        app.until { orderCount() == 1 }
        orderRows()[0].findViewById<View>(R.id.tv_pay_order).performClick()
        app.until { app.current is MineOrderPayActivity && "￥62.00" in app.texts() }
        // No Alipay app is installed under the test, so paying ends in the app's toast and the
        // order stays unpaid at status 0.
        tapId(R.id.tv_pay)
        app.until { app.toast() == "未检测到支付宝" }
        assertEquals(0, status(order.get("id").asString))
    }

    @Test
    fun myOrdersAreListedByStatus() {
        val member = OrderTestSupport.newMember(server)
        val address = store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        store.placeOrder(member.id, address, mapOf("s1-2" to 1), "", null)
        val paid = store.placeOrder(member.id, address, mapOf("s1-1" to 1), "", null).get("id").asString
        store.payOrder(paid)
        val shipped = store.placeOrder(member.id, address, mapOf("s1-2" to 2), "", null).get("id").asString
        store.payOrder(shipped)
        store.shipOrder(shipped, "顺丰速运", "SF1001")

        openOrders(member, "待付款")
        // Each status tab shows one order, told apart by its amount: 62.00 unpaid (one s1-2),
        // 59.00 paid but not shipped (one s1-1), and 124.00 shipped (two s1-2).
        app.until { "62.00" in app.texts() }
        assertEquals(1, orderCount())
        tapId(R.id.ll_stay_shipments)
        app.until { "59.00" in app.texts() && "待发货" in app.texts() }
        assertEquals(1, orderCount())
        tapId(R.id.ll_stay_take)
        app.until { "124.00" in app.texts() && "待收货" in app.texts() }
        assertEquals(1, orderCount())
        tapId(R.id.ll_all)
        app.until { orderCount() == 3 }
        // newest first
        assertEquals(listOf("124.00", "59.00"), orderRows().take(2).map { it.findViewById<TextView>(R.id.tv_pay_money).text.toString() })
    }

    @Test
    fun anUnpaidOrderIsCancelledAndAShippedOneReceived() {
        val member = OrderTestSupport.newMember(server)
        val address = store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        // Read before the unpaid order is placed; after the cancel, the stock must be back to this
        // value.
        val stock = store.sku("s1-2").get("stock").asInt
        val unpaid = store.placeOrder(member.id, address, mapOf("s1-2" to 1), "", null).get("id").asString
        val shipped = store.placeOrder(member.id, address, mapOf("s1-1" to 1), "", null).get("id").asString
        store.payOrder(shipped)
        store.shipOrder(shipped, "顺丰速运", "SF1002")

        openOrders(member, "待付款")
        app.until { orderCount() == 1 }
        orderRows()[0].findViewById<View>(R.id.tv_cancel_order).performClick()
        app.idle()
        // The confirmation is a dialog in its own window, so its 确定 button is looked up there.
        tap(dialog(), "确定")
        // A cancelled order leaves the unpaid list, hence a count of 0 along with status 1.
        app.until { status(unpaid) == 1 && orderCount() == 0 }
        assertEquals(stock, store.sku("s1-2").get("stock").asInt)

        tapId(R.id.ll_stay_take)
        app.until { orderCount() == 1 }
        orderRows()[0].performClick()
        app.until { app.current is MineOrderDetailsActivity && "SF1002" in app.texts() }
        tapId(R.id.tv_affirm_delivery)
        app.until { app.toast() == "确认收货成功" }
        app.until { app.view<View>(R.id.tv_again_buy).isShown }
        // 18 is the received status; the page then offers buying again and shows the signed-for
        // tip.
        assertEquals(18, status(shipped))
        assertTrue(app.view<TextView>(R.id.tv_common_tip).let { it.isShown && it.text == "订单签收已完成" })
    }
}
