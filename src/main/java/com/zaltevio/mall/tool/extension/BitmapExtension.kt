/*
 * Encodes bitmaps as JPEG, lowering quality until the output fits a size limit, and returns the
 * bytes directly, through a Flow, or written to a file; another Flow saves a bitmap under external
 * storage. The four size-limited functions share one loop: encode at quality 100, then retry at
 * 90, 80 and so on down to 10, then 9 down to 1, stopping at the first result within the limit or
 * after quality 1. The Flow variants do their work only when collected, on the collector's
 * context.
 */
package com.zaltevio.mall.tool.extension

import android.graphics.Bitmap
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 思路：质量压缩，不变的前提下无限循环。（以 100K 为例)
 * @return ByteArray
 */
fun Bitmap.toByteArrayAndCompressShare(kb: Int = 100): ByteArray {
    val os = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, os)
    var quality = 90
    // Integer division lets output slightly above the limit through: with kb = 100, 103,423 bytes
    // divides to 100 and is accepted, while 103,424 divides to 101 and forces another pass.
    while (os.toByteArray().size / 1024 > kb) {
        os.reset()
        this.compress(Bitmap.CompressFormat.JPEG, quality, os)
        // Quality is lowered after each encode, so the pass at quality 1 is the last; if it is
        // still too large, those bytes are returned anyway.
        quality = if (quality > 10) {
            quality - 10
        } else if (quality == 1) {
            break
        } else {
            quality - 1
        }
    }
    return os.toByteArray()
}

/**
 * 思路：质量压缩，不变的前提下无限循环。（以 100K 为例)
 * @return ByteArray
 */
fun Bitmap.toByteArrayAndCompress(kb: Int): Flow<ByteArray> = flow {
    val os = ByteArrayOutputStream()
    this@toByteArrayAndCompress.compress(Bitmap.CompressFormat.JPEG, 100, os)
    var quality = 90
    while (os.toByteArray().size / 1024 > kb) {
        os.reset()
        this@toByteArrayAndCompress.compress(Bitmap.CompressFormat.JPEG, quality, os)
        quality = if (quality > 10) {
            quality - 10
        } else if (quality == 1) {
            break
        } else {
            quality - 1
        }
    }
    emit(os.toByteArray())
}

/**
 * 思路：质量压缩，不变的前提下无限循环。（以 100K 为例)
 * @return ByteArray
 */
fun Bitmap.toByteArrayAndCompressByteArray(kb: Int = 100): ByteArray {
    val os = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, os)
    var quality = 90
    while (os.toByteArray().size / 1024 > kb) {
        os.reset()
        this.compress(Bitmap.CompressFormat.JPEG, quality, os)
        quality = if (quality > 10) {
            quality - 10
        } else if (quality == 1) {
            break
        } else {
            quality - 1
        }
    }
    return os.toByteArray()
}

@Throws(IOException::class)
fun Bitmap.write2File(kb: Int, file: File) {
    val os = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, os)
    var quality = 90
    while (os.toByteArray().size / 1024 > kb) {
        os.reset()
        this.compress(Bitmap.CompressFormat.JPEG, quality, os)
        quality = if (quality == 1) {
            break
        } else if (quality > 10) {
            quality - 10
        } else {
            quality - 1
        }
    }
    // The file is opened only after compression ends, and use closes it even if write throws; the
    // IOException reaches the caller.
    FileOutputStream(file).use {
        it.write(os.toByteArray())
    }
}

/**
 * @param quality Int 100
 * @return Flow<File>
 */
fun Bitmap.save2File(quality: Int = 100): Flow<File> = flow {
    val rootDir = Environment.getExternalStorageDirectory()
    val dir = File(rootDir, "heicang")
    if (!dir.exists()) dir.mkdirs()
    val imageFile = File(dir, "${System.currentTimeMillis()}.png")
    BufferedOutputStream(FileOutputStream(imageFile)).let { bos ->
        compress(Bitmap.CompressFormat.JPEG, quality, bos)
        bos.flush()
        bos.close()
    }
    emit(imageFile)
}
