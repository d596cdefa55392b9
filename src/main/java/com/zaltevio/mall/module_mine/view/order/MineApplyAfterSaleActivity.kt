/*
 * Files an after-sale request for one order line, as a refund only or a return with refund, chosen
 * by the "type" extra. Order identifiers, unit amount and bought quantity come from Intent extras
 * that are read lazily on first use. On start the screen shows the count and total and loads the
 * reason list into an options picker. The user picks a reason, writes a description, may lower the
 * returned count (which recomputes the shown amount) and may attach photos uploaded through
 * UploadViewModel. Submit checks the reason and description, then signs an ordered field map with
 * signLinkedEncrypt and sends it through OrderViewModel, with the loading dialog shown around each
 * request.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.image.buildImageSelector
import com.evrevex.imagezoom.util.ImageZoom
import com.zaltevio.mall.module_base.adapter.NewTakeOrShowPictureAdapter
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.viewmodel.UploadViewModel
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineApplyAfterSaleBinding
import com.zaltevio.mall.module_mine.entity.ApplyAfterSaleEntity
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toStringAndAppendCharByEach
import com.zaltevio.mall.tool.extension.toast
import java.math.BigDecimal
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** 申请售后 */
class MineApplyAfterSaleActivity : BaseActivityVM<ActivityMineApplyAfterSaleBinding>() {
    /**
     * Set only by the picker's select listener; submit refuses while it is null or empty, and its
     * value is sent as reasonId.
     */
    private var mReasonId: String? = null
    private val mAdapter by lazy { NewTakeOrShowPictureAdapter() }
    /**
     * Defaults to 0 when the extra is missing, and is sent unchanged in the "type" field.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }//0-我要退款 其他-我要退货退款
    private val mUploadViewModel: UploadViewModel by viewModels()
    private val orderId by lazy { intent.getStringExtra("orderId").orEmpty() }
    private val orderSn by lazy { intent.getStringExtra("orderSn").orEmpty() }
    private val productId by lazy { intent.getStringExtra("productId").orEmpty() }
    private val skuId by lazy { intent.getStringExtra("skuId").orEmpty() }
    /**
     * Unit amount as text, parsed by BigDecimal every time a total is computed.
     */
    private val amount by lazy { intent.getStringExtra("amount").orEmpty() }
    /**
     * Upper bound for the count field and fallback for productCount; defaults to 1.
     */
    private val quantity by lazy { intent.getIntExtra("quantity", 1) }
    private val orderItemId by lazy { intent.getStringExtra("orderItemId").orEmpty() }
    private val mViewModel: OrderViewModel by viewModels()

    /**
     * The click handlers below refer to mReasonPickView itself, which works because they only run
     * on taps after the lazy value has been built.
     */
    val mReasonPickView: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1: Int, _, _, _ ->
                vb.tvCause.text = mList[options1].name.orEmpty()
                // Name and id come from the same list index, so the shown reason and the sent
                // reasonId always match.
                mReasonId = mList[options1].id.orEmpty()
                vb.tvCause.setTextColor(Color.parseColor("#333333"))
            }).setLayoutRes(R.layout.custom_apply_type_select) { v: View ->
            val tvFinish: TextView = v.findViewById(R.id.tv_finish)
            val ivCancel: TextView = v.findViewById(R.id.iv_cancel)
            tvFinish.setOnClickListener {
                // returnData() hands the current wheel position to the select listener above
                // before the dialog closes.
                mReasonPickView.returnData()
                mReasonPickView.dismiss()
            }
            ivCancel.setOnClickListener { mReasonPickView.dismiss() }
        }.setDividerColor(Color.parseColor("#efefef")).setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999")).build()
    }


    /**
     * Filled by saleReasonList; indices reported by the picker index into this list.
     */
    private val mList = mutableListOf<ApplyAfterSaleEntity>()
    /**
     * Read from the adapter on each access, so submit sends the pictures present at that moment.
     */
    private val mPictureList
        get() = mAdapter.urlList

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.tvGoodsNumber.text = quantity.toString()
        val decimal=BigDecimal(amount).multiply(BigDecimal(quantity))
        vb.tvMoney.text = decimal.toDouble().toString()
        if(type==0){
            vb.tvApply.text="我要退款"
        }else{
            vb.tvApply.text="我要退货退款"
        }
        vb.recycler.layoutManager = GridLayoutManager(this, 4)
        vb.recycler.adapter = mAdapter
        mAdapter.setDefaultData()
        mAdapter.setMax(4)
        // The picker has no items until this request returns.
        saleReasonList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llCause.onClick {
            mReasonPickView.show()
        }
        vb.tvSubmit.onClick {
            if(mReasonId.isNullOrEmpty()){
                toast("请选择售后原因")
            }else if(vb.etContent.text.toString().isEmpty()){
                toast("请输入申请原因")
            }else{
                //提交售后
                afterSalesApply()
            }
        }
        vb.etGoodsNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val number=vb.etGoodsNumber.text.toString()
                if(number.isNotEmpty()){
                    // Example: with quantity 3, typing 5 resets the text to "3" with the cursor at
                    // the end; setText fires this watcher again, and that pass shows 3 × amount.
                    if(number.toInt()>quantity){
                        vb.etGoodsNumber.setText(quantity.toString())
                        vb.etGoodsNumber.setSelection(quantity.toString().length)
                    }else{
                        val decimal=BigDecimal(amount).multiply(BigDecimal(number))
                        vb.tvMoney.text = decimal.toDouble().toString()
                    }
                }else{
                    // An empty field shows the full line amount again, matching the productCount
                    // fallback used on submit.
                    vb.tvMoney.text = BigDecimal(amount).multiply(BigDecimal(quantity)).toDouble().toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content=mViewBinding.etContent.text.toString()
                if(content.isNotEmpty()){
                    // Only the counter text shows 100; this code does not limit the length.
                    mViewBinding.tvNumber.text="${content.length}/100"
                }else{
                    mViewBinding.tvNumber.text="0/100"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
        mAdapter.onPictureCallback { position, list ->
            ImageZoom.show(this, position, list.filter { it != "default" })
        }
        mAdapter.onTakePictureCallback {
            buildImageSelector {
                // Caps the selection at the adapter's lastCount.
                maxSelectCount = mAdapter.lastCount
            }.selectImage { selectedList ->
                mUploadViewModel.getPartData(selectedList).onStart {
                    mLoading.show()
                }.onCompletion {
                    mLoading.dismiss()
                }.collectFlowResultInScope {
                    mAdapter.addPicture(it)
                }
            }
        }
    }

    private fun saleReasonList(){
        mViewModel.saleReasonList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // A null result leaves the list and picker unchanged.
            if(it!=null){
                mList.addAll(it)
                // Called after addAll so the picker gets the loaded items.
                mReasonPickView.setPicker(mList)
            }
        }
    }

    private fun afterSalesApply(){
        // linkedMapOf keeps insertion order, so the fields reach signLinkedEncrypt in the order
        // written here.
        val map = linkedMapOf<String, String>()
        map["description"] = vb.etContent.text.toString()
        map["orderId"] = orderId
        map["orderSn"] = orderSn
        map["productId"] = productId
        map["orderItemId"] = orderItemId
        // An empty count field sends the full bought quantity.
        map["productCount"] = vb.etGoodsNumber.text.toString().ifEmpty { quantity.toString() }
        // The picture URLs are joined with ",".
        map["proofPics"] = mPictureList.toStringAndAppendCharByEach(",")
        map["reasonId"] = mReasonId.orEmpty()
        map["skuId"] = skuId
        map["type"] = type.toString()
        // The refund amount is read back from tvMoney, so it is whatever the count watcher last
        // displayed. With an empty count field that is the whole line's amount.
        map["returnAmount"] = vb.tvMoney.text.toString()
        mViewModel.afterSalesApply(map.signLinkedEncrypt()).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            toast("申请成功~")
            // Reports RESULT_OK to the starting activity before closing this screen.
            setResult(Activity.RESULT_OK)
            finish()

        }
    }
}
