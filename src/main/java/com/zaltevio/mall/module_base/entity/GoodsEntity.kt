/*
 * Holds one product's catalog data and its selection state (chosen SKU, count, checked flag) in
 * one mutable, Java-serializable data class. Every property has a default, so an instance can be
 * made with no arguments and filled in field by field. Prices, sales and weights are kept as text,
 * while stock and status codes are integers.
 */
package com.zaltevio.mall.module_base.entity

import java.io.Serializable

/**
 * As a data class, its equals and hashCode cover every property, including the mutable selection
 * fields, so changing isSelect or quantity on an instance already stored in a hash set or used as
 * a map key breaks lookup; copy() shares the same list objects.
 */
data class GoodsEntity(
    var id:String?=null,
    //品牌ID
    var brandId:String?=null,
    //产品分类ID
    var productCategoryId:String?=null,
    //物流模板ID
    var feightTemplateId:String?=null,
    //产品属性ID
    var productAttributeCategoryId:String?=null,
    //商品名称
    var name:String?=null,
    //图片地址
    var pic:String?=null,
    //编号
    var productSn:String?=null,
    //商品状态
    var publishStatus:Int=0,
    //排序
    var sort:String?=null,
    //销量
    var sale:String?=null,
    var price:String?=null,
    //促销价格
    var promotionPrice:String?=null,
    //市场价
    var originalPrice:String?=null,
    //商品描述
    var subTitle:String?=null,
    //详细描述
    var description:String?=null,
    //库存
    var stock:Int=0,
    //最低库存
    var lowStock:String?=null,
    //单位
    var unit:String?=null,
    //重量
    var weight:String?=null,
    //商品预览状态
    var previewStatus:String?=null,
    var serviceIds:String?=null,
    //关键词
    var keywords:String?=null,
    //备注
    var note:String?=null,
    //画廊图片
    var albumPics:String?=null,
    //详情标题
    var detailTitle:String?=null,
    //品牌名称
    var brandName:String?=null,
    //产品分类名称
    var productCategoryName:String?=null,
    //佣金类型
    var commissionType:Int=0,
    //产品属性集合
    var productAttributeValues:MutableList<ProductSkusAllEntity>?=null,
    var productSkus:MutableList<ProductSkusEntity>?=null,
    var productCategories:String?=null,
    var selectNumber:Int=1,
    var selectSkuId:String?=null,
    var selectSkuCode:String?=null,
    var selectPackageNum:Int=0,
    var quantity:Int=1,
    var isSelect:Boolean=false,
    var levelOneCommissionAmount:String?=null,
    var levelTwoCommissionAmount:String?=null,
    var levelThreeCommissionAmount:String?=null,
    var isCollect:Int=0,      //是否收藏
    var commissionAmount:String?=null,
    var type:Int=0,
    var xySkuQuoteVOS: MutableList<XySkuQuoteEntity>?=null

):Serializable
