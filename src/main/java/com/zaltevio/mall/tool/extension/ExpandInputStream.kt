/*
 * Reads an InputStream fully into memory and decodes it as a Bitmap, optionally downsampled.
 * asBitmapAndInSampleSize buffers the bytes once through asByteArray, then decodes twice from the
 * same array: first the bounds only, then the pixels.
 */
package com.zaltevio.mall.tool.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * @category 将输入流数据转换为 Bitmap, 根据配置大小进行压缩
 * @param width Int
 * @param height Int
 * @return Bitmap
 */
fun InputStream.asBitmapAndInSampleSize(width: Int, height: Int): Bitmap {
    val data = asByteArray()
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeByteArray(data, 0, data.size, options)

    var ratio = 1
    var ww: Int = options.outWidth
    var hh: Int = options.outHeight

    if (ww > width || hh > height) {
        // Doubles the ratio while both halved dimensions still exceed the target: 4000x3000 into
        // 500x500 stops at 4 (500 is not greater than 500) and decodes about 1000x750.
        while (ww / 2 / ratio > width && hh / 2 / ratio > height) {
            ratio *= 2
        }
    }
    options.inSampleSize = ratio //设置缩放比例
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeByteArray(data, 0, data.size, options)
}

/**
 * @category 将输入流转换为Bitmap
 * @return Bitmap 输入流图片
 */
fun InputStream.asBitmap(): Bitmap {
    val bos = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var len = -1
    while (this.read(buffer).also { len = it } != -1)
        bos.write(buffer, 0, len)
    // Both readers close the stream after reading it to the end, so it cannot be reused.
    this.close()
    bos.close()
    val data = bos.toByteArray()
    return BitmapFactory.decodeByteArray(data, 0, data.size)
}

/**
 * @category 将输入流转换为字节数组
 * @return ByteArray 字节数组
 */
fun InputStream.asByteArray(): ByteArray {
    val bos = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var len = -1
    while (this.read(buffer).also { len = it } != -1)
        bos.write(buffer, 0, len)
    this.close()
    bos.close()
    return bos.toByteArray()
}
