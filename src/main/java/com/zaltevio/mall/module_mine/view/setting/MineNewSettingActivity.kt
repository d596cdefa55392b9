/*
 * Shows the signed-in member's settings screen. On init it fills the avatar, level badge, display
 * name and invite code from the global member entity, then wires each row to copy the code, open a
 * sub-screen or web page, or log out after a confirmation dialog. Changing the avatar runs in
 * stages: a permission request, then the image selector, then onActivityResult uploads the chosen
 * file through UploadViewModel, and memberUpdate saves the returned address through
 * SettingViewModel. Both network flows show the shared mLoading dialog on start and dismiss it on
 * completion.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.donkingliang.imageselector.utils.ImageSelector
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.manager.LoginHelper
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_base.viewmodel.UploadViewModel
import com.zaltevio.mall.module_mine.databinding.ActivityMineNewSettingBinding
import com.zaltevio.mall.module_mine.view.address.MineReceivingAddressActivity
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineNewSettingActivity : BaseActivityVM<ActivityMineNewSettingBinding>() {

    /**
     * Created as a field, so the launcher already exists when the avatar click calls launch.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * built on first access.
     */
    private val mUploadViewModel: UploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }

    private val mViewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }


    override fun initTitleBar() {
        super.initTitleBar()

        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        apply {
            // The global entity is read once into a local, so every field below comes from the
            // same snapshot; a null entity gives null for each value.
            val mGlobalMemberEntity = mGlobalMemberEntity

            vb.ivIcon.loadCircle(mGlobalMemberEntity?.icon)
            vb.ivLeve.load(mGlobalMemberEntity?.level?.icon)

            // Without a nickname, the phone is shown masked. Characters at indexes 3 to 6 become
            // stars, so "abcdefghijk" shows as "abc****hijk", and a value of three characters or
            // fewer is shown unchanged.
            if (mGlobalMemberEntity?.nickname.isNullOrEmpty()) {
                mGlobalMemberEntity?.phone?.let {
                    vb.tvName.text = buildString {
                        it.forEachIndexed { index, c ->
                            if (index in 3..6) append("*")
                            else append(c)
                        }
                    }
                }
            } else {
                vb.tvName.text = mGlobalMemberEntity?.nickname
            }

            // Interpolating a null invite code, or a null entity, produces the text "null" in the
            // label.
            vb.tvCommand.text = "邀请口令：${mGlobalMemberEntity?.inviteCode.toString()}"

            if (mGlobalMemberEntity?.nickname.isNullOrEmpty()) mGlobalMemberEntity?.phone?.let {
                vb.tvName.text = buildString {
                    it.forEachIndexed { index, c ->
                        if (index in 3..6) append("*")
                        else append(c)
                    }
                }
            }
        }
    }

    /**
     * Returning true for KEYCODE_BACK consumes the key before default handling, so the back key
     * does not close this screen.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }


    override fun initViewEvent() {
        super.initViewEvent()

        // Copies the label text exactly as shown, prefix included, not only the invite code.
        vb.tvCopy.onClick {
            copy(vb.tvCommand.text.toString())
            toast("复制成功")
        }

        vb.llAddress.onClick {
            val intent = Intent(this@MineNewSettingActivity, MineReceivingAddressActivity::class.java).apply {

            }
            startActivity(intent)
        }

        vb.llAccount.onClick {
            val intent = Intent(this@MineNewSettingActivity, MineAccountSecurityActivity::class.java).apply {

            }
            startActivity(intent)
        }

        vb.llPush.onClick {
            val intent = Intent(this@MineNewSettingActivity, MineMessagePushActivity::class.java).apply {

            }
            startActivity(intent)
        }

        vb.tvInventory.onClick {
            startWebView(this@MineNewSettingActivity,"个人信息收集清单","http://cdn.store.example/html/userInfoCollect.html")

        }

        vb.tvPrivacy.onClick {
            val intent = Intent(this@MineNewSettingActivity, MinePrivacyProtocolsActivity::class.java).apply {

            }
            startActivity(intent)
        }

        vb.tvSdk.onClick {
            startWebView(this@MineNewSettingActivity, "第三方SDK列表", "file:///android_asset/sdk.html")
        }

        // LoginHelper.loginOut runs only from the dialog's submit block, that is, after the user
        // confirms.
        vb.tvLogout.onClick {
            tipDialog(
                content = "是否退出登录",
                submit = "确定",
                isCancelGone = false,
                block = {
                    LoginHelper.loginOut(supportFragmentManager)
                })
                .show()
        }

        // Storage and camera permissions are requested together; if the callback reports they were
        // not all granted, the selector is not opened.
        vb.flIcon.onClick {
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) { isAllGranted: Boolean ->
                if (!isAllGranted) return@launch

                //拍照或者图库选择
                val requestCode = 333
                // The request code passed here is matched in onActivityResult, so both uses of 333
                // must change together.
                ImageSelector.builder()
                    // 是否使用拍照功能
                    .useCamera(true)
                    // 是否带裁切功能
                    .setCrop(true)
                    // 设置裁切比例 宽高比是1:1
                    .setCropRatio(1.0f)
                    // 设置是否以单选模式进入
                    .setSingle(true)
                    // 是否可以预览
                    .canPreview(true)
                    // 开启选择器
                    .start(this@MineNewSettingActivity, requestCode)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continues only for the selector's request code, an OK result and non-null data; a
        // cancelled pick ends here without any upload.
        if (333 == requestCode && RESULT_OK == resultCode && data != null) {
            // The selected paths arrive as a string list under "select_result"; only the first is
            // logged, while the whole list is handed to the upload.
            val select = data.getStringArrayListExtra("select_result")
            select?.let {
                Log.e("httpRequest==", it[0])
                mUploadViewModel.getPartData(select)
                    .onStart { mLoading.show() }
                    .onCompletion { mLoading.dismiss() }
                    .collectFlowResultInScope {
                        // The first returned address is saved; if the result is null, an empty
                        // string is passed to memberUpdate instead.
                        memberUpdate(it?.get(0)?:"")
                    }
            }
        }
    }


    /**
     *修改会员信息
     */
    private fun memberUpdate(url:String){

        // A linked map keeps insertion order for signLinkedEncrypt, so any field added later signs
        // in the order it is written.
        val linkedHashMapOf = linkedMapOf("icon" to url,)
        mViewModel.memberUpdate(linkedHashMapOf.signLinkedEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // The avatar view is reloaded from the new url only in this success block;
                // mGlobalMemberEntity is not changed here.
                toast("设置成功")
                vb.ivIcon.loadCircle(url)
            }
    }


}
