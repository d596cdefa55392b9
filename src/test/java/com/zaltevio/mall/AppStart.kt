/*
 * Drives the app through 16 rounds, each a half-second real sleep followed by half a second of
 * looper time, about 8 s in all. A screen is printed and saved whenever the top Activity changes,
 * and again after each requested tap.
 */
package com.zaltevio.mall

import android.app.Activity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app in Robolectric, its host, against the mall server
 * stand-in, and shows each screen it reaches: its texts on standard output, a PNG under
 * target/screens. -Dstart.tap=a,b taps those texts in turn. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        println("Mall server at ${server.url()}")
        // Blank entries are dropped, so an unset property gives no taps; each tap waits until its
        // text is on screen, and at most one fires per round.
        val taps = System.getProperty("start.tap", "").split(",").filter { it.isNotBlank() }.toMutableList()
        var shown: Activity? = null
        var screens = 0
        app.launch()
        repeat(16) {
            // The splash counts down on a background dispatcher, in real time.
            Thread.sleep(500)
            app.idle(500)
            // Compared by identity, so a recreated Activity of the same class counts as a new
            // screen.
            if (app.current !== shown) {
                shown = app.current
                show(++screens)
            }
            if (taps.isNotEmpty() && taps.first() in app.texts()) {
                app.click(taps.removeAt(0))
                show(++screens)
            }
        }
    }

    private fun show(number: Int) {
        val name = app.current.javaClass.simpleName
        println("== screen $number: $name")
        app.texts().forEach { println("   $it") }
        // Numbers take two digits: screen 3 of LaunchActivity goes to
        // target/screens/03-LaunchActivity.png.
        app.screenshot(File("target/screens/%02d-%s.png".format(number, name)))
    }
}
