/*
 * Shows a store page whose two controls both request the same shop link from HomeViewModel. The
 * image button opens the link's deepLink with an ACTION_VIEW intent, and the share text copies it
 * to the clipboard with a confirmation toast. Each request shows mLoading when the flow starts and
 * dismisses it when the flow ends. Nothing is loaded in init, so no request runs until a control
 * is tapped.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityHomeMeiTuanBinding
import com.zaltevio.mall.module_home.view_model.HomeViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 美团页面
 */
class HomeMeiTuanActivity : BaseActivityVM<ActivityHomeMeiTuanBinding>() {

    /**
     * Lazy creation defers the ViewModelProvider lookup until the first tap, and because it is
     * scoped to this activity, repeated taps reuse one instance.
     */
    private val mViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }


    override fun initTitleBar() {
        super.initTitleBar()
        // titleBar pads clRoot by the status bar height so content starts below it, and the false
        // flag keeps light status bar icons.
        ImmersionBar
            .with(this)
            .titleBar(vb.clRoot)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivButton.onClick {
            shopLink()
        }
        vb.tvShare.onClick {
            shareShopLink()
        }
    }

    /**
     * 复制美团店铺链接
     */
    private fun shareShopLink() {
        mViewModel.shopLink()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                // onCompletion runs whether the flow succeeds, fails or is cancelled, so the
                // loading dialog does not stay open after an error.
                mLoading.dismiss()
            }
            .collectFlowResultInScope(onSuccessful = {
                it.deepLink?.apply {
                    // A null deepLink skips this block, so the tap ends with no copy and no toast.
                    copy(this)
                    toast("复制成功~")
                }
            })
    }

    /**
     * 打开美团店铺链接
     */
    private fun shopLink() {
        mViewModel.shopLink()
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope(onSuccessful = {
                it.deepLink?.apply {
                    // Any deep link URL is accepted here. If no installed app can handle it,
                    // startActivity throws ActivityNotFoundException, which is caught here.
                    Intent(Intent.ACTION_VIEW, Uri.parse(this)).apply {
                        try {
                            // This runs only for a non-null deepLink; Uri.parse does not validate
                            // the string.
                            startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            toast("无法打开链接")
                        }
                    }
                }
            })
    }

}
