package com.zaltevio.mall.module_home.api

import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.HomeEntity
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.entity.JDEntity
import com.zaltevio.mall.module_base.entity.MeiTuanEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.entity.YiMaEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_base.retrofit.mRetrofit
import com.zaltevio.mall.module_home.entity.AuthorityEntity
import com.zaltevio.mall.module_home.entity.ClassifyEntity
import com.zaltevio.mall.module_home.entity.ClearanceEntity
import com.zaltevio.mall.module_home.entity.PeopleExclusiveEntity
import com.zaltevio.mall.module_home.entity.SearchEntity
import com.zaltevio.mall.module_home.entity.ZoneDetailsEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Built on first access, so mRetrofit must be configured before any HomeApi call.
 */
val mHomeApi: HomeApi by lazy { mRetrofit.create(HomeApi::class.java) }

/**
 * JSON POSTs take a prebuilt RequestBody, so callers serialize the payload.
 */
interface HomeApi {

    //首页腰部广告
    @GET("mall-cms/mobile/banner/waist/list")
    fun waistBannerList(): Flow<NewBaseEntity<HomeEntity>>

    //首页专区
    @GET("mall-cms/mobile/zone/list")
    fun zoneList(): Flow<NewBaseEntity<MutableList<HoneBannerEntity>>>

    //专区详情
    @GET("mall-cms/mobile/zone/details")
    fun zoneDetails(
        @Query(value = "zoneId") zoneId: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<ZoneDetailsEntity>>

    //广告详情
    @GET("mall-cms/mobile/banner/details")
    fun bannerDetails(
        @Query(value = "id") id: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<ClearanceEntity>>

    //专属推荐
    @GET("mall-cms/mobile/recommendation/page")
    fun recommendationPage(
        @Query(value = "zoneBrandId") zoneBrandId: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<PeopleExclusiveEntity>>>

    //推荐分类
    @GET("mall-product/mobile/recommend/category/list")
    fun recommendCategoryList(): Flow<NewBaseEntity<MutableList<HoneBannerEntity>>>

    //推荐分类商品
    @GET("mall-product/mobile/recommend/category/product/list")
    fun recommendCategoryProductList(
        @Query(value = "cid") cid: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    //品牌商品
    @GET("mall-product/mobile/product/page")
    fun prdouctPage(
        @Query(value = "zoneBrandId") zoneBrandId: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    //品牌搜索商品
    @GET("mall-product/mobile/search/simple")
    fun searchSimple(
        @Query(value = "brandId") brandId: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    //关键字搜索商品
    @GET("mall-product/mobile/search/simple")
    fun searchSimple(
        @Query(value = "keyword") keyword: String,
        @Query(value = "sort") sort: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    //分类搜索商品
    @GET("mall-product/mobile/search/category/simple")
    fun searchCategorySimple(
        @Query(value = "categoryId") categoryId: String,
        @Query(value = "sort") sort: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<GoodsEntity>>>

    //热门搜索
    @GET("mall-product/mobile/search/recommend/page")
    fun recommendSearchPage(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<NewPageEntity<SearchEntity>>>

    //商品分类
    @GET("mall-product/mobile/category/list")
    fun productCategoryList(): Flow<NewBaseEntity<MutableList<ClassifyEntity>>>

    //商品详情
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-product/mobile/product/details")
    fun productDetails(@Body requestBody: RequestBody): Flow<NewBaseEntity<GoodsEntity>>

    //加入购物车
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/mobile/cartItem/add")
    fun cartItemAdd(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //添加收藏
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/mobile/like/add")
    fun likeAdd(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //删除收藏
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-member/mobile/like/delete")
    fun likeDelete(@Body requestBody: RequestBody): Flow<NewBaseEntity<Any>>

    //商品生成确认订单
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/confirm")
    fun orderGenerate(@Body requestBody: RequestBody): Flow<NewBaseEntity<OrderGenerateEntity>>

    //京东首页商品
    @GET("mall-product/mobile/jd/home/list")
    fun homeList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<MutableList<JDEntity>>>

    //淘宝列表
    @GET("mall-product/mobile/tb/list")
    fun tbList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    //京东列表
    @GET("mall-product/mobile/jd/list")
    fun jdList(
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    //拼多多列表
    @GET("mall-product/mobile/pdd/list")
    fun pddList(
        @Query(value = "channelType") channelType: Int,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<List<ShopGuideEntity>>>

    //淘宝搜索
    @GET("mall-product/mobile/tb/goods/query")
    fun tbGoodsQuery(
        @Query(value = "isCoupon") isCoupon: Int,
        @Query(value = "keyword") keyword: String,
        @Query(value = "sort") sort: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<MutableList<ShopGuideEntity>>>

    //拼多多搜索
    @GET("mall-product/mobile/pdd/goods/query")
    fun pddGoodsQuery(
        @Query(value = "keyword") keyword: String,
        @Query(value = "sort") sort: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<MutableList<ShopGuideEntity>>>

    //京东搜索
    @GET("mall-product/mobile/jd/goods/query")
    fun jdGoodsQuery(
        @Query(value = "keyword") keyword: String,
        @Query(value = "price") price: String,
        @Query(value = "commission") commission: String,
        @Query(value = "inOrderCount30Days") inOrderCount30Days: String,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): Flow<NewBaseEntity<MutableList<ShopGuideEntity>>>

    //京东商品信息
    @GET("mall-product/mobile/jd/product/detail")
    fun jdProductDetail(@Query(value = "skuId") skuId: String): Flow<NewBaseEntity<ShopGuideEntity>>

    //联盟商品详情 拼多多
    @GET("mall-product/mobile/pdd/goods/detail")
    fun pddGoodsDetail(@Query(value = "skuId") skuId: String): Flow<NewBaseEntity<ShopGuideEntity>>

    //联盟商品详情 淘宝
    @GET("mall-product/mobile/tb/goods/detail")
    fun tbGoodsDetail(@Query(value = "skuId") skuId: String): Flow<NewBaseEntity<ShopGuideEntity>>

    //联盟生成转链 京东
    @GET("mall-product/mobile/jd/turnLink")
    fun jdTurnLink(@Query(value = "skuId") skuId: String): Flow<NewBaseEntity<String>>

    //联盟生成转链 京东（带优惠券）
    @GET("mall-product/mobile/jd/turnLink")
    fun jdTurnLink(
        @Query(value = "skuId") skuId: String,
        @Query(value = "couponUrl") couponUrl: String,
    ): Flow<NewBaseEntity<String>>

    //联盟生成转链 拼多多
    @GET("mall-product/mobile/pdd/turnLink")
    fun pddTurnLink(@Query(value = "skuId") skuId: String): Flow<NewBaseEntity<String>>

    //拼多多授权查询
    @GET("mall-product/mobile/pdd/authority/query")
    fun pddAuthorityQuery(): Flow<NewBaseEntity<AuthorityEntity>>

    //淘宝授权
    @GET("mall-product/mobile/tb/authority")
    fun tbAuthority(): Flow<NewBaseEntity<String>>

    //一码生活列表
    @GET("mall-order/mobile/yiMa/list")
    fun yiMaList(): Flow<NewBaseEntity<MutableList<YiMaEntity>>>

    //一码生活转链
    @GET("mall-order/mobile/yiMa/turnLink")
    fun yiMaTurnLink(@Query(value = "id") id: String): Flow<NewBaseEntity<String>>

    //骑士跳转
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("mall-order/knight/jump")
    fun knightJump(@Body requestBody: RequestBody): Flow<NewBaseEntity<String>>

    //美团店铺链接
    @GET("mall-order/mobile/meituan/shopLink")
    fun shopLink(): Flow<NewBaseEntity<MeiTuanEntity>>
}
