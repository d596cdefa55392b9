/*
 * Checks the cart tab against cart lines seeded on the test server. openCart signs the member in,
 * opens the cart tab and waits for the first product name. It then returns the
 * ShoppingTrolleyFragment's view, so rows and totals are read from that fragment only. Each change
 * made on a row is awaited on the server through cartLine and then on screen. The checkout test
 * follows the selection into the order confirmation screen and its intent extras.
 */
package com.zaltevio.mall.module_shop_trolley

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_mine.OrderTestSupport
import com.zaltevio.mall.module_mine.OrderTestSupport.dialog
import com.zaltevio.mall.module_mine.OrderTestSupport.tap
import com.zaltevio.mall.module_mine.OrderTestSupport.texts
import com.zaltevio.mall.module_mine.view.order.MineConfirmOrderActivity
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall screen, so every cart and order line is laid out at once. */
@Config(qualifiers = "h1200dp")
class CartJobsTest : AppTest() {

    /** Opens the Cart tab of the main screen and waits for the member's cart to show. */
    private fun openCart(member: Member): View {
        OrderTestSupport.launchAs(app, server, member)
        app.view<View>(com.zaltevio.mall.heicang.R.id.cl_shopping).performClick()
        app.until { "纯棉短袖T恤" in app.texts() }
        return (app.current as MainActivity).supportFragmentManager.fragments
            .filterIsInstance<ShoppingTrolleyFragment>().single().requireView()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * fails; the tall screen keeps both rows laid out.
     */
    private fun row(cart: View, index: Int): View =
        cart.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(index)!!.itemView

    /**
     * firstOrNull gives null once no line has that sku, which lets the waits below see a sku
     * change.
     */
    private fun cartLine(member: Member, skuId: String) =
        server.store().cartOf(member.id).firstOrNull { it.get("skuId").asString == skuId }

    @Test
    fun cartChangesQuantitySkuSelectionAndDeletes() {
        val member = OrderTestSupport.newMember(server)
        server.store().addCartItem(member.id, "s1-1", 1)
        server.store().addCartItem(member.id, "s2-1", 3)
        val cart = openCart(member)
        // No line is selected at first, so the button counts 0.
        assertEquals("去结算(0)", cart.findViewById<android.widget.TextView>(R.id.tv_settle_accounts).text)

        row(cart, 0).findViewById<View>(R.id.ll_add).performClick()
        // The server's quantity is awaited first, then the row's text.
        app.until { cartLine(member, "s1-1")?.get("quantity")?.asInt == 2 }
        app.until { "2" in texts(row(cart, 0)) }

        // the mug line holds all 3 in stock: one more is refused and the row keeps 3
        row(cart, 1).findViewById<View>(R.id.ll_add).performClick()
        app.until { app.toast() == "库存不足" }
        assertEquals(3, cartLine(member, "s2-1")!!.get("quantity").asInt)

        row(cart, 0).findViewById<View>(R.id.ll_select).performClick()
        app.idle()
        // Only the first line, 2 units of s1-1, is selected; the mug line is not counted.
        assertEquals("118.0", cart.findViewById<android.widget.TextView>(R.id.tv_money).text)
        assertEquals("去结算(1)", cart.findViewById<android.widget.TextView>(R.id.tv_settle_accounts).text)

        row(cart, 0).findViewById<View>(R.id.ll_sku).performClick()
        app.idle()
        tap(dialog(), "蓝色")
        tap(dialog(), "确定")
        // The sku change becomes a line with sku s1-2 that keeps quantity 2.
        app.until { cartLine(member, "s1-2") != null }
        app.until { "蓝色" in texts(row(cart, 0)) }
        assertEquals(2, cartLine(member, "s1-2")!!.get("quantity").asInt)
        // The total follows the new sku: 2 units of s1-2 make 124.0, the ￥124.00 the checkout test
        // also shows.
        assertEquals("124.0", cart.findViewById<android.widget.TextView>(R.id.tv_money).text)

        // 删除 on the second row removes the mug line on the server and from the screen.
        tap(row(cart, 1), "删除")
        app.until { app.toast() == "删除成功" }
        assertEquals(listOf("s1-2"), server.store().cartOf(member.id).map { it.get("skuId").asString })
        assertTrue("陶瓷马克杯" !in app.texts())
    }

    @Test
    fun checkoutOfTheSelectedLinesOpensTheOrderConfirmation() {
        val member = OrderTestSupport.newMember(server)
        // The true marks this address as the default, which the confirmation then shows with its
        // phone masked.
        server.store().addAddress(member.id, "Carol", "13700001111", "330106", "文三路 9 号", true)
        server.store().addCartItem(member.id, "s1-2", 2)
        server.store().addCartItem(member.id, "s2-1", 1)
        val cart = openCart(member)
        // Only the first line is selected, so the button reads 去结算(1).
        row(cart, 0).findViewById<View>(R.id.ll_select).performClick()
        app.idle()
        tap(cart, "去结算(1)")
        val confirm = app.until { app.current is MineConfirmOrderActivity }
        app.idle()
        val shown = app.texts()
        // X2 is the line's quantity; the unselected mug must not reach the order.
        assertTrue(shown.toString(), "纯棉短袖T恤" in shown && "X2" in shown && "陶瓷马克杯" !in shown)
        assertTrue(shown.toString(), "￥124.00" in shown && "Carol" in shown && "137****1111" in shown)
        // The skuIds extra carries the selected sku, s1-2, to the confirmation screen.
        assertEquals("s1-2", confirm.intent.getStringExtra("skuIds"))
    }
}
