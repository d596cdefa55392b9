/*
 * Covers home-module flows against the seeded server: the home feed and its tabs with paging, the
 * category tree, a goods page and its picture zoom, adding a chosen SKU to the cart, category
 * sorting, search, and removing a favourite. Most tests start with signedIn(), move through
 * screens with tap, press and goods, and wait with app.until on texts or on the current activity.
 * Several read the server's store before and after a tap to check what it changed. Goods are
 * reached by their seeded names, and the ids they carry in intents (p2, p3, 200) are asserted on
 * arrival.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaltevio.mall.module_mine.OrderTestSupport
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.home_fragment.HomeChildFragment
import com.zaltevio.mall.module_home.view.classify.ClassifyDetailsActivity
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view.search.HomeSearchGoodsActivity
import android.view.KeyEvent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class HomeJobsTest : HomeAppTest() {

    @Test
    fun homeFeedShowsBannersZonesTabsAndCategoryGoods() {
        signedIn()
        app.until { "精选" in app.texts() && app.texts().any { it.contains("纯棉短袖T恤") } }
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("潮品专区", "本地生活", "联盟好货", "家居")))
        assertTrue(texts.any { it.contains("亚麻长袖衬衫") } && "￥129.00" in texts)
        assertTrue(app.view<View>(R.id.ll_waist_banner).isShown)
        // the third tab's 11 goods are a page and a bit: the pager is as tall as the page it
        // shows, and pulling up adds the second page to the first
        tap("运动")
        // the scroll's last two frames end it, and the first tab's page is let go
        app.idle(1000)
        repeat(2) { app.view<ViewPager>(R.id.vp_home).computeScroll() }
        app.idle(100)
        app.until { app.texts().any { it.contains("运动速干短袖") } }
        val home = (app.current as MainActivity).supportFragmentManager.fragments.filterIsInstance<NewHomeFragment>().single()
        // The sports tab's child fragment is the one whose status is "3"; single fails if there is
        // none or more than one.
        val sports = home.childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().single { it.status == "3" }
        assertTrue(app.view<View>(R.id.vp_home).height >= sports.vb.recycler.getChildAt(0).height)
        // Fires the pull-up load directly. Eleven items then mean the second page was appended,
        // and the distinct-id check that follows shows that no item of the first page arrived
        // twice.
        sports.vb.refresh.autoLoadMore()
        app.until { sports.mAdapter.data.size == 11 }
        assertEquals(11, sports.mAdapter.data.map { it.id }.distinct().size)
        tap("家居")
        app.until { app.texts().any { it.contains("陶瓷马克杯") } }
        tap(app.texts().first { it.contains("陶瓷马克杯") })
        val page = app.until { app.current is SelfDetailsActivity }
        // The goods page gets the tapped goods' id as its goodsId extra, and the mug is expected
        // to carry p2.
        assertEquals("p2", page.intent.getStringExtra("goodsId"))
    }

    @Test
    fun categoryTreeOpensACategory() {
        signedIn().vb.tvClassify.performClick()
        // the tab's first opening loads the tree twice (its own start and MainActivity's refresh),
        // each load selecting the first category: pick another once both are in
        var loads = 0
        // Registered before either load finishes, so both loads are counted. onChanged fires only
        // for whole-list changes, not for item-range notifications.
        app.view<RecyclerView>(R.id.rv_right).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { loads++ }
        })
        app.until { loads == 2 && "服装鞋包" in app.texts() && "服饰" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("家居生活", "上装")))
        tap("家居生活")
        app.until { "日用" in app.texts() && "家居" in app.texts() }
        tap("家居")
        val details = app.until { app.current is ClassifyDetailsActivity }
        // The third-level 家居 under 家居生活 opens its details with "200" as the id extra.
        assertEquals("200", details.intent.getStringExtra("id"))
    }

    @Test
    fun goodsPageShowsTheProductAndZoomsItsPictures() {
        signedIn()
        goods("p3")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.contains("亚麻长袖衬衫") })
        assertTrue(texts.toString(), texts.any { it.contains("356 人已购") })
        // The banner's picture pager is its first ViewPager child; p3 is expected to have two
        // pictures.
        val pictures = app.view<ViewGroup>(R.id.banner).let { b -> (0 until b.childCount).map { b.getChildAt(it) } }
            .filterIsInstance<ViewPager>().first()
        assertEquals(2, pictures.adapter!!.count)
        pictures.getChildAt(0).performClick()
        app.idle()
        // Collects the dialog's views level by level. generateSequence yields each level's
        // children until a level is empty, where ifEmpty gives null and ends the sequence. flatten
        // then joins the levels, so the first ViewPager found is the shallowest one.
        val zoom = dialog()!!.window!!.decorView.let { d -> generateSequence(listOf(d)) { l -> l.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<ViewPager>().first()
        assertEquals(2, zoom.adapter!!.count)
    }

    @Test
    fun chooseASkuAndAddItToTheCart() {
        signedIn()
        goods("p3")
        // Takes the quantity already in member 1's cart for s3-2, or 0 when there is no such line,
        // so the later check holds whatever earlier steps left there.
        val before = server.store().cartOf("1").firstOrNull { it["skuId"].asString == "s3-2" }?.get("quantity")?.asInt ?: 0
        app.click("加入购物车")
        assertTrue(allTexts().toString(), "M" in allTexts() && "L" in allTexts())
        // Size L is SKU s3-2. ll_add then raises the count from 1 to 2, which is what the cart
        // line must gain.
        tap("L")
        val sheet = dialog()!!
        assertEquals("L", sheet.findViewById<TextView>(com.zaltevio.mall.module_base.R.id.tv_specification).text.toString())
        sheet.findViewById<View>(com.zaltevio.mall.module_base.R.id.ll_add).performClick()
        assertEquals("2", sheet.findViewById<TextView>(com.zaltevio.mall.module_base.R.id.tv_number).text.toString())
        tap("添加")
        app.until { app.toast() == "添加购物车成功~" }
        val line = server.store().cartOf("1").first { it["skuId"].asString == "s3-2" }
        assertEquals(before + 2, line["quantity"].asInt)
        assertEquals("p3", line["productId"].asString)
    }

    /** The goods names on screen, in list order. */
    private fun names(): List<String> = app.texts().map { it.trim() }.filter { it in listOf("纯棉短袖T恤", "亚麻长袖衬衫", "陶瓷马克杯") }

    @Test
    fun categoryGoodsSortedBySalesAndPrice() {
        signedIn()
        app.click("分类")
        app.until { "服饰" in app.texts() }
        tap("服饰")
        app.until { app.current is ClassifyDetailsActivity && names().size == 2 }
        assertEquals("服饰", app.view<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("纯棉短袖T恤", "亚麻长袖衬衫"), names())
        // Each press reorders the two clothing goods. Price once puts 亚麻长袖衬衫 first, price again
        // puts 纯棉短袖T恤 back first, commission puts the shirt first, and sales volume puts the
        // T-shirt first.
        press(R.id.ll_price)
        app.until { names() == listOf("亚麻长袖衬衫", "纯棉短袖T恤") }
        press(R.id.ll_price)
        app.until { names() == listOf("纯棉短袖T恤", "亚麻长袖衬衫") }
        press(R.id.ll_commission)
        app.until { names() == listOf("亚麻长袖衬衫", "纯棉短袖T恤") }
        press(R.id.ll_sales_volume)
        app.until { names() == listOf("纯棉短袖T恤", "亚麻长袖衬衫") }
    }

    @Test
    fun searchFromHotWordsAndByTyping() {
        signedIn()
        app.until { "精选" in app.texts() }
        app.view<View>(R.id.ll_top).performClick()
        app.until { app.current is HomeSearchActivity && "马克杯" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("T恤", "衬衫")))
        tap("马克杯")
        app.until { app.current is HomeSearchGoodsActivity && names() == listOf("陶瓷马克杯") }
        app.start(Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity::class.java))
        // The hot-word search above must have saved 马克杯, which a freshly started search page then
        // lists in its history.
        app.until { "马克杯" in app.view<RecyclerView>(R.id.rv_history).let { shown(it) } }
        val field = app.view<EditText>(R.id.et_search)
        field.setText("衬衫")
        // The query is submitted both as the keyboard's send action and as an Enter press and
        // release. The check below holds as long as one of them opens the results.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        app.idle()
        val results = app.until { app.current is HomeSearchGoodsActivity && names() == listOf("亚麻长袖衬衫") }
        assertEquals("衬衫", results.intent.getStringExtra("content"))
        // nothing found: the page says so and offers the recommended goods instead
        app.view<EditText>(R.id.et_search).setText("雨伞")
        app.view<View>(R.id.tv_search).performClick()
        // No seeded goods match 雨伞, so the empty tip shows and the only name listed, 陶瓷马克杯, comes
        // from the recommended goods.
        app.until { app.view<View>(R.id.tv_empty_tips).isShown && names() == listOf("陶瓷马克杯") }
    }

    @Test
    fun aFavouriteShowsOnItsPageAndIsRemovedThere() {
        val member = OrderTestSupport.newMember(server)
        // The favourite is stored before launch, so the collect icon must start out selected.
        // Pressing ll_collect must then clear it both on the server and on screen.
        server.store().homeLike(member.id, "p1")
        OrderTestSupport.launchAs(app, server, member)
        goods("p1")
        app.until { app.view<View>(R.id.iv_collect).isSelected }
        press(R.id.ll_collect)
        app.until { !server.store().homeLiked(member.id, "p1") && !app.view<View>(R.id.iv_collect).isSelected }
    }
}
