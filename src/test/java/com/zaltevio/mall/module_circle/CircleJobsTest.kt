package com.zaltevio.mall.module_circle

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.junit.Assert.assertTrue
import org.junit.Test

class CircleJobsTest : AppTest() {

    /** Taps the tab that shows [text] (the tab, not its label, listens). */
    private fun tapTab(text: String) {
        var v: View = app.roots().firstNotNullOf { find(it, text) }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        app.idle()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun circleTabShowsCategoriesAndMaterials() {
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor("13800000001"))
        app.launch()
        app.until { app.current is MainActivity }
        app.click("圈子")
        app.until { "每日爆款" in app.texts() && "宣传素材" in app.texts() }
        assertTrue("商品推荐" in app.texts() && "营销素材" in app.texts())
        app.until { "夏日T恤，限时 59 元" in app.texts() }
        tapTab("营销素材")
        app.until { "今天也要元气满满" in app.texts() }
        tapTab("宣传素材")
        app.until { "品牌故事" in app.texts() && "一只杯子的故事" in app.texts() }
    }
}
