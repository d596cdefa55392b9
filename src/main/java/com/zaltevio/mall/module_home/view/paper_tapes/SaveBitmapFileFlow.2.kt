package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveBitmapFileFlow(val upstream: Flow<Bitmap>) : Flow<Flow<File>> {
    override suspend fun collect(collector: FlowCollector<Flow<File>>) {
        // Nothing is written until this flow is collected. Collecting twice saves twice.
        upstream.collect(SaveBitmapFileCollector(collector))
    }
}
