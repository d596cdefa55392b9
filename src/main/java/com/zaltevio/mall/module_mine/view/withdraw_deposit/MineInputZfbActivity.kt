/*
 * Binds an Alipay account in three steps: an SMS code is requested for the entered phone, an
 * Alipay auth is started through AlipayManager, and the form fields plus the returned auth code
 * are sent to the server. The send-code tap posts a JSON body to the view model and, on success,
 * runs a 60-second countdown on the button. The Alipay row's tap validates all fields, fetches
 * auth info with getCode, and calls authV2 with this activity as listener. The success callback
 * then calls alipayAuth, which finishes with RESULT_OK. Every request shows mLoading when it
 * starts and dismisses it when it completes.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.app.Activity
import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cn.ellalix.zfb.AlipayManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineInputZfbBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toJson
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The listener interface routes the Alipay SDK's outcome back into onAliAuthSuccessfulClick or
 * onAliAuthFailureClick.
 */
class MineInputZfbActivity:BaseActivityVM<ActivityMineInputZfbBinding>(),AlipayManager.onAliAuthListener {

    private val mViewModel:WithdrawDepositViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .statusBarDarkFont(true,0.3f)
            .init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.apply {
            tvSendCode.onClick {
                if (etPhone.text.toString().isEmpty()){ toast("请输入手机号");return@onClick }
                // Only the length is checked, so a 10-character entry is rejected but any 11
                // characters pass.
                if (etPhone.text.length != 11 ){ toast("请输入正确手机号~");return@onClick }
                smsSendCode(etPhone.text.toString())
            }

            llZfb.onClick {
                if (etName.text.toString().isEmpty()){ toast("请输入您的真实姓名");return@onClick }
                if (etZfbPhone.text.toString().isEmpty()){ toast("请输入支付宝绑定的手机号");return@onClick }
                if (etPhone.text.toString().isEmpty()){ toast("请输入手机号");return@onClick }
                // The phone is checked again because the field can be edited after the code was
                // sent.
                if (etPhone.text.length != 11 ){ toast("请输入正确手机号~");return@onClick }
                if (etCode.text.toString().isEmpty()){ toast("请输入验证码");return@onClick }

                bindingAlipay()
            }
        }
    }

    override fun init() {
    }


    //发送验证码
    private fun smsSendCode(phone:String){
        val map = HashMap<String,Any>().apply {
            put("type",2)
            put("phone",phone)
        }
        val type: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        // toJson returns a nullable value, and the !! throws if it is null.
        val body: RequestBody = RequestBody.create(type, map.toJson()!!)
        val flow = mViewModel.smsSendCode(body).onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }
        collectFlowResultInScope(flow,onSuccessful = {
            toast("验证码发送成功")

            countdown()
        })
    }

    //绑定支付宝
    private fun bindingAlipay(){
        val flow = mViewModel.getCode().onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }
        // The success value of getCode is passed as the auth info for authV2; the result arrives
        // later through the listener methods.
        collectFlowResultInScope(flow, onSuccessful = { alipayInfo->

            AlipayManager.getInstance().authV2(this@MineInputZfbActivity,alipayInfo,this)

        })
    }


    private fun alipayAuth(authCode:String){
        val map = HashMap<String,Any>().apply {
            // The fields are read when the Alipay callback fires, so edits made during
            // authorization are what get sent.
            put("account",vb.etZfbPhone.text.toString())
            put("code",vb.etCode.text.toString())
            put("phone",vb.etPhone.text.toString())
            put("realName",vb.etName.text.toString())
            put("authCode",authCode)
        }
        val flow = mViewModel.alipayAuth(map.signEncrypt()).onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }
        collectFlowResultInScope(flow, onSuccessful = {
            toast("支付宝绑定成功~")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun countdown(){
        lifecycleScope.launch {
            // There are 60 values, from 59 to 0, and each one is delayed one second before it is
            // shown, so the label reads 60s, then 59s about a second later, and so on down to 0s
            // at roughly 60 seconds.
            listOf(59,58,57,56,55,54,53,52,51,50,49,48,47,46,45,44,43,42,41,40,39,38,37,36,35,34,33,32,31,30
                ,29,28,27,26,25,24,23,22,21,20,19,18,17,16,15,14,13,12,11,10,9,8,7,6,5,4,3,2,1,0).asFlow()
                .onEach {
                    delay(1000)
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    mViewBinding.tvSendCode.text = "60s后可重新获取"
                    // Disabling the button blocks a second request and a second overlapping
                    // countdown.
                    mViewBinding.tvSendCode.isEnabled = false
                }
                .onCompletion {
                    // onCompletion also runs when the scope is cancelled, so the button is
                    // re-enabled on early exit too.
                    mViewBinding.tvSendCode.isEnabled = true
                    mViewBinding.tvSendCode.text = "重新获取"
                    mViewBinding.tvSendCode.setTextColor(Color.parseColor("#FF5A5F"))
                }.collect{
                    mViewBinding.tvSendCode.text = "${it}s后可重新获取"
                    mViewBinding.tvSendCode.setTextColor(Color.parseColor("#E4B688"))
                }
        }
    }

    override fun onAliAuthSuccessfulClick(code: String) {
        alipayAuth(code)
    }

    /**
     * On failure only a toast is shown; the fields are kept, so the user can tap the Alipay row
     * again.
     */
    override fun onAliAuthFailureClick() {
        toast("授权失败~")
    }
}
