/*
 * Flow adapter that maps each upstream Bitmap to a Flow<File> via BitmapFileCollector; upstream
 * runs only when, and each time, this flow is collected.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BitmapFileFlow(val upstream: Flow<Bitmap>) : Flow<Flow<File>> {
    override suspend fun collect(collector: FlowCollector<Flow<File>>) {
        upstream.collect(BitmapFileCollector(collector))
    }
}
