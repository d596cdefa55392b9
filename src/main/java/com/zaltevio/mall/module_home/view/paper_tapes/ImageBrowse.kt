/*
 * Hands the file's absolute path to ImageZoom as a one-image list, starting at index 0.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.content.Context
import com.evrevex.imagezoom.util.ImageZoom
import java.io.File

/**
 * Opens a saved image file in the zoomable image viewer.
 */
fun imageBrowse(context: Context, file: File) {
    ImageZoom.show(context, 0, listOf(file.absolutePath))
}
