/*
 * Customer-service screen, marked deprecated. Two buttons copy the shown WeChat and QQ numbers to
 * the clipboard, and a save button requests storage permissions before writing the
 * official-account image to the gallery.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.Manifest
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineContactServiceBinding
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

@Deprecated("")
class MineContactServiceActivity : BaseActivityVM<ActivityMineContactServiceBinding>() {

    /**
     * Built as a field initializer, so the permission launcher already exists before any click
     * uses it.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)

    override fun init() {
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true,0.3f).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvCopyWechat.onClick {
            copy(vb.tvWechatNumber.text.toString())
            toast("复制成功")
        }
        vb.tvCopyQq.onClick {
            copy(vb.tvQqNumber.text.toString())
            toast("复制成功")
        }
        vb.tvSave.onClick {
            mLauncherRequestPermission.launch(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
                // Saving only happens when the callback reports the permissions as granted; a
                // refusal ends silently.
                if (it) save()
            }
        }
    }

    fun save() {
        // If no bitmap can be made from the view, nothing is saved and no toast appears.
        IconUtils.createViewBitmap(vb.ivWechatOfficialAccounts)?.let {
            // The file name is the current time in milliseconds, so saves made in different
            // milliseconds get different names.
            if (IconUtils.saveImageToGallery(this, it, "${System.currentTimeMillis()}.png")) {
                toast("保存成功")
            } else {
                toast("保存失败")
            }
        }
    }

}
