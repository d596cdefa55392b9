/*
 * Shared helpers for the Mine and order tests: building members, launching logged in as one, and
 * finding and tapping views by their text. Members get phone numbers from a process-wide counter.
 * launchAs is the step every open helper runs first. The view helpers walk the view tree
 * depth-first.
 */
package com.zaltevio.mall.module_mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zaltevio.mall.AppDriver
import com.zaltevio.mall.heicang.MainActivity
import com.zaltevio.mall.stubs.server.Member
import com.zaltevio.mall.stubs.server.MallServer
import com.zaltevio.mall.tool.extension.encodeBool
import com.zaltevio.mall.tool.extension.encodeString
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/** Shared steps of the cart and order tests: a member of their own, launched into the main screen. */
object OrderTestSupport {
    /**
     * Counts up across all tests in the process, so every phone number is unique: the first member
     * gets 13700000001 and the second gets 13700000002.
     */
    private val phones = AtomicInteger(0)

    /** A new member (so each test has its own cart, addresses and orders), invited by [inviterId] if given. */
    fun newMember(server: MallServer, inviterId: String? = null): Member =
        server.store().addMember("1370000%04d".format(phones.incrementAndGet()), null, inviterId)

    /** A later launch with the member's stored token: the main screen opens. */
    fun launchAs(app: AppDriver, server: MallServer, member: Member) {
        // The first-run flag and the token are stored before launch, so the app opens logged in on
        // MainActivity.
        encodeBool("isFirst", false)
        encodeString("token", server.store().tokenFor(member.phone))
        app.launch()
        app.until { app.current is MainActivity }
    }

    /** Launches as the member, opens the Mine tab and taps its entry [entry] ("待收货", "退款售后", "其它订单" ...). */
    fun openFromMine(app: AppDriver, server: MallServer, member: Member, entry: String) {
        launchAs(app, server, member)
        app.view<View>(com.zaltevio.mall.heicang.R.id.tv_mine).performClick()
        app.until { entry in app.texts() }
        // Taps the entry by its text on the whole window, climbing to whichever ancestor takes the
        // click.
        tap(app.current.window.decorView, entry)
        app.idle()
    }

    /** Launches as the member and opens the Mine tab once its profile is in. */
    fun openMine(app: AppDriver, server: MallServer, member: Member) {
        launchAs(app, server, member)
        app.click("我的")
        // Waits for the member's own invite code, which shows that the profile has loaded.
        app.until { "邀请口令：${member.inviteCode}" in app.texts() }
    }

    /** Taps the view [id] of the screen. */
    fun tapId(app: AppDriver, id: Int) {
        app.view<View>(id).performClick()
        app.idle()
    }

    /** Types [text] into the field [id]. */
    fun type(app: AppDriver, id: Int, text: String) {
        app.view<EditText>(id).setText(text)
        app.idle()
    }

    /** What the clipboard holds. */
    fun clip(): String {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns the text of the clipboard's first item. The !! throws if nothing has been
        // copied.
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    /** What the text view [id] shows. */
    fun shows(app: AppDriver, id: Int): String = app.view<TextView>(id).text.toString()

    /** Taps the shown text in [root] as a finger would: the nearest clickable view holding it. */
    fun tap(root: View, text: String) {
        // error lists every shown text under root, so a failed lookup reports what was on screen.
        val view = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" in ${texts(root)}")
        var target: View = view
        // Climbs to the nearest clickable ancestor. If none is clickable, it stops at the topmost
        // view and clicks that.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** The plain Dialog shown last (the app's tip and SKU dialogs are not DialogFragments). */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Collects shown texts under root in depth-first order, leaving out hidden branches and blank
     * texts.
     */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView && root.text.isNotBlank() -> listOf(root.text.toString())
        else -> emptyList()
    }

    /**
     * Returns the first match depth-first, checking a view before its children. Hidden views are
     * not skipped here, so callers test isShown in their match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
