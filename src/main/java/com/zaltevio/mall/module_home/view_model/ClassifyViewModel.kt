/*
 * Fetches the product category list as ClassifyEntity items through mHomeApi and returns it
 * wrapped by asResultFlow; the class holds no state.
 */
package com.zaltevio.mall.module_home.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_home.api.mHomeApi
import com.zaltevio.mall.module_home.entity.ClassifyEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

class ClassifyViewModel : ViewModel() {

    fun productCategoryList(): Flow<FlowResult<MutableList<ClassifyEntity>>> =
        mHomeApi.productCategoryList().asResultFlow()

}
