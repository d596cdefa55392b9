/*
 * Calls asInputStream on each incoming String and emits the stream downstream; an exception from
 * either call propagates out of collect.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.tool.extension.asInputStream
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

internal class StringToStreamFlowCollector(private val collector: FlowCollector<InputStream>) : FlowCollector<String> {
    override suspend fun emit(value: String) = collector.emit(value.asInputStream())
}
