/*
 * Converts a flow of response envelopes into a flow of FlowResult, unwrapping each payload only
 * when the returned flow is collected.
 */
@file:JvmName("ResponseEntityKt")

package com.zaltevio.mall.tool.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

fun <T> Flow<ResponseEntity<T>>.asResultFlow(): Flow<FlowResult<T>> {

  return object : Flow<FlowResult<T>> {
    override suspend fun collect(collector: FlowCollector<FlowResult<T>>) {

      this@asResultFlow.collect {

        // A failed envelope throws, which ends collection, so later items are never emitted.
        if (!it.isSuccessful) {
          throw ErrorCodeException(it.code, it.message)
        }
        collector.emit(FlowResult.Successful(it.data))
      }
    }
  }
}
