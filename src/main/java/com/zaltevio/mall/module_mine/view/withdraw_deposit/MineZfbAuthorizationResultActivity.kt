/*
 * Shows the linked Alipay account's holder name and a masked phone, both taken from intent extras.
 * It offers two actions: entering the account again, or unbinding it. Unbinding first asks for
 * confirmation, then bindingAlipay sends the request through WithdrawDepositViewModel with a
 * loading view shown while the flow runs. On success the screen hands RESULT_OK back to its caller
 * and closes.
 */
package com.zaltevio.mall.module_mine.view.withdraw_deposit

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineZfbAuthorizationResultBinding
import com.zaltevio.mall.module_mine.view_model.WithdrawDepositViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 支付宝授权结果
 */
class MineZfbAuthorizationResultActivity : BaseActivityVM<ActivityMineZfbAuthorizationResultBinding>() {
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    /**
     * Lazy, so the activity-scoped ViewModel is first fetched when bindingAlipay runs.
     */
    private val mViewModel: WithdrawDepositViewModel by lazy {
        ViewModelProvider(this).get(WithdrawDepositViewModel::class.java)
    }

    override fun init() {
        val phone = intent.getStringExtra("phone") ?: ""
        val realName = intent.getStringExtra("realName") ?: ""

        vb.tvName.text = realName


        // Characters at indices 3 to 6 become '*', so "13800001111" shows as "138****1111". A
        // phone of three characters or fewer is left unmasked, and "12345" becomes "123**".
        val sbPhone = StringBuilder()
        for (i in phone.indices) {
            val charAt = phone[i]
            if(i >= 3 && i < 7) {
                sbPhone.append('*')
            } else {
                sbPhone.append(charAt)
            }
        }
        vb.tvPhone.text = sbPhone.toString()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvInput.onClick {
            val intent = Intent(this@MineZfbAuthorizationResultActivity, MineInputZfbActivity::class.java)
            startActivity(intent)
        }


        vb.llZfb.onClick {
            // The trailing lambda is the submit action, so the unbind request is only sent after
            // confirming. The cancel button stays visible because isCancelGone is false.
            tipDialog(
                content = "是否解除支付宝绑定",
                submit = "确定",
                isCancelGone = false,
            ) {
                bindingAlipay()
            }.show()

        }
    }


    fun bindingAlipay() {
        // The request adds no fields of its own: an empty map is passed through signLinkedEncrypt.
        // onCompletion runs whether the flow succeeds, fails or is cancelled, so the loading view
        // is always dismissed.
        mViewModel.alipayUnBing(signLinkedEncrypt(LinkedHashMap<String, Any?>()))
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope {
                toast("解绑成功~")
                // RESULT_OK tells the launching screen the account was unbound before this one
                // closes.
                setResult(RESULT_OK)
                finish()
            }
    }



}
