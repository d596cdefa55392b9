/*
 * Suspending function that takes a File and returns without using it.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import java.io.File

internal suspend fun onFileSaved(file: File){

}
