/*
 * Serves the receiving-address screens. Each method passes its arguments unchanged to the
 * same-named mMineApi call and wraps the result with asResultFlow, so callers collect a Flow of
 * FlowResult. The class has no fields, so calls share no state and may run in any order.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Describe:收货地址
 **/
class AddressViewModel:ViewModel() {
    fun addAddress(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.addAddress(requestBody).asResultFlow()
    /**
     * Page numbers go out exactly as given. Nothing here checks that pageIndex or pageSize is
     * positive.
     */
    fun addressList(pageIndex:Int,pageSize:Int): Flow<FlowResult<NewPageEntity<ReceivingEntity>>> = mMineApi.addressList(pageIndex,pageSize).asResultFlow()
    fun deleteAddress(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.deleteAddress(requestBody).asResultFlow()
    /**
     * The class only relays a RequestBody the caller has already built, and adds nothing to it.
     */
    fun defaultAddress(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.defaultAddress(requestBody).asResultFlow()
    fun updateAddress(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.updateAddress(requestBody).asResultFlow()

}
