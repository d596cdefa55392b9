/*
 * Shows the amounts of an order passed in the intent's "data" extra and lets the user request an
 * invoice for it. The user picks personal (type 0) or enterprise (type 1) mode, and that choice
 * decides which fields are checked and is also sent as "type". On submit, the inputs are validated
 * and gathered into an ordered map. The map goes through signEncrypt and then
 * OrderViewModel.invoiceSave, with a loading dialog shown around the flow. On success the screen
 * returns RESULT_OK and closes.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.utils.signEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineInputInvoiceBinding
import com.zaltevio.mall.module_mine.dialog.PopShow
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineInputInvoiceActivity: BaseActivityVM<ActivityMineInputInvoiceBinding>() {

    /**
     * Resolved lazily on first use; it is null if the extra is missing or has another type, and
     * then the amounts show "¥0" and orderId is sent as "".
     */
    private val mData: OrderDetailsEntity? by lazy { intent.getSerializableExtra("data") as? OrderDetailsEntity }

    /**
     * 0 means personal and 1 means enterprise. It starts at 0 without calling setSelect, so the
     * first highlight comes from the layout.
     */
    private var type = 0

    private val mViewModel: OrderViewModel by lazy { ViewModelProvider(this)[OrderViewModel::class.java] }

    override fun initTitleBar() {
        super.initTitleBar()

        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true,0.3f).init()
    }

    override fun init() {
        // Elvis fallback: a null totalAmount shows "¥0".
        vb.tvTodayMoney.text = "¥"+(mData?.totalAmount?:"0")
        vb.tvTotalFreight.text = "¥"+(mData?.freightAmount?:"0")
        vb.tvOrderNumber.text = mData?.orderSn
        vb.tvPayMoney.text = "¥"+(mData?.payAmount?:"0")
    }

    override fun initViewEvent() {
        super.initViewEvent()

        // Hides the enterprise block only; its fields are still read and sent by invoiceSave.
        vb.tvPersonage.onClick {
            type = 0
            setSelect(this)
            vb.llEnterprise.hide()
        }

        vb.tvEnterprise.onClick {
            type = 1
            setSelect(this)
            vb.llEnterprise.show()
        }

        vb.llTip.onClick {
            PopShow.getInstance().showTip(this@MineInputInvoiceActivity,vb.ivTip)
        }

        //申请开票
        vb.tvInvoice.onClick {
            if (type == 0) {//个人
                if (vb.etName.text.toString().isEmpty()) {
                    toast("请输入姓名~")
                    return@onClick
                }

                if (vb.etPhone.text.toString().isEmpty()) {
                    toast("请输入手机号~")
                    return@onClick
                }

                // Checks only the length, so 10 characters are rejected while any 11 characters
                // pass.
                if (vb.etPhone.text.length != 11) {
                    toast("请输入正确手机号~")
                    return@onClick
                }
            }else {//企业
                if (vb.etName.text.toString().isEmpty()) {
                    toast("请输入姓名~")
                    return@onClick
                }

                if (vb.etPhone.text.toString().isEmpty()) {
                    toast("请输入手机号~")
                    return@onClick
                }

                if (vb.etPhone.text.length != 11) {
                    toast("请输入正确手机号~")
                    return@onClick
                }

                // Enterprise mode adds only the tax number as a required field; bank, address and
                // unit phone stay optional.
                if (vb.etDutyParagraph.text.toString().isEmpty()) {
                    toast("请输入单位税号~")
                    return@onClick
                }
            }

            invoiceSave()
        }
    }

    /**
     * Does nothing if the tapped tab is already selected. Otherwise both tabs are reset to the
     * outlined style and the tapped one is filled, so exactly one of the two ends selected.
     */
    private fun setSelect(textView: TextView){
        if (textView.isSelected) {
            return
        } else {
            vb.tvPersonage.isSelected = false
            vb.tvPersonage.background = gradientDrawable(strokeColor = Color.parseColor("#E4B688"), strokeWidth = 1.px, cornersRadius = 22.px.toFloat())
            vb.tvPersonage.setTextColor(Color.parseColor("#E4B688"))

            vb.tvEnterprise.isSelected = false
            vb.tvEnterprise.background = gradientDrawable(strokeColor = Color.parseColor("#E4B688"), strokeWidth = 1.px, cornersRadius = 22.px.toFloat())
            vb.tvEnterprise.setTextColor(Color.parseColor("#E4B688"))

            textView.background = gradientDrawable(solidColor = Color.parseColor("#E4B688"), cornersRadius = 14.px.toFloat())
            textView.setTextColor(Color.parseColor("#FFFFFF"))
            textView.isSelected = true
        }
    }


    private fun invoiceSave() {
        // Keys keep the order in which they are put below.
        val hashMap = LinkedHashMap<String, Any?>()
        // Every field is sent whatever the mode, so blank inputs go out as empty strings.
        hashMap["bankCardAccount"] = vb.etCreditCardNumbers.text.toString()
        hashMap["bankName"] = vb.etOpeningBank.text.toString()
        hashMap["companyAddress"] = vb.etAddress.text.toString()
        hashMap["companyLicenseNumber"] = vb.etDutyParagraph.text.toString()
        hashMap["companyPhone"] = vb.etUnitPhone.text.toString()
        hashMap["header"] = vb.etName.text.toString()
        hashMap["phone"] = vb.etPhone.text.toString()
        hashMap["type"] = type
        hashMap["orderId"] = mData?.id ?: ""

        // onStart shows the loading dialog before the request, and onCompletion dismisses it
        // whether the flow succeeds or fails.
        mViewModel.invoiceSave(signEncrypt(hashMap)).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            toast("开票成功")
            // Tells the calling screen the invoice was saved before this one closes.
            setResult(RESULT_OK)
            finish()
        }
    }
}
