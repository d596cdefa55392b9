/*
 * Wraps the home feed calls: a paged JDEntity list, a YiMaEntity list, link conversion for JD and
 * YiMa items, and a MeiTuanEntity shop link. Each call is forwarded to the mHomeApi method of the
 * same name and returned through asResultFlow.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.JDEntity
import com.zaltevio.mall.module_base.entity.MeiTuanEntity
import com.zaltevio.mall.module_base.entity.YiMaEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

class HomeViewModel : ViewModel() {

    /**
     * pageIndex and pageSize go to mHomeApi unchanged, with no range checks here.
     */
    fun homeList(pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<JDEntity>>> =
        mHomeApi.homeList(pageIndex, pageSize).asResultFlow()

    fun jdTurnLink(skuId: String): Flow<FlowResult<String>> =
        mHomeApi.jdTurnLink(skuId).asResultFlow()

    fun yiMaList(): Flow<FlowResult<MutableList<YiMaEntity>>> =
        mHomeApi.yiMaList().asResultFlow()

    fun yiMaTurnLink(id: String): Flow<FlowResult<String>> =
        mHomeApi.yiMaTurnLink(id).asResultFlow()

    fun shopLink(): Flow<FlowResult<MeiTuanEntity>> =
        mHomeApi.shopLink().asResultFlow()

}
