/*
 * Exposes the version request as a Flow of FlowResult<UpgradeEntity>, built anew on each call by
 * passing mApi.version() through asResultFlow.
 */
package com.cn.ellalix.upgrade.viewmodel

import androidx.lifecycle.ViewModel
import com.cn.ellalix.upgrade.api.mApi
import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow

class UpgradeViewModel : ViewModel() {

    fun version(): Flow<FlowResult<UpgradeEntity>> = mApi.version().asResultFlow()

}
