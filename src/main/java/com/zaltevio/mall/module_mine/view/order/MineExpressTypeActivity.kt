/*
 * Loads the logistics record for one order and shows its tracking list, address and
 * carrier/waybill line. orderLogistics puts the order id into an ordered map and passes the result
 * of signLinkedEncrypt to OrderViewModel.orderLogistics. It shows the loading dialog while the
 * flow runs and renders the entity on success. The first request runs from init, after the
 * RecyclerView has its layout manager and adapter. Refresh repeats the same request, and the copy
 * button uses the waybill number kept from the last response.
 */
package com.zaltevio.mall.module_mine.view.order

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineExpressTypeAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineExpressTypeBinding
import com.zaltevio.mall.module_mine.entity.ExpressEntity
import com.zaltevio.mall.module_mine.entity.ExpressTypeEntity
import com.zaltevio.mall.module_mine.view_model.OrderViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@SuppressLint("SetTextI18n")
class MineExpressTypeActivity : BaseActivityVM<ActivityMineExpressTypeBinding>() {

    /**
     * A missing extra becomes an empty string, so the request is still sent, with an empty id.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }

    private val mAdapter by lazy { MineExpressTypeAdapter() }
    private val mViewModel by lazy { ViewModelProvider(this)[OrderViewModel::class.java] }

    /**
     * Stays empty until a response with a waybill number arrives, so copying earlier copies an
     * empty string.
     */
    private var waybillNumber = ""

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter

        orderLogistics()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvRefresh.onClick {
            // Each refresh replaces the adapter's whole list through setNewInstance rather than
            // appending to it.
            orderLogistics()
        }

        vb.tvCopy.onClick { copy(waybillNumber);toast("复制成功~")}

    }

    private fun orderLogistics(){
        // A linked map keeps insertion order for signLinkedEncrypt, and here it holds only the id
        // entry.
        val map = linkedMapOf<String,String>()
        map["id"] = orderId
        collectFlowResultInScope(
            mViewModel.orderLogistics(map.signLinkedEncrypt())
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() },
            onSuccessful = { entity: ExpressTypeEntity? ->
                entity?.let {
                    // Reached only for a non-null entity, so a null result leaves every view as it
                    // was. A null or empty expressData string switches to the empty view.
                    if (it.expressData.isNullOrEmpty()) {
                        vb.recycler.hide()
                        vb.llEmpty.show()
                    } else {
                        vb.llEmpty.hide()
                        vb.recycler.show()
                        // expressData holds the tracking list as a JSON string
                        it.expressData?.let { data ->
                            Gson().fromJson(data,ExpressEntity::class.java)?.let { express -> mAdapter.setNewInstance(express.data) }
                        }
                    }
                    // A missing address clears the field rather than leaving text from an earlier
                    // response.
                    vb.tvAddress.text = it.address ?: ""
                    waybillNumber = it.waybillNumber ?: ""
                    // Reads company and waybillNumber straight from the entity, so a null value
                    // appears in the template as the text null.
                    vb.tvExpressCode.text = "${it.company}：${it.waybillNumber}"
                }
            }
        )
    }

}
