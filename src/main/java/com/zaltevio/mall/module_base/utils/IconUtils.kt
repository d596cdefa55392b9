/*
 * Renders views into ARGB_8888 bitmaps by drawing them onto a Canvas. It also saves a bitmap as a
 * full-quality JPEG under a fixed folder of external storage, registers the file with MediaStore
 * and sends a media-scanner broadcast. The three methods are independent, and a bitmap from either
 * drawing method can be passed to saveImageToGallery.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object IconUtils {

    // 创建viewBitmap
    fun createViewBitmap(v: View): Bitmap {
        val view = v
        // Uses the view's current laid-out size, so the view must already be measured;
        // Bitmap.createBitmap throws when either side is zero.
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
    // 获取viewGroup中的view到一整个bitmap
    fun getViewGroupBitmap(viewGroup: ViewGroup,v: View): Bitmap {
        var totalHeight:Int = 0

        val firstViewGroup = viewGroup
        val childCount = firstViewGroup.childCount
        for (i in 0 until childCount) {
            totalHeight+=firstViewGroup.getChildAt(i).height
        }

        val view = v
        // The height is the sum of the group's direct children heights, so children 300 and 500
        // tall give 800, while the width and the drawing both come from v.
        val bitmap = Bitmap.createBitmap(view.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        view.draw(canvas)
        return bitmap
    }
    fun saveImageToGallery(context: Context, bmp: Bitmap, fileName: String?): Boolean {
        val appDir = File(Environment.getExternalStorageDirectory(), "heicang")
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality; any failure while writing returns false
            // before MediaStore is touched.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, "图库"
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }
        val uri = Uri.parse("file://" + Environment.getExternalStorageDirectory().path)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(intent)
        return true
    }

}
