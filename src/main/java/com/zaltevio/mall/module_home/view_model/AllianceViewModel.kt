/*
 * Exposes paged lists and keyword searches of ShopGuideEntity items for three channels. Each
 * method passes its arguments unchanged to the mHomeApi method of the same name and returns that
 * call wrapped by asResultFlow as a Flow of FlowResult. The class holds no state, so the calls do
 * not depend on each other.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

class AllianceViewModel : ViewModel() {

    /**
     * Only this list call takes channelType, which goes to mHomeApi as the first argument.
     */
    fun pddList(channelType: Int, pageIndex: Int, pageSize: Int): Flow<FlowResult<List<ShopGuideEntity>>> =
        mHomeApi.pddList(channelType, pageIndex, pageSize).asResultFlow()

    fun tbList(pageIndex: Int, pageSize: Int): Flow<FlowResult<List<ShopGuideEntity>>> =
        mHomeApi.tbList(pageIndex, pageSize).asResultFlow()

    fun jdList(pageIndex: Int, pageSize: Int): Flow<FlowResult<List<ShopGuideEntity>>> =
        mHomeApi.jdList(pageIndex, pageSize).asResultFlow()

    /**
     * The three query methods return MutableList rather than List. isCoupon, keyword and sort are
     * passed through as given, with no checks here.
     */
    fun tbGoodsQuery(isCoupon: Int, keyword: String, sort: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<ShopGuideEntity>>> =
        mHomeApi.tbGoodsQuery(isCoupon, keyword, sort, pageIndex, pageSize).asResultFlow()

    fun pddGoodsQuery(keyword: String, sort: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<ShopGuideEntity>>> =
        mHomeApi.pddGoodsQuery(keyword, sort, pageIndex, pageSize).asResultFlow()

    /**
     * The JD query filters by price, commission and inOrderCount30Days, all passed as strings,
     * instead of taking a sort key.
     */
    fun jdGoodsQuery(keyword: String, price: String, commission: String, inOrderCount30Days: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<MutableList<ShopGuideEntity>>> =
        mHomeApi.jdGoodsQuery(keyword, price, commission, inOrderCount30Days, pageIndex, pageSize).asResultFlow()

}
