/*
 * Renders the exclusive tutor screen with its title bar under an immersive status bar. A single
 * copy button passes the displayed WeChat text to the copy extension and confirms with a toast.
 */
package com.zaltevio.mall.module_mine.view.setting

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineExclusiveTutorBinding
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

class ExclusiveTutorActivity : BaseActivityVM<ActivityMineExclusiveTutorBinding>() {

    override fun init() {

    }

    override fun initTitleBar() {
        super.initTitleBar()
        //沉浸式状态栏
        ImmersionBar.with(this@ExclusiveTutorActivity).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvCopy.onClick {
            copy(vb.tvWechat.text.toString())
            toast("复制成功")
        }

    }
}
