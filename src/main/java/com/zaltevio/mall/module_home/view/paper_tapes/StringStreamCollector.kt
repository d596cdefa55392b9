/*
 * Forwards each String as the InputStream produced by asInputStream, so downstream sees one stream
 * per string, in order.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.tool.extension.asInputStream
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

class StringStreamCollector(private val collector: FlowCollector<InputStream>) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        collector.emit(value.asInputStream())
    }
}
