/*
 * Requests the pact content for a code through the shared API and exposes it as a Flow of
 * FlowResult wrapping a WebViewEntity.
 */
package com.zaltevio.mall.module_base.viewmodel

import androidx.lifecycle.ViewModel

import com.zaltevio.mall.module_base.api.mAPi
import com.zaltevio.mall.module_base.view.WebViewEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow

import kotlinx.coroutines.flow.Flow

class WebViewViewModel : ViewModel() {
    fun getPact(code:String): Flow<FlowResult<WebViewEntity>> {
        return mAPi.getPact(code).asResultFlow()
    }
}
