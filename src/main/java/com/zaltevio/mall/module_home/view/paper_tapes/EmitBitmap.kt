/*
 * Forwards one bitmap to the given flow collector as a suspending emit.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitBitmap(inner: FlowCollector<Bitmap>, bitmap: Bitmap) {
    inner.emit(bitmap)
}
