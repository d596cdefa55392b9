/*
 * Each test gets a fresh AppDriver, while the server sits in a lazy holder that starts on first
 * use and lasts for the whole JVM. Before each test, log output goes to standard output and the
 * server url is set as a system property. After each test, ARouter's hasInit flags are cleared and
 * its Warehouse is emptied through reflection, so the next test can initialise it again.
 */
package com.zaltevio.mall

import com.zaltevio.mall.stubs.server.MallServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/**
 * Base of the app's tests: the app runs against the mall server stand-in (one per test run), and
 * ARouter's statics, which outlive a test, are reset after each one.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app = AppDriver()
    val server: MallServer get() = Server.instance

    @Before
    fun pointAtServer() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        // Set in @Before, so it is in place before any test body launches the app.
        System.setProperty("mall.api.url", server.url())
        // a device has its shared storage volume (Environment.isExternalStorageManager reads it); Robolectric adds none
        ShadowEnvironment.addExternalDir("emulated")
    }

    @After
    fun resetRouter() {
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    object Server {
        /**
         * Port 0 lets the system pick a free port, which url() then reports.
         */
        val instance: MallServer by lazy { MallServer.start(0) }
    }
}
