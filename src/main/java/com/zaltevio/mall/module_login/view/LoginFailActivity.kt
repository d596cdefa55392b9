/*
 * Shows a screen with three exits: the back icon closes it, one button shows the login fragment,
 * and another opens QuickLoginActivity.
 */
package com.zaltevio.mall.module_login.view

import android.annotation.SuppressLint
import android.view.KeyEvent
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_login.databinding.ActivityLoginFailBinding
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.startActivity

class LoginFailActivity : BaseActivityVM<ActivityLoginFailBinding>() {
    override fun init() {
    }

    override fun initTitleBar() {
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The hardware back key is swallowed, so the back icon is the only way to close this
        // screen.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick {
            finish()
        }
        vb.tvLogin.onClick {
            // Adds the login fragment through this activity's own fragment manager rather than
            // starting a new activity.
            PageRoute.startLoginFragment(supportFragmentManager)
        }

        vb.tvAuthCode.onClick {
            startActivity<QuickLoginActivity> {  }
        }
    }
}
