/*
 * Takes a saved file and returns at once, doing nothing with it.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import java.io.File

private suspend fun onSavedFile(file: File) {
}
