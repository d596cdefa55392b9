/*
 * Checks the circle tab end to end. Each test stores sign-in values before launch, waits for
 * MainActivity, taps the 圈子 tab and then waits on the texts the screen shows. find walks a view
 * tree depth first for a shown TextView with exactly the given text. tapTab and the row lookup
 * then climb from that label to the nearest view with a click listener, or to the RecyclerView's
 * row. The second test also reads the clipboard and the pictures folder on external storage.
 */
package com.zaltevio.mall.module_circle

import android.content.ClipboardManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

class CircleJobsTest : AppTest() {

    /** Taps the tab that shows [text] (the tab, not its label, listens). */
    private fun tapTab(text: String) {
        // firstNotNullOf throws when no root shows the text, so a missing tab fails here instead
        // of clicking nothing. The climb then stops at the first ancestor that has a click
        // listener.
        var v: View = app.roots().firstNotNullOf { find(it, text) }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        app.idle()
    }

    private fun find(v: View, text: String): View? = when {
        // isShown is false when the view or any ancestor is not visible, so labels on hidden pages
        // are skipped. The match is exact, not a substring.
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun openCircle() {
        // Both values are written before launch: the first-run flag is set to false, and the token
        // comes from the server's store for the member with phone 13800000001.
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor("13800000001"))
        app.launch()
        app.until { app.current is MainActivity }
        app.click("圈子")
    }

    @Test
    fun circleTabShowsCategoriesAndMaterials() {
        openCircle()
        app.until { "每日爆款" in app.texts() && "宣传素材" in app.texts() }
        assertTrue("商品推荐" in app.texts() && "营销素材" in app.texts())
        app.until { "夏日T恤，限时 59 元" in app.texts() }
        tapTab("营销素材")
        app.until { "今天也要元气满满" in app.texts() }
        tapTab("宣传素材")
        app.until { "品牌故事" in app.texts() && "一只杯子的故事" in app.texts() }
        // a rotation rebuilds the screen's pages from their saved state; the app then starts over
        app.recreate()
        assertTrue(app.current.isFinishing && app.external.any { it.action == "AppActivity" })
    }

    @Test
    fun aMaterialIsCopiedAndItsPicturesSaved() {
        openCircle()
        app.until { "营销素材" in app.texts() }
        tapTab("营销素材")
        app.until { "今天也要元气满满" in app.texts() }
        var row: View = app.roots().firstNotNullOf { find(it, "今天也要元气满满") }
        // Climbs to the RecyclerView's direct child, which is the whole row, because the copy and
        // save buttons are looked up by id inside that row.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.ll_copy).performClick()
        app.idle()
        assertEquals("复制文案成功~", app.toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The clipboard holds the material's text followed by a newline.
        assertEquals("今天也要元气满满\n", clip.primaryClip!!.getItemAt(0).text.toString())
        val saved = File(Environment.getExternalStorageDirectory(), "heicang")
        row.findViewById<View>(R.id.ll_save_icon).performClick()
        // success is told once the pictures are written
        app.until { app.toast() == "保存图片成功" }
        assertTrue(saved.listFiles().orEmpty().any { it.length() > 0 })
    }
}
