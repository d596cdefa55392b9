/*
 * Forwards share requests to the shared API proxy unchanged and wraps each returned Flow with
 * asResultFlow.
 */
package com.zaltevio.mall.module_circle.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_circle.api.mCircleApi
import com.zaltevio.mall.tool.request.asResultFlow

/**
 * Holds no state, so each call builds a fresh Flow from the proxy.
 */
class CircleViewModel():ViewModel() {

    /**
     * 分享列表
     */
    fun shareList() =
        mCircleApi.shareList().asResultFlow()

    /**
     * 分享商品列表
     */
    fun shareProductList(
        categorySubId:String,
        parent:String,
        pageIndex:Int,
        pageSize:Int,
    ) =
        mCircleApi.shareProductList(
            categorySubId,parent,pageIndex,pageSize,
        ).asResultFlow()
}
