package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Same shape as ShareBitmapFileFlow: each bitmap yields one uncollected inner flow of files.
 * Nothing is written until this flow is collected. Collecting twice saves twice.
 */
internal class SaveBitmapFileFlow(private val source: Flow<Bitmap>) : Flow<Flow<File>> {
    override suspend fun collect(collector: FlowCollector<Flow<File>>) =
        source.collect(SaveBitmapFileFlowCollector(collector))
}
