/*
 * Serves zones, banners, recommended categories and their paged goods, plus brand and zone pages,
 * link conversion and authorization calls. Every method forwards its arguments unchanged to the
 * mHomeApi method of the same name and returns the result wrapped by asResultFlow as a Flow of
 * FlowResult. The class shares no state, so callers may invoke these methods in any order.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.HomeEntity
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.entity.ClearanceEntity
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity
import com.zaltevio.mall.module_home.entity.ZoneDetailsEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class NewHomeViewModel : ViewModel() {

    fun zoneList(): Flow<FlowResult<MutableList<HoneBannerEntity>>> =
        mHomeApi.zoneList().asResultFlow()

    fun yiMaTurnLink(id: String): Flow<FlowResult<String>> =
        mHomeApi.yiMaTurnLink(id).asResultFlow()

    /**
     * The caller builds the request body and it is sent as is; the result is a String.
     */
    fun knightJump(requestBody: RequestBody): Flow<FlowResult<String>> =
        mHomeApi.knightJump(requestBody).asResultFlow()

    fun waistBannerList(): Flow<FlowResult<HomeEntity>> =
        mHomeApi.waistBannerList().asResultFlow()

    fun recommendCategoryList(): Flow<FlowResult<MutableList<HoneBannerEntity>>> =
        mHomeApi.recommendCategoryList().asResultFlow()

    /**
     * This paged call returns a NewPageEntity around GoodsEntity items rather than a bare list.
     * zoneDetails and bannerDetails take the same paging arguments but return ZoneDetailsEntity
     * and ClearanceEntity instead.
     */
    fun recommendCategoryProductList(cid: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<GoodsEntity>>> =
        mHomeApi.recommendCategoryProductList(cid, pageIndex, pageSize).asResultFlow()

    fun zoneDetails(zoneId: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<ZoneDetailsEntity>> =
        mHomeApi.zoneDetails(zoneId, pageIndex, pageSize).asResultFlow()

    fun bannerDetails(id: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<ClearanceEntity>> =
        mHomeApi.bannerDetails(id, pageIndex, pageSize).asResultFlow()

    /**
     * prdouctPage and searchSimple both return GoodsEntity pages. The first filters by zoneBrandId
     * and the second by brandId.
     */
    fun prdouctPage(zoneBrandId: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<GoodsEntity>>> =
        mHomeApi.prdouctPage(zoneBrandId, pageIndex, pageSize).asResultFlow()

    fun searchSimple(brandId: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<GoodsEntity>>> =
        mHomeApi.searchSimple(brandId, pageIndex, pageSize).asResultFlow()

    /**
     * Uses the same paging shape, but the items are PeopleExclusiveEntity.
     */
    fun recommendationPage(zoneBrandId: String, pageIndex: Int, pageSize: Int): Flow<FlowResult<NewPageEntity<PeopleExclusiveEntity>>> =
        mHomeApi.recommendationPage(zoneBrandId, pageIndex, pageSize).asResultFlow()

    /* 淘宝授权 */
    fun tbAuthority(): Flow<FlowResult<String>> =
        mHomeApi.tbAuthority().asResultFlow()

    /**
     * jdTurnLink and pddTurnLink each take a skuId and return the converted link as a String, in
     * the same way as the matching calls in DetailsViewModel.
     */
    fun jdTurnLink(skuId: String): Flow<FlowResult<String>> =
        mHomeApi.jdTurnLink(skuId).asResultFlow()

    fun pddTurnLink(skuId: String): Flow<FlowResult<String>> =
        mHomeApi.pddTurnLink(skuId).asResultFlow()

    fun pddAuthorityQuery(): Flow<FlowResult<AuthorityEntity>> =
        mHomeApi.pddAuthorityQuery().asResultFlow()

}
