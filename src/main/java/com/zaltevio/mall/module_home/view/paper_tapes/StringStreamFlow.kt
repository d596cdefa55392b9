/*
 * Maps a Flow of Strings to InputStreams; its output type matches StreamBitmapFlow's input, so the
 * two can be chained.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringStreamFlow(val upstream: Flow<String>) :  Flow<InputStream>{
    override suspend fun collect(collector: FlowCollector<InputStream>) {
        upstream.collect(StringStreamCollector(collector))
    }
}
