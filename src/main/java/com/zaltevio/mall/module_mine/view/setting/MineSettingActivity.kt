/*
 * Shows the signed-in member's basic profile and routes the settings rows to logout, web pages or
 * an avatar picker. init fills the header from mGlobalMemberEntity and masks the phone number.
 * Tapping the avatar first asks for storage and camera permissions and then opens a single-image
 * selector under request code 333. onActivityResult turns the returned paths into file Uris and
 * sends them to a fixed external share component through a chooser. share builds a flow that
 * downloads, downsamples and compresses one image off the main thread and hands the bytes to
 * WXHelper, with a loading dialog shown around it.
 */
package com.zaltevio.mall.module_mine.view.setting

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cn.ellalix.wx.WXHelper
import com.donkingliang.imageselector.utils.ImageSelector
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.loadOld
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_base.viewmodel.UploadViewModel
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineSettingBinding
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.extension.asInputStream
import com.zaltevio.mall.tool.extension.asBitmapAndInSampleSize
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressShare
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.onClick
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 个人中心-基本信息
 */
@Deprecated("")
class MineSettingActivity : BaseActivityVM<ActivityMineSettingBinding>() {

    private val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission()
    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    private val mUploadViewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {

        // The member may be null, so each read goes through this?; a missing member leaves the
        // nickname and phone rows unset.
        mGlobalMemberEntity.apply {
            vb.ivIcon.loadOld(R.drawable.img_mine_icon)
            vb.tvName.text = this?.nickname
            // A null member or code is rendered by the string template as the literal text null.
            vb.tvCommand.text = "邀请口令：${this?.inviteCode}"
            this?.phone?.run {
                // 隐藏手机号中间四位
                val builder = StringBuilder()
                // Characters at indices 3 to 6 become asterisks, so "abcdefghijk" turns into
                // "abc****hijk"; a number shorter than four characters is not masked, and a
                // five-character one ends in two asterisks.
                forEachIndexed { index, c ->
                    if (index in 3..6) {
                        builder.append('*')
                    } else {
                        builder.append(c)
                    }
                }
                // The masked number also overwrites the nickname set above.
                vb.tvName.text = builder
                mViewBinding.tvPhone.text = "手机号：  $builder"
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvLogout.onClick {
            startActivity(Intent(this@MineSettingActivity, MineLogoutActivity::class.java))
        }
        vb.tvInventory.onClick {
            startWebView(this@MineSettingActivity, "个人信息收集清单", "http://cdn.shopfront.example/html/userInfoCollect.html")
        }
        vb.tvPrivacy.onClick {
            startWebView(this@MineSettingActivity, "隐私政策", "http://wap.shopfront.example/#/privacyprotocols")
        }
        vb.tvSdk.onClick {
            startWebView(this@MineSettingActivity, "第三方SDK列表", "file:///android_asset/sdk.html")
        }
        vb.clIcon.onClick {
            // The selector opens only when the callback reports true for the permission request.
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                if (it) {
                    // Request code 333 must match the check in onActivityResult, or the picked
                    // images are ignored.
                    ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true) // 设置是否使用图片剪切功能。
                        .setCropRatio(1.0f) // 设置裁剪比例[截取方形图]
                        .setSingle(true) //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this@MineSettingActivity, 333)
                }
            }
        }
    }

    private fun share() {
        // The chain is started by launchIn(lifecycleScope), so it is cancelled when the activity's
        // lifecycle ends.
        flow {
            emit("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ffile04.16sucai.com%2Fd%2Ffile%2F2015%2F0504%2Fcf57eb1952ac4a98f150ed8b734ad6c2.jpg&refer=http%3A%2F%2Ffile04.16sucai.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1663488762&t=ea20b2f7442976289813e5a2e55f9506")
        }.map {
            // These map steps run on Dispatchers.IO because flowOn below applies only to the
            // operators upstream of it.
            it.asInputStream()
        }.map {
            it.asBitmapAndInSampleSize(100, 100)
        }.map {
            it.toByteArrayAndCompressShare(20)
        }.flowOn(Dispatchers.IO)
            .catch {
                // Since catch sits above onEach, it handles failures in the download and decode
                // steps but not in the share call; an exception with a null message shows no
                // toast.
                it.message?.run { toast(this) }
            }
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                // onCompletion runs on success, failure or cancellation, so the loading dialog
                // opened in onStart is dismissed in each case.
                mLoading.dismiss()
            }
            .onEach {
                // Runs on the lifecycleScope dispatcher with the compressed byte array.
                WXHelper.shareDetailsWeb(
                    "测试",//标题
                    it,
                    "https://www.baidu.com", 1
                )
            }
            .launchIn(lifecycleScope)
    }

    private fun shareWeChat(path: List<String>){
        val imageUris = ArrayList<Uri>()
        path.forEach {
            // Each path becomes a file-scheme Uri pointing straight at the local file.
            imageUris.add(Uri.fromFile(File(it)))
        }
        val shareIntent = Intent()
        // The explicit component sends the intent to one fixed activity of another app instead of
        // any image handler.
        val comp =
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        shareIntent.component = comp
        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
        shareIntent.type = "image/*"
        shareIntent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            imageUris
        )
        startActivity(
            Intent.createChooser(
                shareIntent,
                "分享图片"
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the selector's code 333 with data is handled; the paths are
        // read from the "select_result" extra.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK && data != null) {
            val images =
                data.getStringArrayListExtra("select_result")
            if (images != null) {
                shareWeChat(images)
                Log.e("httpRequest==", images[0])
            }
        }
    }
}
