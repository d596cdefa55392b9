/*
 * Gives the home tests shared steps built on AppTest. signedIn stores the first-run flag and a
 * token before launching and returns MainActivity, while goods opens a product page directly from
 * an intent. Reading and tapping work over roots(), which is the app's windows plus the latest
 * plain dialog still showing. find and tap take the first match depth-first. tap then sends the
 * click to the list item view or to the nearest clickable ancestor. Every action idles afterwards,
 * so callers can assert right away.
 */
package com.zaltevio.mall.module_home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Steps of the home tests: launch signed in, open a goods page, read and tap what the screen and its dialogs show. */
abstract class HomeAppTest : AppTest() {

    /**
     * app.until returns the current activity once its condition holds; here it is cast to
     * MainActivity.
     */
    protected fun signedIn(): MainActivity {
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor("13800000001"))
        app.launch()
        return app.until { app.current is MainActivity } as MainActivity
    }

    protected fun goods(id: String) {
        app.start(Intent(RuntimeEnvironment.getApplication(), SelfDetailsActivity::class.java).putExtra("goodsId", id))
        // The wait ends when any shown text contains one of the three seeded product names,
        // whichever id was asked for; the names are split on spaces.
        app.until { "纯棉短袖T恤 亚麻长袖衬衫 陶瓷马克杯".split(" ").any { n -> app.texts().any { it.contains(n) } } }
    }

    /** The shown plain dialog (ShopHelper's SKU sheet is a Dialog, not a DialogFragment). */
    protected fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The dialog's decor view comes last, so a text shown both in an activity and in the dialog is
     * found in the activity first.
     */
    protected fun roots(): List<View> = app.roots() + listOfNotNull(dialog()?.window?.decorView)

    protected fun allTexts(): List<String> = roots().flatMap { shown(it) }

    protected fun shown(v: View): List<String> = when {
        // isShown also checks ancestors, so a hidden branch is dropped whole.
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        // Blank texts are left out, while non-blank texts keep their surrounding spaces.
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    protected fun find(v: View, text: String): View? = when {
        // Both sides are trimmed, so padded labels still match.
        v is TextView && v.isShown && v.text.toString().trim() == text.trim() -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps a text as a finger would: a list row takes the tap on its item view. */
    protected fun tap(text: String) {
        // The error lists every shown text, to show what was on screen instead.
        var v: View = roots().firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" on screen: ${allTexts()}")
        var row: View? = v
        // The safe cast ends the walk with null at the window root when the view is not inside a
        // RecyclerView.
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        // A list row takes the tap on its item view. Outside lists, the climb stops at the first
        // clickable ancestor, or at the topmost view if none is clickable.
        if (row != null) v = row else while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        app.idle()
    }

    /** Presses a view; the app drops a second press of the same view within a second, so this waits that out first. */
    protected fun press(id: Int) {
        // Sleeping 1100 ms clears the one-second window by 100 ms. The wait is paid on every call,
        // including the first press.
        Thread.sleep(1100)
        app.view<View>(id).performClick()
        app.idle()
    }
}
