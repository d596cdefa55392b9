/*
 * Provides a form screen that either creates a new shipping address or edits an existing one,
 * depending on the "type" extra. In edit mode, init fills the fields from a passed ReceivingEntity
 * and loads province, city and district lists into a three-level picker. Picking a region or
 * loading an existing address sets mAddressId and the area label. Saving validates the fields in a
 * fixed order, then sends a signed argument map through AddressViewModel to add or update.
 */
package com.zaltevio.mall.module_mine.view.address

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.CityEntity
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.utils.ProvinceUtils
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityNewMineAddOrEditAddressBinding
import com.zaltevio.mall.module_mine.view_model.AddressViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MineNewAddOrEditAddressActivity: BaseActivityVM<ActivityNewMineAddOrEditAddressBinding>() {
    /**
     * Sent as the isDefault argument as 1 or 0; only the switch listener changes it.
     */
    private var isDefault = 0
    /**
     * Id of the address being edited, sent only by updateAddress; stays empty when no entity was
     * passed.
     */
    private var mReceivingId = ""
    private var type = 0 //0-新增 1-编辑
    private var name: String? = null
    private var address: String? = null
    private var mProvincePickData: List<CityEntity>? = null
    private var mCityPickData: List<List<CityEntity>>? = null
    private var mAreaPickData: List<List<List<CityEntity>>>? = null
    /**
     * Region code sent as cityCode; any empty value blocks saving.
     */
    private var mAddressId: String? = null //用于提交

    private val mViewModel by lazy { ViewModelProvider(this).get(AddressViewModel::class.java) }
    //addressPickView
    val mAddressPickView: OptionsPickerView<Any> by lazy {
        // 监听分类选择的具体选项并获取数据，以第三级数据为准
        val optionsSelectListener = OnOptionsSelectListener{ options1, options2, options3, _ ->
            // 省市区选择结果
            val provinceInfo = mProvincePickData?.getResult(options1)
            // Each level is indexed through the chosen parent, so the city and district lists must
            // line up with the province list by position.
            val cityInfo = mCityPickData?.getResult(options1)?.getResult(options2)
            val areaInfo = mAreaPickData?.getResult(options1)?.getResult(options2)?.getResult(options3)
            //选择的城市地址
            mAddressId = areaInfo?.id ?: cityInfo?.id ?: provinceInfo?.id
            // Missing levels are written as empty text, so the label can keep stray spaces between
            // names.
            vb.tvArea.text =
                StringBuilder().append(provinceInfo?.name ?: "").append(" ")
                    .append(cityInfo?.name ?: "").append(" ")
                    .append(areaInfo?.name ?: "").toString()
            vb.tvArea.setTextColor(Color.parseColor("#333333"))
        }

        OptionsPickerBuilder(this, optionsSelectListener)
            //Custom Layout
            .setLayoutRes(com.zaltevio.mall.module_base.R.layout.pickerview_custom_address) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)

                //完成逻辑
                tvFinish.setOnClickListener {
                    // returnData passes the current wheel positions to the select listener above,
                    // which sets mAddressId and the label before the picker closes.
                    mAddressPickView.returnData()
                    mAddressPickView.dismiss()
                }
                //取消逻辑
                ivCancel.setOnClickListener {
                    mAddressPickView.dismiss()
                }
            }
            .setDividerColor(Color.parseColor("#efefef"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .build<Any>()
    }

    /**
     * Returns null only for an empty list; a non-empty list with an index out of range still
     * throws.
     */
    fun <T> List<T>.getResult(index: Int): T? = if (isEmpty()) null else get(index)

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this@MineNewAddOrEditAddressActivity).titleBar(vb.titleBar).statusBarDarkFont(true,.3f).init()

    }

    override fun init() {
        type = intent.getIntExtra("type", 0)
        (intent.getSerializableExtra("data") as? ReceivingEntity)?.let {
            vb.etName.setText(it.realname)
            vb.etPhone.setText(it.phone)
            vb.etDetailsAddress.setText(it.detail)
            // Keeps the stored code so that saving unchanged works without reopening the picker.
            mAddressId = it.cityCode
            vb.tvArea.text = it.cityName
            vb.tvArea.setTextColor(Color.parseColor("#333333"))
            if(it.isDefault == 1) {
                vb.sbUse.setChecked(true)
            }
            // A null id becomes an empty string, which updateAddress still sends.
            mReceivingId = it.id ?: ""
        }
        // Any type other than 0 is treated as edit, both here and when saving.
        if (type == 0) {
            vb.titleBar.titleView.text = "新增收货地址"
        } else {
            vb.titleBar.titleView.text = "编辑收货地址"
        }
        //地址数据
        ProvinceUtils.getCityEntity(this) { provinces, cities, area ->
            mProvincePickData = provinces
            mCityPickData = cities
            mAreaPickData = area
            // Until this callback stores the lists, the three pick-data fields are null, and the
            // select listener resolves every level to null.
            mAddressPickView.setPicker(provinces, cities,  area)
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llArea.onClick {
            this@MineNewAddOrEditAddressActivity.close()
            mAddressPickView.show()
        }
        vb.llSave.onClick {
            // Checks run in this order, and only the first failing one shows a toast. The phone
            // must be exactly 11 characters, with no check on its content.
            if (vb.etName.text.isEmpty()) {
                toast("请输入收货人姓名~")
                return@onClick
            } else if (vb.etPhone.text.isEmpty()) {
                toast("请输入收货人手机号~")
                return@onClick
            } else if(vb.etPhone.text.length != 11) {
                toast("请输入正确手机号~")
                return@onClick
            } else if (mAddressId.isNullOrEmpty()) {
                toast("请选择所在地区~")
                return@onClick
            } else if(vb.etDetailsAddress.text.isEmpty()) {
                toast("请输入详细地址~")
                return@onClick
            }
            if (type == 0) {
                addAddress()
            } else {
                updateAddress()
            }
        }
        vb.sbUse.setOnSwitchChangedListener { view, isChecked ->
            isDefault = if (isChecked) 1 else 0
        }
    }

    private fun addAddress() {
        // A LinkedHashMap keeps the keys in the order written here when they are passed to
        // signLinkedEncrypt.
        val args = LinkedHashMap<String, Any>().also {
            it["cityCode"] = mAddressId ?: ""
            it["detail"] = vb.etDetailsAddress.text.toString()
            it["isDefault"] = isDefault
            it["phone"] = vb.etPhone.text.toString()
            it["realname"] = vb.etName.text.toString()
        }
        mViewModel.addAddress(
            signLinkedEncrypt(args)
        ).onStart {
            mLoading.show()
        }.onCompletion {
            // onCompletion runs on both success and failure, so the loading dialog is always
            // dismissed.
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // This block runs for a successful result only. It closes the screen so the user
            // returns to the caller.
            toast("保存成功")
            finish()
        }
    }

    private fun updateAddress() {
        val args = LinkedHashMap<String, Any>().also {
            it["cityCode"] = mAddressId ?: ""
            it["detail"] = vb.etDetailsAddress.text.toString()
            it["isDefault"] = isDefault
            it["phone"] = vb.etPhone.text.toString()
            it["realname"] = vb.etName.text.toString()
            // This is the only key that differs from addAddress, and it identifies the record to
            // update.
            it["id"] = mReceivingId
        }
        mViewModel.updateAddress(
            signLinkedEncrypt(args)
        ).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            toast("保存成功")
            finish()
        }
    }
}
