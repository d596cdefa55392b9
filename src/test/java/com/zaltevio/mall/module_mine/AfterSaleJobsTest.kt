/*
 * Exercises what a member does after ordering, against the stub server's store: shipment traces,
 * invoices, refund and return requests with photos and return waybills, and partner-order lists.
 * Each test writes its data straight into the store, moving orders through pay, ship and receive
 * and applying or handling after-sales. It then opens a screen through the Mine tab or an explicit
 * Intent, drives it with taps, typing and app.until waits, and reads the store back. Helpers such
 * as orderRows, pageList and page reach into the current activity's fragments and adapters, so
 * they work only while the matching screen is in front. The tall-screen qualifier keeps every list
 * row attached so rows can be read from child views.
 */
package com.zaltevio.mall.module_mine

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.imageselector.ImageSelectorActivity
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.module_base.adapter.NewTakeOrShowPictureAdapter
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.entity.ShopOrderEntity
import com.zaltevio.mall.module_mine.OrderTestSupport.dialog
import com.zaltevio.mall.module_mine.OrderTestSupport.newMember
import com.zaltevio.mall.module_mine.OrderTestSupport.openFromMine
import com.zaltevio.mall.module_mine.OrderTestSupport.tap
import com.zaltevio.mall.module_mine.OrderTestSupport.texts
import com.zaltevio.mall.module_mine.view.order.MineAllOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineApplyAfterSaleActivity
import com.zaltevio.mall.module_mine.view.order.MineExpressTypeActivity
import com.zaltevio.mall.module_mine.view.order.MineInputInvoiceActivity
import com.zaltevio.mall.module_mine.view.order.MineOrderDetailsActivity
import com.zaltevio.mall.module_mine.view.order.MineOrderSelfRefundDetailsActivity
import com.zaltevio.mall.module_mine.view.order.MineSelfOrderFragment
import com.zaltevio.mall.module_mine.view.order.MineSelfRefundSupportActivity
import com.zaltevio.mall.module_mine.view.order.NewMineSelfSupportActivity
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Shipment traces, invoices, after-sales and partner orders, from the Mine tab and the order screens. */
@Config(qualifiers = "h1200dp")
class AfterSaleJobsTest : AppTest() {

    /**
     * Getters, so each use reaches the store of the server the current test runs against.
     */
    private val store get() = server.store()
    private val application get() = RuntimeEnvironment.getApplication()

    private fun tapId(id: Int) {
        app.view<View>(id).performClick()
        app.idle()
    }

    /** Taps again after the second that the app's click handler ignores repeats for. */
    private fun tapAgain(view: View) {
        // 1100 ms is just past that second, so the repeated tap is not swallowed. Consecutive
        // submits on one button, as in the invoice form, need this.
        Thread.sleep(1100)
        view.performClick()
        app.idle()
    }

    private fun type(id: Int, text: String) {
        app.view<EditText>(id).setText(text)
        app.idle()
    }

    /**
     * Only attached children are returned; rows scrolled out of view would be missing.
     */
    private fun rows(recycler: RecyclerView): List<View> = (0 until recycler.childCount).map { recycler.getChildAt(it) }

    /** The member's order of [pieces] in [status]: 0 unpaid, 3 paid, 10 shipped with [waybill], 18 received. */
    private fun order(member: Member, status: Int, waybill: String = "SF1003", pieces: Int = 1): String {
        // Each order gets a new default address. The trace test expects the page to show this
        // street after the region text.
        val address = store.addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        // Always one line of SKU s1-2 with the given quantity; the returned JSON's id is the order
        // id.
        val id = store.placeOrder(member.id, address, mapOf("s1-2" to pieces), "", null).get("id").asString
        // The steps are cumulative. Status 10 pays and ships, and 18 also receives, so any value
        // from 10 to 17 behaves like 10.
        if (status >= 3) store.payOrder(id)
        if (status >= 10) store.shipOrder(id, "顺丰速运", waybill)
        if (status >= 18) store.receiveOrder(id)
        return id
    }

    /**
     * The id of the first line item, which applyAfterSale takes; orders built here have exactly
     * one line.
     */
    private fun line(orderId: String) = store.order(orderId).getAsJsonArray("orderItemList")[0].asJsonObject.get("id").asString

    private fun status(orderId: String) = store.order(orderId).get("status").asInt

    /** The rows of the own-mall order list on the tab now shown. */
    private fun orderRows(): List<View> = rows(
        (app.current as NewMineSelfSupportActivity).supportFragmentManager.fragments
            .filterIsInstance<MineSelfOrderFragment>().single { it.isVisible }.requireView().findViewById(R.id.recycler)
    ).filter { it.findViewById<View>(R.id.tv_check_logistics) != null } // not the list's empty view

    /** The order page has loaded the order and laid out its lines. */
    private fun awaitOrder(orderId: String) = app.until {
        // The order number is compared as well, so the wait ends only once this order's data is
        // shown and its lines are laid out.
        app.current is MineOrderDetailsActivity && app.view<RecyclerView>(R.id.recycler).childCount > 0 &&
            app.view<TextView>(R.id.tv_order_number).text.toString() == store.order(orderId).get("orderSn").asString
    }

    /** The order [orderId], the first of the Mine tab's order grid entry [entry], opened. */
    private fun openOrder(member: Member, entry: String, orderId: String) {
        openFromMine(app, server, member, entry)
        // The activity check must come first: orderRows casts app.current, and the short-circuit
        // keeps that cast from running on another screen.
        app.until { app.current is NewMineSelfSupportActivity && orderRows().isNotEmpty() }
        // Opens the first row; callers make sure the entry lists just the one order they created.
        orderRows()[0].performClick()
        awaitOrder(orderId)
    }

    /** Picks the first reason in the after-sales reason picker and gives the description. */
    private fun giveReason(description: String) {
        tapId(R.id.ll_cause)
        // The wheel's items come from a request, so they are awaited before finish takes the
        // current, first one.
        app.until { app.view<com.contrarywind.view.WheelView>(R.id.options1).itemsCount > 0 }
        tapId(R.id.tv_finish)
        assertEquals("不想要了", app.view<TextView>(R.id.tv_cause).text.toString())
        type(R.id.et_content, description)
    }

    /** The after-sales button of the order page's first line, when it shows. */
    private fun applyButton(): View = rows(app.view(R.id.recycler))[0].findViewById(R.id.tv_apply_sales)

    /** The list on the pager's current page. */
    private fun pageList(): RecyclerView {
        // requireView throws while the current page has no view; page() catches that and returns
        // null.
        val pager = app.view<ViewPager>(R.id.vp_order)
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView().findViewById(R.id.recycler)
    }

    /** What the list on the pager's current page holds (null until that page is built). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> page(): List<T>? = runCatching { (pageList().adapter as BaseQuickAdapter<T, *>).data.toList() }.getOrNull()

    /**
     * Ids in list order, or null until the page exists.
     */
    private fun afterSales() = page<OrderSelfRefundEntity>()?.map { it.id }

    private fun partnerOrders() = page<ShopOrderEntity>()?.map { it.skuName }

    /** The user picks [names] in the system's picker that the image selector hands over to. */
    private fun pickPictures(vararg names: String) {
        // A real 16x16 PNG is written per name, so the picked file URIs point at readable images.
        val files = names.map { name ->
            File(application.filesDir, name).also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        }
        // The selector opens the system chooser. app.external records intents that leave the app,
        // and the latest one must be that chooser.
        app.until { app.current is ImageSelectorActivity && app.external.isNotEmpty() }
        val picker = app.external.last()
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        // The first file seeds the ClipData and the rest are added as items, making a multi-select
        // result that answer returns as RESULT_OK.
        val picked = ClipData.newRawUri(null, Uri.fromFile(files[0]))
        files.drop(1).forEach { picked.addItem(ClipData.Item(Uri.fromFile(it))) }
        app.answer(picker, Activity.RESULT_OK, Intent().apply { clipData = picked })
        app.back()
    }

    @Test
    fun aShippedOrderShowsTheTraceOfItsWaybill() {
        val member = newMember(server)
        order(member, 10, "SF1003")
        openFromMine(app, server, member, "待收货")
        app.until { app.current is NewMineSelfSupportActivity && orderRows().isNotEmpty() }
        // Clicks the row's logistics link rather than the row itself.
        orderRows()[0].findViewById<View>(R.id.tv_check_logistics).performClick()
        // Waiting on the newest trace text ensures the list has loaded. The rows are then expected
        // newest first.
        app.until { app.current is MineExpressTypeActivity && "快件交给王师傅，正在派送途中" in app.texts() }
        val trace = rows(app.view(R.id.recycler)).map { texts(it) }
        // Each row's texts come in view order: index 0 is the description and index 1 the time.
        assertEquals(listOf("快件交给王师傅，正在派送途中", "快件已到达【上海浦东集散中心】", "顺丰速运已收取快件"), trace.map { it[0] })
        assertEquals("2023-06-14 08:30:00", trace[0][1])
        assertTrue(app.texts().containsAll(listOf("顺丰速运：SF1003", "浙江省 杭州市 西湖区 文三路 9 号")))
    }

    @Test
    fun aCompanyInvoiceIsRequestedForAReceivedOrder() {
        val member = newMember(server)
        val orderId = order(member, 18)
        openOrder(member, "已完成", orderId)
        tapId(R.id.tv_apply_ticket)
        app.until { app.current is MineInputInvoiceActivity }
        tapId(R.id.ll_tip)
        // The tip opens a popup window, found through Robolectric's shadow of the application.
        assertTrue(shadowOf(application).latestPopupWindow.isShowing)
        tapId(R.id.tv_enterprise)
        // Each step submits before filling its field, so the toast names the first missing or bad
        // field. The phone appears twice: "1370000111" has ten digits and is not empty but fails
        // the format check, and "13700001111" then passes.
        for ((field, value, toast) in listOf(
            Triple(R.id.et_name, "杭州云帆科技有限公司", "请输入姓名~"),
            Triple(R.id.et_phone, "1370000111", "请输入手机号~"),
            Triple(R.id.et_phone, "13700001111", "请输入正确手机号~"),
            Triple(R.id.et_duty_paragraph, "91330100MA2H3K7Q1X", "请输入单位税号~"),
        )) {
            tapAgain(app.view(R.id.tv_invoice))
            assertEquals(toast, app.toast())
            type(field, value)
        }
        tapAgain(app.view(R.id.tv_invoice))
        app.until { app.toast() == "开票成功" }
        app.back()
        // Back on the order page, the invoice button must disappear once the store marks the order
        // invoiced.
        app.until { !app.view<View>(R.id.tv_apply_ticket).isShown }
        val order = store.order(orderId)
        assertEquals(1, order.get("invoiceStatus").asInt)
        val invoice = order.getAsJsonObject("invoice")
        assertEquals(1, invoice.get("type").asInt)
        assertEquals("杭州云帆科技有限公司", invoice.get("header").asString)
        assertEquals("91330100MA2H3K7Q1X", invoice.get("companyLicenseNumber").asString)
    }

    @Test
    fun aRefundIsRequestedWithPhotos() {
        // Granted up front so the picture picker opens without a permission prompt.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val member = newMember(server)
        // A paid order that has not shipped yet; the form's title is expected to be the
        // refund-only one.
        val orderId = order(member, 3, pieces = 2)
        openOrder(member, "待发货", orderId)
        applyButton().performClick()
        app.until { app.current is MineApplyAfterSaleActivity }
        assertEquals("我要退款", app.view<TextView>(R.id.tv_apply).text.toString())
        // The count field starts empty. The stored request still records 2 pieces, so an empty
        // count means the whole line.
        assertEquals("", app.view<TextView>(R.id.et_goods_number).text.toString())
        giveReason("拍多了")
        val photos = app.view<RecyclerView>(R.id.recycler)
        // The first cell of the photo grid is the one that opens the picker.
        rows(photos)[0].findViewById<View>(com.zaltevio.mall.module_base.R.id.iv_show).performClick()
        pickPictures("box.png", "label.png")
        app.until { (photos.adapter as NewTakeOrShowPictureAdapter).urlList.size == 2 }
        tapId(R.id.tv_submit)
        app.until { app.toast() == "申请成功~" }
        app.back()

        val request = store.afterSalesOf(member.id).single()
        // Type 0 with 124.00 for 2 pieces, which is 62.00 each, the same per-piece amount the
        // partial-refund test sees.
        assertEquals(listOf(orderId, "0", "不想要了", "拍多了", "2", "124.00"),
            listOf("orderId", "type", "reason", "description", "productCount", "returnAmount").map { request.get(it).asString })
        val pictures = request.get("proofPics").asString.split(",")
        assertEquals(2, pictures.size)
        // The part of each picture path after /files/ must name a file the store kept; the path is
        // the assertion message.
        pictures.forEach { assertNotNull(it, store.file(it.substringAfter("/files/"))) }
        // After the request the order is at status 4, and the order page must hide the after-sales
        // button.
        assertEquals(4, status(orderId))
        app.until { !applyButton().isShown }
    }

    @Test
    fun aRefundForSomePiecesAsksForTheCountTypedAndTheRestLater() {
        val member = newMember(server)
        val orderId = order(member, 3, pieces = 3)
        openOrder(member, "待发货", orderId)
        // Two requests, for 1 and then 2 pieces, together use up all 3 pieces of the line.
        for (count in listOf("1", "2")) {
            assertTrue(applyButton().isShown)
            applyButton().performClick()
            app.until { app.current is MineApplyAfterSaleActivity }
            type(R.id.et_goods_number, count)
            giveReason("拍多了")
            tapId(R.id.tv_submit)
            // The form closes itself after submitting. The order page is then started again below
            // so it reloads from the store.
            app.until { app.current.isFinishing }
            app.back()
            // the platform refunds it: the order is back to paid, with the rest still to ask for
            store.afterSalesOf(member.id).last().get("id").asString.let { store.handleAfterSale(it, 1); store.handleAfterSale(it, 6) }
            app.start(Intent(application, MineOrderDetailsActivity::class.java).putExtra("orderId", orderId))
            awaitOrder(orderId)
        }
        // The amount follows the typed count at 62.00 a piece: 1 gives 62.00 and 2 gives 124.00.
        assertEquals(listOf("1" to "62.00", "2" to "124.00"),
            store.afterSalesOf(member.id).map { it.get("productCount").asString to it.get("returnAmount").asString })
        // With all 3 pieces requested, the button is no longer offered.
        assertFalse(applyButton().isShown)
    }

    @Test
    fun afterSalesAreForAPaidShippedOrReceivedLineNotRefusedThrice() {
        val member = newMember(server)
        val unpaid = order(member, 0)
        val refused = order(member, 18)
        // Three requests on the same line, each handled with 2. The test expects this to keep the
        // button hidden while the order stays received.
        repeat(3) { store.handleAfterSale(store.applyAfterSale(member.id, line(refused), 1, 1, "r2", "", "").get("id").asString, 2) }
        val received = order(member, 18)
        OrderTestSupport.launchAs(app, server, member)
        // The loop ends on the received order's page, which the rest of the test uses.
        for ((orderId, offered) in listOf(unpaid to false, refused to false, received to true)) {
            app.start(Intent(application, MineOrderDetailsActivity::class.java).putExtra("orderId", orderId))
            awaitOrder(orderId)
            // The order id is the assertion message, so a failure names the order.
            assertEquals(orderId, offered, applyButton().isShown)
        }
        assertEquals(18, status(refused))

        applyButton().performClick()
        app.until { app.current is MineApplyAfterSaleActivity }
        assertEquals("我要退货退款", app.view<TextView>(R.id.tv_apply).text.toString())
        giveReason("颜色不喜欢")
        // asked meanwhile from another phone
        store.applyAfterSale(member.id, line(received), 1, 1, "r2", "", "")
        // The store already holds a request for this line when the form is submitted. The app must
        // show the server's refusal, and the store must keep a single request.
        tapId(R.id.tv_submit)
        app.until { app.toast() == "该订单当前不能申请售后" }
        assertEquals(1, store.afterSalesOf(member.id).count { it.get("orderId").asString == received })
    }

    @Test
    fun afterSalesAreTrackedAndTheReturnWaybillIsEntered() {
        val member = newMember(server)
        // Two after-sales at different stages: the first is handled with 1 and then 6, the second
        // only with 1, so only the second awaits a return waybill.
        val refunded = store.applyAfterSale(member.id, line(order(member, 3)), 1, 0, "r2", "有破损", "").get("id").asString
        store.handleAfterSale(refunded, 1)
        store.handleAfterSale(refunded, 6)
        val returning = store.applyAfterSale(member.id, line(order(member, 18)), 1, 1, "r3", "尺码不合适", "").get("id").asString
        store.handleAfterSale(returning, 1)

        openFromMine(app, server, member, "退款售后")
        // The unfiltered list is newest first; each status tab below narrows it to one entry.
        app.until { app.current is MineSelfRefundSupportActivity && afterSales() == listOf(returning, refunded) }
        tap(app.current.window.decorView, "已完成")
        app.until { afterSales() == listOf(refunded) }
        tap(app.current.window.decorView, "待处理")
        app.until { afterSales() == listOf(returning) }

        // The adapter's data can change before rows attach, so the child count is awaited before
        // the click.
        app.until { pageList().childCount > 0 }
        pageList().getChildAt(0).performClick()
        app.until { app.current is MineOrderSelfRefundDetailsActivity && "平台同意退款，请尽快寄出货物" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("售后部", "4008001234", "浙江省 杭州市 西湖区 文三路 100 号 售后仓")))
        tapId(R.id.cl_sales_return)
        // The return form is a dialog. Its carrier row opens a wheel of 7 items, and finish keeps
        // the current one.
        dialog().findViewById<View>(R.id.ll_cargo_tracking_name).performClick()
        app.idle()
        assertEquals(7, app.view<com.contrarywind.view.WheelView>(R.id.options1).itemsCount)
        tapId(R.id.tv_finish)
        dialog().findViewById<EditText>(R.id.et_cargo_tracking_number).setText("YTO5001")
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming stores the typed waybill and moves the after-sale to status 4.
        app.until { store.afterSale(returning).get("status").asInt == 4 }
        assertEquals("YTO5001", store.afterSale(returning).get("logisticsCode").asString)
        app.until { app.current.isFinishing }
        app.back()

        // The list shows the after-sale as shipped by the user once the screen is back in front.
        app.until { app.current is MineSelfRefundSupportActivity && "用户已发货" in app.texts() }
        pageList().getChildAt(0).performClick()
        app.until { app.current is MineOrderSelfRefundDetailsActivity && "退货单号：YTO5001" in app.texts() }
        tapId(R.id.cl_sales_return)
        // With a waybill entered, the same return section now opens that waybill's trace.
        app.until { app.current is MineExpressTypeActivity && "【杭州市】圆通速递 已揽收" in app.texts() }
        assertTrue("圆通速递：YTO5001" in app.texts())
    }

    @Test
    fun aReturnWaybillIsTakenOnce() {
        val member = newMember(server)
        val id = store.applyAfterSale(member.id, line(order(member, 18)), 1, 1, "r3", "", "").get("id").asString
        store.handleAfterSale(id, 1)
        OrderTestSupport.launchAs(app, server, member)
        app.start(Intent(application, MineOrderSelfRefundDetailsActivity::class.java).putExtra("orderId", id))
        app.until { "平台同意退款，请尽快寄出货物" in app.texts() }
        tapId(R.id.cl_sales_return)
        // An empty number only raises a toast and leaves the dialog open for the steps below.
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请填写您的退货物流单号", app.toast())

        // sent meanwhile from another phone
        store.enterReturnWaybill(member.id, id, "YTO5001")
        dialog().findViewById<EditText>(R.id.et_cargo_tracking_number).setText("YTO5002")
        // tapAgain is needed because the confirm button was tapped less than a second earlier.
        tapAgain(dialog().findViewById(R.id.tv_confirm))
        app.until { app.toast() == "已填写退货单号" }
        // The store keeps the first waybill; the app's second number is refused with the toast
        // above.
        assertEquals("YTO5001", store.afterSale(id).get("logisticsCode").asString)
    }

    @Test
    fun partnerOrdersAreListedBySettlementAndPlatform() {
        val member = newMember(server)
        // The arguments after the member are the platform type, name, price, commission and
        // settlement. Type 5 orders appear under the first platform and type 4 under the one
        // chosen from the popup, and settlement 0 orders fall under the pending tab.
        store.addPartnerOrder(member.id, 5, "防晒喷雾", "59.00", "5.90", 0)
        store.addPartnerOrder(member.id, 5, "遮阳伞", "39.00", "3.90", 1)
        store.addPartnerOrder(member.id, 4, "蓝牙音箱", "129.00", "7.74", 0)
        openFromMine(app, server, member, "其它订单")
        // Taobao is the platform chosen at first
        app.until { app.current is MineAllOrderActivity && partnerOrders() == listOf("遮阳伞", "防晒喷雾") }
        tap(app.current.window.decorView, "待结算")
        app.until { partnerOrders() == listOf("防晒喷雾") }

        // cl_order opens a popup list of platforms; the row whose only text matches is the one
        // clicked.
        tapId(R.id.cl_order)
        val popup = shadowOf(application).latestPopupWindow.contentView
        rows(popup.findViewById(R.id.recycler)).single { texts(it) == listOf("京东") }.performClick()
        app.until { partnerOrders() == listOf("蓝牙音箱") }
        tap(app.current.window.decorView, "已结算")
        // The type 4 order is unsettled, so its settled tab is empty.
        app.until { partnerOrders() == emptyList<String>() }
        // the first page's view was dropped two pages away and is built again
        app.view<ViewPager>(R.id.vp_order).currentItem = 0
        app.until { partnerOrders() == listOf("蓝牙音箱") }
    }

    @Test
    fun theFansFilterListsTheInviteesOrdersAndMineTheMembersOwn() {
        val member = newMember(server)
        // Each member is created under the previous one's id, making a three-level chain of
        // member, fan and fansFan.
        val fan = newMember(server, member.id)
        val fansFan = newMember(server, fan.id)
        store.addPartnerOrder(member.id, 5, "帆布包", "45.00", "4.50", 0)
        store.addPartnerOrder(fan.id, 5, "保温杯", "79.00", "7.90", 0)
        store.addPartnerOrder(fansFan.id, 5, "雨衣", "25.00", "2.50", 0)
        openFromMine(app, server, member, "其它订单")
        // The default view lists the member's own and the direct invitee's orders but not the
        // second level's, newest first.
        app.until { app.current is MineAllOrderActivity && partnerOrders() == listOf("保温杯", "帆布包") }
        tapId(R.id.ll_my_order)
        app.until { partnerOrders() == listOf("帆布包") }
        tapId(R.id.ll_fans_order)
        app.until { partnerOrders() == listOf("保温杯") }
    }
}
