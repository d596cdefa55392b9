/*
 * Serves the settings screens. It relays WeChat binding, profile update, logout, invite sharing
 * and address loading to mMineApi, wrapping each reply with asResultFlow. The class has no fields.
 */
package com.zaltevio.mall.module_mine.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.api.mMineApi
import com.zaltevio.mall.module_mine.entity.ShareFriendEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Describe:设置
 **/
class SettingViewModel : ViewModel() {
    fun wechatBinding(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.wechatBinding(requestBody).asResultFlow()
    fun memberUpdate(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.memberUpdate(requestBody).asResultFlow()
    /**
     * Logout here is a single forwarded request. The class clears nothing locally before or after
     * it.
     */
    fun logOut(requestBody: RequestBody): Flow<FlowResult<Any>> = mMineApi.logOut(requestBody).asResultFlow()
    /**
     * inviteShare takes no input and yields a ShareFriendEntity.
     */
    fun inviteShare(): Flow<FlowResult<ShareFriendEntity>> = mMineApi.inviteShare().asResultFlow()
    /**
     * This is the same call and result type as AddressViewModel.addressList. It lets the settings
     * screens load addresses without holding that ViewModel.
     */
    fun addressList(pageIndex:Int,pageSize:Int): Flow<FlowResult<NewPageEntity<ReceivingEntity>>> = mMineApi.addressList(pageIndex,pageSize).asResultFlow()

}
