/*
 * Shows the signed-in member's masked phone number and WeChat binding state, and lets the user
 * open account deregistration or bind WeChat. Binding runs in steps. A click with no unionid calls
 * wxLogin, which shows the loading dialog, registers this activity for authorization results and
 * starts WeChat authorization. The success callback passes the code to wechatBinding, which posts
 * it through SettingViewModel. The loading dialog closes through the cancel or failure callback,
 * or when the binding flow completes, and onDestroy unregisters the callback.
 */
package com.zaltevio.mall.module_mine.view.setting

import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.cn.ellalix.wx.WxCallback
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.changeGlobalMemberEntityWithReplaceUnionId
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineAccountSecurityBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.startActivity
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineAccountSecurityActivity : BaseActivityVM<ActivityMineAccountSecurityBinding>(),
    WxCallback.Authorization {

    /**
     * Created lazily, so the view model is only obtained on the first binding request.
     */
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
        mGlobalMemberEntity?.run {
            //  手机号 3-6 用*遮住
            phone?.let {
                val stringBuilder = StringBuilder()
                // Characters at indices 3 to 6 become asterisks, so 13812345678 becomes
                // 138****5678. A phone of three characters or fewer is shown unchanged.
                for ((i, str) in it.withIndex()) {
                    if (i in 3..6) {
                        stringBuilder.append("*")
                    } else {
                        stringBuilder.append(str)
                    }
                }
                mViewBinding.tvPhone.text = stringBuilder.toString()
            }
        }
        // An empty or missing unionid, or no member at all, counts as not bound.
        if (mGlobalMemberEntity?.unionid.isNullOrEmpty()) {
            vb.tvWechat.text = "未绑定"
        } else {
            vb.tvWechat.text = "已绑定"
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // 注销账号
        vb.llLogout.onClick { this@MineAccountSecurityActivity.startActivity<MineLogoutActivity> { } }
        // 绑定微信
        vb.llWechat.onClick {
            if (mGlobalMemberEntity?.unionid.isNullOrEmpty()) {
                wxLogin()
            } else {
                toast("您已绑定微信~")
            }
        }
    }

    /** 移除回调 */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps authorization results that arrive after the screen closes from
        // being delivered to it.
        WxCallback.removeAuthorizationCallback(this)
    }

    /** 微信登录（这里是拉起微信授权页） */
    private fun wxLogin() {
        if (AppInstalledUtil.isWeixinAvilible(this)) {
            mLoading.show()
            // Removing before registering keeps repeated taps from leaving this activity
            // registered more than once.
            WxCallback.removeAuthorizationCallback(this)
            WxCallback.registerAuthorizationCallback(this, this)
            WXHelper.authorization()
        } else {
            toast("未检测到微信客户端")
        }
    }

    /** 微信绑定 */
    private fun wechatBinding(code: String) {
        LinkedHashMap<String, String>().apply {
            this["code"] = code
        }.let { params->
            mViewModel
                .wechatBinding(params.signLinkedEncrypt())
                .onStart {

                }.onCompletion {
                    // Runs whether the request succeeds or fails, closing the loading dialog
                    // opened in wxLogin.
                    mLoading.dismiss()
                }.collectFlowResultInScope(onSuccessful = {
                    toast("绑定成功")
                    vb.tvWechat.text = "已绑定"
                    changeGlobalMemberEntityWithReplaceUnionId("已绑定")
                })
        }
    }

    /** 授权成功回调
     *
     * @param code 授权码
     */
    override fun authorizationSuccessful(code: String) {
        wechatBinding(code)
    }

    /** 取消授权 */
    override fun cancelAuthorization() {
        toast("授权取消")
        mLoading.dismiss()
    }

    /** 授权失败 */
    override fun authorizationFailed() {
        toast("授权失败")
        mLoading.dismiss()
    }
}
