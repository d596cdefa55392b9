/*
 * Renders the contact-service screen and wires its three buttons. The WeChat and QQ buttons pass
 * whatever text their number views currently show to the copy extension, then toast a
 * confirmation. The save button first requests storage permissions through the launcher held in a
 * field. Only a granted result reaches save(), which draws the official-account image view into a
 * bitmap and stores it in the gallery.
 */
package com.zaltevio.mall.module_mine.view.serve

import android.Manifest
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityNewMineContactServiceBinding
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

class NewMineContactServiceActivity : BaseActivityVM<ActivityNewMineContactServiceBinding>() {
    override fun init() {}

    // 注册权限申请
    private val mLauncherRequestPermission = launcherRequestPermission()

    override fun initTitleBar() {
        super.initTitleBar()
        //沉浸式状态栏
        ImmersionBar.with(this@NewMineContactServiceActivity).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // 复制微信
        vb.tvCopyWechat.onClick {
            copy(vb.tvWechatNumber.text.toString())
            // The toast follows the copy call unconditionally, because no result from copy is
            // checked.
            toast("复制成功")
        }
        // 复制QQ
        vb.tvCopyQq.onClick {
            copy(vb.tvQqNumber.text.toString())
            toast("复制成功")
        }
        // 申请存储权限后保存公众号图片到相册
        vb.tvSave.onClick {
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // When permission is refused nothing happens and no message is shown.
                if (it) {
                    save()
                }
            }
        }
    }

    fun save(){
        // If no bitmap comes back, the method ends silently without any toast.
        val bitmap = IconUtils.createViewBitmap(vb.ivWechatOfficialAccounts)
        if (bitmap!=null){
            val isSaveSuccess = IconUtils.saveImageToGallery(
                this@NewMineContactServiceActivity,
                bitmap,
                System.currentTimeMillis().toString() + ".png"
            )
            if (isSaveSuccess){
                toast("保存成功")
            }else{
                toast("保存失败")
            }
        }

    }


}
