/*
 * Turns an InputStream flow into bitmaps lazily: each collect collects the source once, and
 * StreamToBitmapFlowCollector converts every stream in order.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

internal class StreamToBitmapFlow(private val source: Flow<InputStream>) : Flow<Bitmap> {
    override suspend fun collect(collector: FlowCollector<Bitmap>) =
        source.collect(StreamToBitmapFlowCollector(collector))
}
