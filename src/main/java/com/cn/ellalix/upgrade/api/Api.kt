/*
 * Declares the Retrofit endpoint that fetches the newest version info as a Flow of wrapped
 * UpgradeEntity.
 */
package com.cn.ellalix.upgrade.api

import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET

interface Api {
    /**
     * 版本更新
     */
    @GET("version/new")
    fun version(): Flow<NewBaseEntity<UpgradeEntity>>

}
