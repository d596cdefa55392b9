/*
 * Maps a String flow to InputStreams lazily: each collect collects the source once, and every
 * string goes through StringToStreamFlowCollector.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

internal class StringToStreamFlow(private val source: Flow<String>) : Flow<InputStream> {
    override suspend fun collect(collector: FlowCollector<InputStream>) =
        source.collect(StringToStreamFlowCollector(collector))
}
