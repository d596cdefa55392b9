/*
 * Shows the after-sales refund or return details for one order and lets the user submit a return
 * waybill number. `init` sets up the proof-image strip, loads the logistics options, then calls
 * `selfOrderDetail`, which fetches the entity and passes it to `initData`. `initData` renders the
 * entity and stores it in `mOrderDetailsEntity`. The sales-return click later reads that field:
 * with no logistics code it opens a waybill dialog, otherwise it opens `MineExpressTypeActivity`.
 * Submitting a waybill through `logistics` returns `RESULT_OK` with the entity status and
 * finishes; both requests show `mLoading` while they run.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.LogisticsEntity
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.utils.HorizontalItemDecoration
import com.zaltevio.mall.module_base.utils.ProvinceUtils
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineOrderRefundIconAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineOrderSelfRefundDetailsBinding
import com.zaltevio.mall.module_mine.databinding.DialogSalesReturnBinding
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 描述：退货退款页面
 */
class MineOrderSelfRefundDetailsActivity: BaseActivityVM<ActivityMineOrderSelfRefundDetailsBinding>() {

    /**
     * Scoped to this activity and created on first access.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    private var mReasonId: String? = null
    /**
     * Built once in `showLogistics` and reused, so reopening shows the same picker with its last
     * selection.
     */
    var mReasonPickView: OptionsPickerView<Any>? = null

    private val mOrderRefundIconAdapter: MineOrderRefundIconAdapter by lazy { MineOrderRefundIconAdapter() }

    /**
     * Stays null until the detail request succeeds; while null, the sales-return click sees an
     * empty logistics code and opens the waybill dialog.
     */
    private var mOrderDetailsEntity: OrderSelfRefundEntity? = null

    /**
     * Read once from the launching intent, falling back to an empty string; the same value goes to
     * both requests and to `MineExpressTypeActivity`.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }

    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    /**
     * Filled once in `init` and handed to the picker the first time it is built.
     */
    private val mList: ArrayList<LogisticsEntity> = arrayListOf()

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true,0.3F).init()
    }

    override fun init() {
        // Proof images scroll horizontally with a 12.px gap between items.
        vb.rvGoods.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vb.rvGoods.adapter = mOrderRefundIconAdapter
        vb.rvGoods.addItemDecoration(HorizontalItemDecoration(12.px))

        // Has to run before `showLogistics` first builds the picker, because `setPicker` reads
        // `mList` only at that time.
        mList.addAll(ProvinceUtils.getLogistics(this))


        // The request runs last, after the adapter and options are ready to receive data.
        selfOrderDetail()
    }

    override fun onResume() {
        super.onResume()
    }

    internal fun showLogistics(context: Context?) {
        // The builder runs only on the first call; later calls skip straight to `show()`.
        if (mReasonPickView == null) {
            mReasonPickView = OptionsPickerBuilder(
                context
            ) { _, _, _, _ ->

            }.setLayoutRes(R.layout.custom_apply_type_select) { v ->
                val tvFinish = v.findViewById(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById(R.id.iv_cancel) as TextView

                tvFinish.setOnClickListener {
                    // `returnData` passes the current wheel selection to the builder's select
                    // listener before the picker closes.
                    mReasonPickView?.returnData()
                    mReasonPickView?.dismiss()
                }

                ivCancel.setOnClickListener {
                    mReasonPickView?.dismiss()
                }

            }.setDividerColor(Color.parseColor("#efefef"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .build()
            mReasonPickView?.setPicker(mList)
        }

        mReasonPickView?.show()

    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.clSalesReturn.onClick {
            // `isNullOrEmpty` is true both when no waybill exists yet and when details have not
            // loaded.
            if (mOrderDetailsEntity?.logisticsCode.isNullOrEmpty()) {
                val binding = DialogSalesReturnBinding::class.java.invokeInflateMethod(
                    LayoutInflater.from(this@MineOrderSelfRefundDetailsActivity)
                )
                // The dialog gets a transparent window, 0.3 dim and 84% of the screen width.
                val dialog = Dialog(this@MineOrderSelfRefundDetailsActivity).apply {
                    setContentView(binding.root)
                    transparentBackground()
                    dimAmount(0.3f)
                    widthScale(0.84f)
                }
                with(binding) {
                    tvCancel.onClick {
                        dialog.dismiss()
                    }
                    tvConfirm.onClick {
                        // Only an empty field is rejected; input made of spaces passes through to
                        // `logistics`.
                        if (etCargoTrackingNumber.text.toString().isEmpty()) {
                            toast("请填写您的退货物流单号")
                            return@onClick
                        }
                        // The dialog closes as soon as the request is started, not when it
                        // finishes.
                        logistics(etCargoTrackingNumber.text.toString())
                        dialog.dismiss()
                    }

                    llCargoTrackingName.onClick {
                        showLogistics(context)
                    }
                }

                dialog.show()
            } else {
                // A logistics code already exists, so the order is handed to
                // `MineExpressTypeActivity` instead of asking for a number.
                startActivity(
                    Intent(
                        this@MineOrderSelfRefundDetailsActivity,
                        MineExpressTypeActivity::class.java
                    ).apply {
                        putExtra("orderId", orderId)
                    })
            }
        }

        vb.tvCopy.onClick {
            // Copies whatever text the view currently shows, which is `orderSn` after `initData`.
            copy(vb.tvOrderNumber.text.toString())
            toast("复制成功")

        }

        vb.tvAfterSaleCopy.onClick {
            copy(vb.tvAfterSaleNumber.text.toString())
            toast("复制成功")

        }
    }

    // 添加物流信息
    internal fun logistics(waybillNumber: String) {
        // A linked map keeps the key order `orderId` then `waybillNumber` when it is passed to
        // `signLinkedEncrypt`.
        val map = linkedMapOf<String, String>()
        map["orderId"] = orderId
        map["waybillNumber"] = waybillNumber
        mViewModel.logistics(map.signLinkedEncrypt())
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {

                // Status is written onto this activity's own intent and returned as the result; it
                // is null if details never loaded.
                intent.putExtra("status", mOrderDetailsEntity?.status)
                setResult(RESULT_OK, intent)
                finish()
            }
    }

    private fun selfOrderDetail() {
        mViewModel.afterSalesOrderDetail(orderId)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // A null result is ignored, which leaves the screen unfilled.
                it?.run {
                    initData(it)
                }
            }

    }

    private fun initData(entity: OrderSelfRefundEntity) {
        mOrderDetailsEntity = entity
        vb.tvOrderNumber.text = entity.orderSn
        vb.tvOrderTime.text = "下单时间：" + entity.createTime
        // `skuPic` holds comma-separated URLs and only the first is shown, e.g. "a.jpg,b.jpg"
        // gives "a.jpg"; a null `skuPic` passes null.
        vb.ivIcon.loadRoundedCorners(entity.skuPic?.split(",")?.get(0), 8.px)
        vb.tvContent.text = entity.skuName

        val productAttr = entity.productAttr
        var list: List<AttributeValuesSkuEntity>? = null
        productAttr?.run {
            // The anonymous `TypeToken` subclass keeps the generic list type for Gson at runtime.
            val type = object : TypeToken<List<AttributeValuesSkuEntity>>() {

            }.type
            list = Gson().fromJson(productAttr, type)
        }


        var str = ""
        list?.run {
            // Joins every attribute value with a full-width comma, e.g. values Red and XL give
            // "Red，XL"; a null list leaves `tvSku` untouched.
            for (index in 0 until size) {
                if (str.isEmpty()) {
                    str = list!![index].value.toString()
                } else {
                    str += "，" + list!![index].value
                }

            }
            vb.tvSku.text = str
        }

        // The address block starts hidden. It is shown for status 1 with a type other than 0, and
        // for statuses 4 and 5 through `setAddress`.
        vb.llAddressSales.hide()
        // Type 0 gets one label and any other type gets the other.
        if (entity.type==0){
            vb.tvRefundType.text="申请类型：我要退款"
        }else{
            vb.tvRefundType.text="申请类型：退货退款"
        }

        // A status outside 0–6 leaves `tvCommonTip` with its layout text.
        when (entity.status) {
            0 -> {
                vb.tvCommonTip.text = "平台审核中"
            }

            1 -> {
                if (entity.type == 0) {
                    vb.tvCommonTip.text = "平台同意退款，等待打款"
                } else {
                    vb.tvCommonTip.text = "平台同意退款，请尽快寄出货物"
                    vb.tvName.text = entity.receiver
                    vb.tvPhone.text = entity.phone
                    vb.tvAddress.text = entity.address

                    vb.llAddressSales.show()
                }
            }

            2 -> {
                vb.tvCommonTip.text = "平台驳回申请"
            }

            3 -> {
                vb.tvCommonTip.text = "用户取消申请"
            }

            4 -> {
                vb.tvCommonTip.text = "用户已发货"
                vb.tvName.text = entity.receiver
                vb.tvPhone.text = entity.phone
                vb.tvAddress.text = entity.address
                setAddress(entity)
            }

            5 -> {
                vb.tvCommonTip.text = "平台收到退货"
                vb.tvName.text = entity.receiver
                vb.tvPhone.text = entity.phone
                vb.tvAddress.text = entity.address
                // For status 5, type 1 replaces the refund-type label set above.
                if (entity.type == 1) {
                    vb.tvRefundType.text = "申请类型：已收货（退货退款）"
                }
                setAddress(entity)
            }

            6 -> {
                vb.tvCommonTip.text = "退款成功"
            }
        }

        vb.tvAfterSaleNumber.text = entity.code

        vb.tvMoney.text = "退款金额：￥" + entity.returnAmount
        vb.tvNumber.text = "退款数量：" + entity.productCount
        vb.tvReason.text = "申请理由：" + entity.reason
        vb.tvExplain.text = "申请说明：" + entity.description
        vb.tvTime.text = "申请时间：" + entity.createTime
        // Proof pictures are comma-split into the adapter; when `proofPics` is null, the adapter
        // keeps its previous items.
        entity.proofPics?.run {
            mOrderRefundIconAdapter.setNewInstance(split(",").toMutableList())

        }

    }

    /**
     * The address block is always shown here. Only a non-empty logistics code swaps the write
     * prompt for the waybill number line, e.g. code "SF1" shows "退货单号：SF1".
     */
    private fun setAddress(entity: OrderSelfRefundEntity) {
        vb.llAddressSales.show()
        if (!entity.logisticsCode.isNullOrEmpty()) {
            vb.tvWriteLogistics.hide()
            vb.llWriteLogisticsNumber.show()
            vb.tvWriteLogisticsNumber.text = "退货单号：" + entity.logisticsCode
        }
    }

}
