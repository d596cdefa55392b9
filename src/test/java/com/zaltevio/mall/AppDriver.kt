/*
 * Keeps a stack of Robolectric ActivityControllers that mirrors the app's task. launch and start
 * push onto it, back pops and delivers results, and follow drains the Activities and services
 * started since the last call. After each step the main looper is idled so posted work runs. Tests
 * read the screen through roots, texts, view and toasts, and act through click. external collects
 * intents for other packages, and services keeps one controller per service class.
 */
package com.zaltevio.mall

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zaltevio.mall.heicang.AppActivity
import com.zaltevio.mall.tool.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.time.Duration

/**
 * Runs the app as its host would: starts the launcher, runs the main looper, and builds each
 * Activity that the app starts (Robolectric records a started Activity but does not create it).
 */
class AppDriver {
    /**
     * The last element is the Activity on top; current throws when the list is empty.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    val current: Activity get() = controllers.last().get()

    /** Intents for hosts that aren't here (system picker, settings, installer, other apps): kept, not started. */
    val external = mutableListOf<Intent>()

    fun launch(): Activity {
        start(Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java))
        return follow()
    }

    /**
     * The current Activity has finished (or the user pressed back): ends it, hands its result to the
     * Activity below when that one started it for a result, and brings the one below back.
     */
    fun back(): Activity {
        // The top is ended with pause, stop and destroy before the one below gets restart and
        // resume, the order a real task uses.
        val top = controllers.removeAt(controllers.size - 1)
        val ended = top.get()
        if (!ended.isFinishing) ended.finish()
        top.pause().stop().destroy()
        val below = controllers.last()
        val result = shadowOf(ended)
        // receiveResult throws when the one below did not start it for a result: nothing to hand over
        runCatching { shadowOf(below.get()).receiveResult(ended.intent, result.resultCode, result.resultIntent) }
        below.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        return follow()
    }

    /** Lets time pass on the main looper, following every Activity started meanwhile. */
    fun idle(millis: Long = 0): Activity {
        // Time passes in 100 ms steps with follow between them, so an Activity started during a
        // wait is built before the next step. idle(250) runs steps of 100, 100 and 50; idle(0)
        // runs one step of zero.
        val step = 100L
        var left = millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left)))
            follow()
            left -= step
        } while (left > 0)
        return current
    }

    /** Runs the main looper until [done] holds, letting background work (network) finish. */
    fun until(timeoutMillis: Long = 10_000, done: () -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            // The failure message lists the visible texts and the last toast, showing where the
            // flow stopped.
            check(System.currentTimeMillis() < end) { "timed out; screen shows: ${texts()}, toast: ${toast()}" }
            // The real sleep gives background threads time to work, which idling the looper alone
            // does not.
            Thread.sleep(20)
            idle()
        }
        return current
    }

    /** The system recreates the current Activity (a rotation, a restored process) from its saved state. */
    fun recreate(): Activity {
        // The controller stays in the stack; follow then builds any Activity that the recreated
        // one starts.
        controllers.last().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return follow()
    }

    /** The host answers [request], which the current Activity started for a result. */
    fun answer(request: Intent, resultCode: Int, data: Intent? = null) {
        shadowOf(current).receiveResult(request, resultCode, data)
        idle()
    }

    fun follow(): Activity {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            // Only intents whose component is in this app's package are built; an implicit intent
            // has no component, so it also lands in external.
            val ours = intent.component?.packageName == RuntimeEnvironment.getApplication().packageName
            if (ours) start(intent) else external += intent
        }
        runServices()
        return current
    }

    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /** Hands each started service its command as the host does: only a service the manifest declares, created once. */
    private fun runServices() {
        val application = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: break
            val component = intent.component ?: continue
            // getServiceInfo fails for a class the manifest does not declare, and that start is
            // skipped.
            if (runCatching { application.packageManager.getServiceInfo(component, 0) }.isFailure) continue
            // Keyed by class name, so a later start reuses the created service and only delivers
            // another command.
            services.getOrPut(component.className) {
                Robolectric.buildService(Class.forName(component.className).asSubclass(Service::class.java), intent).create()
            }.withIntent(intent).startCommand(0, 0)
        }
    }

    fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The previous top is paused and stopped, as when it is covered; it is destroyed only if
        // it had already called finish.
        controllers.lastOrNull()?.let { previous ->
            previous.pause().stop()
            if (previous.get().isFinishing) previous.destroy()
        }
        // Drops controllers whose Activity is destroyed, so back never returns to one of them.
        controllers.removeAll { it.get().isDestroyed }
        // setup takes the new Activity through create, start, postCreate, resume and visible.
        controllers += Robolectric.buildActivity(cls, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The root views on screen: the current Activity's window and its shown dialogs. */
    fun roots(): List<View> {
        val activity = current
        // Only DialogFragments with a live dialog count; a Dialog shown without a fragment is not
        // among the roots.
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        return listOf(activity.window.decorView) + dialogs
    }

    /** The texts that the screen shows, in view order. */
    fun texts(): List<String> = roots().flatMap { visibleTexts(it) }

    /**
     * isShown is false when the view or any ancestor is hidden, so a hidden subtree adds nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun click(text: String) {
        // Matches the whole text exactly, searching the window before each dialog, and clicks the
        // first match in view order.
        val view = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }
            ?: error("no \"$text\" on screen: ${texts()}")
        view.performClick()
        idle()
    }

    /**
     * firstNotNullOf throws when no root holds a view with this id.
     */
    fun <T : View> view(id: Int): T = roots().firstNotNullOf { it.findViewById<T>(id) }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The texts of the toasts shown so far (the app's toasts show them in a custom view). */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(R.id.tv_tip)?.text?.toString() }

    fun toast(): String? = toasts().lastOrNull()

    /** Draws the screen (needs @GraphicsMode(NATIVE) for real pixels) to a PNG file. */
    fun screenshot(file: File) {
        val root = current.window.decorView
        // maxOf with 1 keeps createBitmap from getting a zero size when the window has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Dialogs are drawn after the window onto the same canvas, from its origin.
        roots().forEach { it.draw(canvas) }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
