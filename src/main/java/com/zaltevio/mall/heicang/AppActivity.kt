/*
 * Acts as a pass-through entry screen: when created, it starts the launch screen and finishes
 * itself, so it does not stay in the back stack.
 */
package com.zaltevio.mall.heicang

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Intent(this, LaunchActivity::class.java).apply {
            startActivity(this)
            finish()
        }
    }

    // Sets the app icon badge count on Huawei launchers; failures are ignored
    fun setBadgeNum(num: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("package", "com.zaltevio.mall.heicang")
            bundle.putString("class", "com.zaltevio.mall.heicang.AppActivity")
            bundle.putInt("badgenumber", num)
            // The launcher's content provider is called with the change_badge method, and the
            // bundle carries this app's package, this activity's class and the badge count.
            contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
        }
    }
}
