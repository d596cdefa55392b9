package com.zaltevio.mall.module_base.entity

/**
 * 类型            参数名               变量类型           说明
 *jdCustom        skuId               String         商品编号
 *                skuName             String         商品名称
 *                mainImage           String         主图
 *                coupon              String         优惠券金额
 *                commission          String         预计返佣
 *                price               String         现价
 *                sales               String         销量（如：1.6万+）
 *                owner               String         owner:g(自营)
 *                shopType            String         店铺类型：1(自营)
 *                type                String         商品类型：0实物或1虚拟 如 jdCustom中type：1(虚拟)
 *                imageList           String         商品轮播图，以,分隔
 *                detailImages        String         详情里的图片集合，以,分隔
 *                mallName            String         店铺名称
 */


data class JDEntity (
    var skuId:String?,
    var skuName:String?,
    var mainImage:String?,
    var coupon:String?,
    var commission:String?,
    var price:String?,
    var sales:String?,
    var owner:String?,
    var shopType:String?,
    var type:String?,
    var imageList:String?,
    var detailImages:String?,
    var mallName:String?,
    var itemUrl:String?,
    var payMonth:String?,
    var desc:String?,
    var couponPrice:String?,
    var getStartTime:String?,
    var getEndTime:String?

)
