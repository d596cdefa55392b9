/*
 * Walks the home tab's zones, banners and partner goods screens as a fresh member. It checks
 * lists, the activities that open and their extras, the links handed out, clipboard contents and
 * saved files. Helpers look views up by id among shown views only, because hidden tabs reuse ids,
 * and they read lists from the BaseQuickAdapter data rather than from texts. tapItem and tapBanner
 * scroll or page first so the target is laid out, and press waits out the app's double-press
 * guard. allow and sharedStorage supply the person's answers to permission requests.
 */
package com.zaltevio.mall.module_home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.view.BaseWebView
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity
import com.zaltevio.mall.module_home.entity.ZoneBrandsEntity
import com.zaltevio.mall.module_home.view.DetailsActivity
import com.zaltevio.mall.module_home.view.HomeClearanceActivity
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.paper_tapes.HomeAllianceShareDetailsActivity
import com.zaltevio.mall.module_home.view.paper_tapes.HomePeopleExclusiveActivity
import com.zaltevio.mall.module_home.view.paper_tapes.HomeShareDetailsActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeBeerSkittlesActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeMeiTuanActivity
import com.zaltevio.mall.module_home.view.prefecture.HomePaintLifeActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeTidePrefectureActivity
import com.zaltevio.mall.module_home.view.search.HomeAllianceSearchActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeConsociationActivity
import com.zaltevio.mall.module_mine.OrderTestSupport.clip
import com.zaltevio.mall.module_mine.OrderTestSupport.launchAs
import com.zaltevio.mall.module_mine.OrderTestSupport.newMember
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The Home tab's zones, special sales, picks and the Taobao/JD/PDD partner goods, against the server stand-in. */
class HomePartnerJobsTest : HomeAppTest() {

    /**
     * Read on each access, giving the running application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A member of its own on the Home tab, its zones shown. */
    private fun home(): Member {
        // Each test gets its own member, whose id and phone appear in the links asserted below.
        val me = newMember(server)
        launchAs(app, server, me)
        // Once 潮品专区 appears, the home zones have loaded.
        app.until { "潮品专区" in app.texts() }
        return me
    }

    /** The shown view with that id (several hidden tabs may hold one too). */
    private fun <T : View> shownView(id: Int): T {
        // Flattens a subtree in pre-order, root included.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // first throws when no shown view has the id. The cast is unchecked, so a wrong type only
        // fails where the caller uses the view.
        @Suppress("UNCHECKED_CAST")
        return roots().flatMap { all(it) }.first { it.id == id && it.isShown } as T
    }

    /**
     * The adapter's data excludes header views; !! fails on a null entry.
     */
    private fun items(id: Int): List<Any> = (shownView<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data.map { it!! }

    /**
     * Every item must be a GoodsEntity, or the cast throws; partnerNames does the same with
     * ShopGuideEntity.
     */
    private fun goodsNames(id: Int) = items(id).map { (it as GoodsEntity).name }

    private fun partnerNames(id: Int) = items(id).map { (it as ShopGuideEntity).skuName }

    /** Taps the list's item at a data position (below any header) as a finger would. */
    private fun tapItem(id: Int, position: Int) {
        val list = shownView<RecyclerView>(id)
        // Headers come before data in adapter positions: with one header, data position 2 is
        // adapter position 3.
        val at = position + (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        // Scrolling and idling lay the row out, because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(at)
        app.idle()
        (list.findViewHolderForAdapterPosition(at) ?: error("item $at is not laid out")).itemView.performClick()
        app.idle()
    }

    /** Swipes the home banner to a page, once the banners are in, and taps it. */
    private fun tapBanner(index: Int) {
        // The banner's ViewPager is one of its direct children.
        val pager = app.view<ViewGroup>(R.id.banner).let { b -> (0 until b.childCount).map { b.getChildAt(it) } }
            .filterIsInstance<ViewPager>().first()
        // The wait ends once that page exists: index 2 needs at least 3 banners.
        app.until { (pager.adapter?.count ?: 0) > index }
        // Without smooth scrolling, the page becomes current at once.
        pager.setCurrentItem(index, false)
        // After this idle, the pager's scrollX equals the left edge of the page on screen, which
        // is how the child to tap is chosen.
        app.idle()
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
        app.idle()
    }

    /** The user allows what the screen asked for in the system's permission dialog. */
    private fun allow() {
        val activity = app.current
        // Returns if the screen asked for nothing. Robolectric records a permission request but
        // does not answer it.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        // Permissions are granted on the application's shadow first, so checks made inside the
        // callback see them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // The callback gets the request's own code and one GRANTED entry per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        app.idle()
    }

    /** The device's shared storage, with its Pictures folder, which the person lets the app manage when a save asks. */
    private fun sharedStorage() {
        // Granting on the application's shadow makes permission checks report this one as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The Pictures folder is created so pictures saved there have a place to go.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
    }

    /** The links handed to the system to open (in a browser or another app), in order. */
    private fun viewed(): List<String> = app.external.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }

    /**
     * Returns the web view's starting intent; the tests read its url extra.
     */
    private fun webPage(): Intent = (app.until { app.current is BaseWebView } as BaseWebView).intent

    private fun refresh(id: Int, more: Boolean) {
        // autoLoadMore appends the next page and autoRefresh reloads the first; both act on the
        // shown layout with that id.
        shownView<SmartRefreshLayout>(id).let { if (more) it.autoLoadMore() else it.autoRefresh() }
        // Idling with 1000 gives the refresh and its load time to finish before callers wait on
        // the list.
        app.idle(1000)
    }

    /** Opens 联盟好货 from the Home tab; it starts on its JD tab. */
    private fun partnerGoods() {
        tap("联盟好货")
        // The starting tab's list must have items before anything is tapped.
        app.until { app.current is HomeConsociationActivity && items(R.id.recycler).isNotEmpty() }
    }

    /** From 联盟好货, a JD goods' details. */
    private fun jdDetails(position: Int) {
        partnerGoods()
        tapItem(R.id.recycler, position)
        // The wait needs the details activity and a shown text containing 京东.
        app.until { app.current is DetailsActivity && app.texts().any { it.contains("京东") } }
    }

    @Test
    fun specialSaleBannerShowsItsGoods() {
        home()
        // The third banner, index 2, is the special sale.
        tapBanner(2)
        val sale = app.until { app.current is HomeClearanceActivity && items(R.id.recycler).isNotEmpty() }
        assertEquals("sale1", sale.intent.getStringExtra("id"))
        assertEquals(listOf("纯棉短袖T恤", "亚麻长袖衬衫", "运动速干短袖", "oversize连帽卫衣"), goodsNames(R.id.recycler))
        // Data position 2 is the third goods, whose page opens with goodsId b1-01.
        tapItem(R.id.recycler, 2)
        val page = app.until { app.current is SelfDetailsActivity && app.texts().any { it.contains("运动速干短袖") } }
        assertEquals("b1-01", page.intent.getStringExtra("goodsId"))
    }

    @Test
    fun trendyZoneBrandsOpenTheirGoodsPaged() {
        home()
        tap("潮品专区")
        // Both brands must be loaded in rv_top before either list is read.
        app.until { app.current is HomeTidePrefectureActivity && items(R.id.rv_top).size == 2 }
        assertTrue("潮品专区" in app.texts())
        // each brand row shows the brand's first goods
        assertEquals(listOf(3, 2), items(R.id.rv_bottom).map { (it as ZoneBrandsEntity).products!!.size })
        tapItem(R.id.rv_top, 0)
        // The brand page opens with zone b1, and its first page holds 10 goods.
        val brand = app.until { app.current is HomePaintLifeActivity && items(R.id.recycler).size == 10 }
        assertEquals("b1", brand.intent.getStringExtra("zoneId"))
        assertTrue("潮流运动" in app.texts())
        // Loading more adds a page with one more goods, 11 in all, ending with 止汗头带.
        refresh(R.id.refreshLayout, more = true)
        app.until { items(R.id.recycler).size == 11 }
        assertEquals("止汗头带", goodsNames(R.id.recycler).last())
    }

    @Test
    fun localLifeItemsGoTheirChannelsWay() {
        val me = home()
        tap("本地生活")
        // Zone z2 fills rv_top with four channels and rv_bottom with two items.
        val life = app.until { app.current is HomeBeerSkittlesActivity && items(R.id.rv_top).size == 4 }
        assertEquals("z2", life.intent.getStringExtra("zoneId"))
        assertEquals(2, items(R.id.rv_bottom).size)
        // YiMa: its link for the member, in the web view (after the location permission)
        tapItem(R.id.rv_top, 0)
        // The first channel asks for location before opening, and allow answers that request.
        allow()
        assertEquals("https://cps.yima.example/movie?uid=mall_${me.id}", webPage().getStringExtra("url"))
        // back returns to the zone list for the next channel.
        app.back()
        // the rider service knows the member by phone
        tapItem(R.id.rv_top, 1)
        assertEquals("https://h5.knight.example/errand?phone=${me.phone}", webPage().getStringExtra("url"))
        app.back()
        // Meituan: the shop opens in the Meituan app, or its link is copied
        tapItem(R.id.rv_top, 2)
        app.until { app.current is HomeMeiTuanActivity }
        // iv_button hands a deep link to the system, and the link carries the member's id.
        press(R.id.iv_button)
        app.until { viewed().isNotEmpty() }
        val deepLink = viewed().last()
        assertTrue(deepLink, deepLink.startsWith("imeituan://www.meituan.com/web?url=") && deepLink.contains("mall_${me.id}"))
        // tv_share copies that same link, which is checked against the clipboard below.
        press(R.id.tv_share)
        app.until { app.toast() == "复制成功~" }
        assertEquals(deepLink, clip())
        app.back()
        // any other channel: the item's own page
        tapItem(R.id.rv_top, 3)
        // The fourth channel opens the item's own link in the web view.
        assertEquals("http://wap.mall.example/#/recharge", webPage().getStringExtra("url"))
    }

    @Test
    fun peopleExclusivePicksRulesAssistantAndPoster() {
        val me = home()
        // Banner index 3 opens the picks page, which must list three picks.
        tapBanner(3)
        app.until { app.current is HomePeopleExclusiveActivity && items(R.id.recycler).size == 3 }
        val picks = items(R.id.recycler).map { it as PeopleExclusiveEntity }
        assertEquals(listOf("家用声波电动牙刷", "新疆阿克苏苹果", "家用无油空气炸锅"), picks.map { it.name })
        // Prices are compared as the strings held in the entities, with two decimals.
        assertEquals(listOf("169.00", "26.90", "329.00"), picks.map { it.salesPrice })
        press(R.id.tv_activity_rule)
        assertTrue(dialog()!!.isShowing)
        dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        // dialog() returns null once the latest dialog is no longer showing.
        assertTrue(dialog() == null)
        // add the assistant: the WeChat id is copied; WeChat isn't installed, so nothing opens
        press(R.id.iv_add)
        // tv_copy in the assistant dialog copies the id.
        dialog()!!.findViewById<View>(R.id.tv_copy).performClick()
        app.idle()
        assertEquals("wxid_example01", clip())
        assertEquals("复制成功", app.toast())
        // No intent left the app, and the screen stayed on the picks page.
        assertTrue(app.external.isEmpty() && app.current is HomePeopleExclusiveActivity)
        // the poster is drawn and handed to WeChat, then the poster view is put away again
        press(R.id.tv_share)
        // The wait ends when the list is shown again and scroll_view is hidden.
        app.until { shownView<View>(R.id.recycler).isShown && !app.view<View>(R.id.scroll_view).isShown }
        // a JD pick opens its link, in the web view as the JD app is absent
        tapItem(R.id.recycler, 0)
        // The link carries the pick's sku and the member's id.
        assertEquals("https://union-click.jd.example/jdc?sku=jd1001&pid=mall_${me.id}", webPage().getStringExtra("url"))
        // toasts() is searched, rather than only the last toast.
        assertTrue("您尚未安装京东" in app.toasts())
    }

    @Test
    fun partnerListsPageAndRefreshOnEachTab() {
        home()
        partnerGoods()
        // The first page holds 10 goods.
        app.until { items(R.id.recycler).size == 10 }
        refresh(R.id.refresh, more = true)
        // Loading more brings in the 11th and last goods.
        app.until { items(R.id.recycler).size == 11 }
        assertEquals("东北大米", partnerNames(R.id.recycler).last())
        refresh(R.id.refresh, more = false)
        // A refresh replaces the list with the first page again, back down to 10.
        app.until { items(R.id.recycler).size == 10 }
        // Switching tabs replaces the list with that source's three goods.
        press(R.id.tv_tb)
        app.until { partnerNames(R.id.recycler) == listOf("真丝眼罩", "复古帆布包", "手冲咖啡壶") }
        // PDD's real-time best sellers, by sales
        press(R.id.tv_pdd)
        app.until { partnerNames(R.id.recycler) == listOf("家用洗脸巾", "新疆阿克苏苹果", "家用保温水杯") }
    }

    private fun search(text: String) {
        // The search runs from the tv_search button, followed by an idle.
        app.view<EditText>(R.id.et_search).setText(text)
        app.view<View>(R.id.tv_search).performClick()
        app.idle()
    }

    @Test
    fun searchPartnerGoodsByTitleOrPastedLink() {
        home()
        partnerGoods()
        // Several tabs hold an ll_search, so the shown one is tapped.
        shownView<View>(R.id.ll_search).performClick()
        val page = app.until { app.current is HomeAllianceSearchActivity }
        // The search screen receives type 1 from this tab.
        assertEquals(1, page.intent.getIntExtra("type", -1))
        search("家用")
        app.until { partnerNames(R.id.recycler) == listOf("家用声波电动牙刷", "家用无油空气炸锅", "家用护眼台灯") }
        // A pasted goods link finds only that one goods.
        search("https://item.jd.example/jd1004.html")
        app.until { partnerNames(R.id.recycler) == listOf("不锈钢保温杯") }
        tapItem(R.id.recycler, 0)
        val details = app.until { app.current is DetailsActivity }
        // The details page receives the goods' id as skuId.
        assertEquals("jd1004", details.intent.getStringExtra("skuId"))
    }

    @Test
    fun partnerSearchSortsAsTheScreenAsks() {
        home()
        // The search screen is started directly with type 1 instead of from the list.
        app.start(Intent(context, HomeAllianceSearchActivity::class.java).putExtra("type", 1))
        search("家用")
        val unsorted = listOf("家用声波电动牙刷", "家用无油空气炸锅", "家用护眼台灯")
        app.until { partnerNames(R.id.recycler) == unsorted }
        // JD: coupon price 169, 329, 149; sales 5200, 2600, 1880; commission 16.90, 19.74, 17.88
        press(R.id.ll_price)
        app.until { partnerNames(R.id.recycler) == listOf("家用无油空气炸锅", "家用声波电动牙刷", "家用护眼台灯") }
        // A second price press flips the order to low to high: 149, 169, 329.
        press(R.id.ll_price)
        app.until { partnerNames(R.id.recycler) == listOf("家用护眼台灯", "家用声波电动牙刷", "家用无油空气炸锅") }
        // Sales volume sorts from low to high: 1880, 2600, 5200.
        press(R.id.ll_sales_volume)
        app.until { partnerNames(R.id.recycler) == listOf("家用护眼台灯", "家用无油空气炸锅", "家用声波电动牙刷") }
        // Commission sorts from low to high: 16.90, 17.88, 19.74.
        press(R.id.ll_commission)
        app.until { partnerNames(R.id.recycler) == listOf("家用声波电动牙刷", "家用护眼台灯", "家用无油空气炸锅") }
        // ll_synthesize brings back the unsorted order.
        press(R.id.ll_synthesize)
        app.until { partnerNames(R.id.recycler) == unsorted }
        // PDD takes sort codes: coupon price 19.90 and 41.90
        app.start(Intent(context, HomeAllianceSearchActivity::class.java).putExtra("type", 2))
        search("家用")
        app.until { partnerNames(R.id.recycler) == listOf("家用洗脸巾", "家用保温水杯") }
        press(R.id.ll_price)
        // The first price press again puts the higher price, 41.90, first.
        app.until { partnerNames(R.id.recycler) == listOf("家用保温水杯", "家用洗脸巾") }
    }

    @Test
    fun partnerDetailsShowGoodsAndCouponCopyTheLinkAndBuy() {
        val me = home()
        jdDetails(0)
        val texts = app.texts()
        // The page must show a text containing 169, a text that is exactly 30, and the 京东自营 label.
        assertTrue(texts.toString(), texts.any { it.contains("169") } && "30" in texts && "京东自营" in texts)
        val link = "https://union-click.jd.example/jdc?sku=jd1001&pid=mall_${me.id}"
        press(R.id.ll_copy_link)
        app.until { app.toast() == "复制成功" }
        // The copied link is the member's link for the goods.
        assertEquals(link, clip())
        // buying goes through JD's app, which is absent: the link opens in the web view
        press(R.id.ll_place_order)
        // Buying opens that same link in the web view.
        assertEquals(link, webPage().getStringExtra("url"))
        assertTrue("您尚未安装京东" in app.toasts())
        app.back()
        // Two backs leave the web view and then the details page, returning to the partner list.
        app.back()
        // Taobao goods: the details come from Taobao; buying needs the Taobao app
        press(R.id.tv_tb)
        app.until { partnerNames(R.id.recycler).size == 3 }
        tapItem(R.id.recycler, 0)
        // The wait needs the source name and the shop name on the details page.
        app.until { app.current is DetailsActivity && "淘宝" in app.texts() && "丝语家纺" in app.texts() }
        press(R.id.ll_place_order)
        // Buying from this source ends in the failure toast.
        assertEquals("打开淘宝失败", app.toast())
    }

    @Test
    fun jdCouponGoesIntoTheLinkOnlyWhenTheGoodsHasOne() {
        val me = home()
        jdDetails(0)
        // Taking the coupon opens the member's link with the coupon address appended, URL-encoded,
        // as the coupon parameter.
        press(R.id.cl_coupon)
        assertEquals("https://union-click.jd.example/jdc?sku=jd1001&pid=mall_${me.id}" +
            "&coupon=https%3A%2F%2Fcoupon.m.jd.example%2Fcoupons%2Fshow.action%3Fkey%3Dc-jd1001", webPage().getStringExtra("url"))
        app.back()
        // Back on the list, which still shows its first tab.
        app.back()
        // goods without a coupon: taking the coupon gives the plain link
        tapItem(R.id.recycler, 2)
        app.until { app.current is DetailsActivity && app.texts().any { it.contains("家用无油空气炸锅") } }
        press(R.id.cl_coupon)
        // Without a coupon, the link ends after the member's id.
        assertEquals("https://union-click.jd.example/jdc?sku=jd1003&pid=mall_${me.id}", webPage().getStringExtra("url"))
    }

    @Test
    fun pddBuyingNeedsTheMembersPddAuthorisation() {
        val me = home()
        partnerGoods()
        press(R.id.tv_pdd)
        // The tab holds three goods, and data position 1 is the second of them.
        app.until { partnerNames(R.id.recycler).size == 3 }
        tapItem(R.id.recycler, 1)
        app.until { app.current is DetailsActivity && "拼多多" in app.texts() && app.texts().any { it.contains("26.9") } }
        press(R.id.ll_place_order)
        app.until { viewed().isNotEmpty() }
        // The first order attempt hands out the authorisation page, because the member has not
        // authorised yet.
        assertEquals("https://jinbao.pinduoduo.example/authorize?pid=mall_${me.id}", viewed().last())
        // the member authorises the mall on PDD, which tells the server
        server.store().bindPdd(me.id)
        press(R.id.ll_place_order)
        // The second attempt adds a second viewed link: the goods' coupon landing page, carrying
        // the member's id.
        app.until { viewed().size == 2 }
        val link = "https://mobile.yangkeduo.example/duo_coupon_landing.html?goods_id=pdd3001&pid=mall_${me.id}"
        assertEquals(link, viewed().last())
        press(R.id.ll_copy_link)
        app.until { app.toast() == "复制成功" }
        // Copying the link gives the same landing link.
        assertEquals(link, clip())
    }

    /**
     * The number of pictures chosen for sharing.
     */
    private fun selected(): String = app.view<TextView>(R.id.tv_select_number).text.toString()

    /** Files saved in the directory since then (names are the time in ms, so two saved at once may be one). */
    private fun saved(dir: File, since: Long): List<File> = dir.listFiles().orEmpty().filter { it.lastModified() >= since - 1000 }

    @Test
    fun sharePartnerGoodsPicksPicturesCopiesTextAndSavesPictures() {
        home()
        // Storage must be ready before the save below.
        sharedStorage()
        jdDetails(0)
        press(R.id.ll_share)
        // Two pictures are offered for sharing.
        app.until { app.current is HomeAllianceShareDetailsActivity && items(R.id.recycler).size == 2 }
        // the share poster carries the goods' JD link with its coupon as a QR code
        app.until { (app.view<ImageView>(R.id.iv_code).drawable as? BitmapDrawable) != null }
        // One picture starts selected. tv_all selects both, and tapping the first picture then
        // unselects it, leaving 1.
        assertEquals("1", selected())
        press(R.id.tv_all)
        assertEquals("2", selected())
        tapItem(R.id.recycler, 0)
        assertEquals("1", selected())
        press(R.id.tv_copy_content)
        // The copied text holds the name, the original price and the sale price, each line ending
        // in a newline.
        assertEquals("家用声波电动牙刷\n原价：￥199.00\n售卖价：￥169.00\n", clip())
        assertEquals("复制文案成功~", app.toast())
        // The time is taken before the press so that files saved by the press count; saved()
        // allows a second of slack.
        val since = System.currentTimeMillis()
        press(R.id.ll_download_pic)
        // The wait needs both the success toast and a new file in Pictures.
        app.until { app.toast() == "文案图片保存至手机相册成功" && saved(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), since).isNotEmpty() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareOwnGoodsPicksPicturesCopiesSavesAndShares() {
        home()
        sharedStorage()
        goods("p3")
        // cl_share_money opens the share page for the mall's own goods.
        press(R.id.cl_share_money)
        app.until { app.current is HomeShareDetailsActivity && items(R.id.recycler).size == 2 }
        assertEquals("1", selected())
        press(R.id.tv_all)
        assertEquals("2", selected())
        press(R.id.tv_copy_content)
        assertEquals("亚麻长袖衬衫\n原价：￥199.00\n售卖价：￥129.00\n", clip())
        press(R.id.tv_copy_link)
        // The copied link is the mall page for product p3.
        assertEquals("http://wap.mall.example/#/product?type=0&id=p3", clip())
        val since = System.currentTimeMillis()
        press(R.id.ll_download_pic)
        // the pictures and the poster go to the album, and the saved poster opens in the viewer
        app.until { saved(File(Environment.getExternalStorageDirectory(), "heicang"), since).size >= 2 && dialog() != null }
        // The viewer dialog is closed before the next press.
        dialog()!!.dismiss()
        // sharing hands the poster and the pictures to WeChat's share screen
        press(R.id.ll_wechat)
        // The share intent is addressed to the messaging app's package.
        app.until { app.external.any { it.component?.packageName == "com.tencent.mm" } }
        val share = app.external.last { it.component?.packageName == "com.tencent.mm" }
        // Three streams are shared: the poster plus the two pictures.
        assertEquals(3, share.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)
    }
}
