/*
 * Wraps a Flow of InputStreams so collectors receive Bitmaps, decoding through
 * StreamBitmapCollector each time the flow is collected.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamBitmapFlow(val upstream: Flow<InputStream>) :  Flow<Bitmap>{
    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        upstream.collect(StreamBitmapCollector(collector))
    }
}
