/*
 * Extension functions that read an InputStream to its end into a String, a ByteArray, a
 * down-sampled Bitmap or a file. Each one closes the stream when it is done, so a stream can feed
 * only one of them. The Flow variants are cold: nothing is read until the flow is collected. The
 * bitmap variant decodes the bytes that write2ByteArray emits.
 */
package com.zaltevio.mall.tool.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits one String after the whole stream is read; readLine drops line terminators, so lines are
 * joined with no separator.
 */
fun InputStream.write2StringFlow(): Flow<String> {
    return flow {
        val stringBuilder = StringBuilder()

        BufferedReader(InputStreamReader(this@write2StringFlow)).use { bufferedReader ->
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }

        emit(stringBuilder.toString())
    }
}

/**
 * Blocking version of write2StringFlow, with the same joining of lines and the same closing of the
 * stream.
 */
fun InputStream.write2String(): String {
    val stringBuilder = StringBuilder()

    BufferedReader(InputStreamReader(this)).use { bufferedReader ->
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
    }

    return stringBuilder.toString()
}

fun InputStream.write2BitmapAndSample(
    width: Int,
    height: Int
): Flow<Bitmap> {
    return flow {
        emitAll(write2ByteArray().map { content ->
            val options = BitmapFactory.Options()
            // First pass only reads the image bounds to pick a sample size
            options.inJustDecodeBounds = true
            // inJustDecodeBounds makes this pass fill only outWidth and outHeight, without
            // allocating pixels.
            BitmapFactory.decodeByteArray(content, 0, content.size, options)
            var sampleSize = 1
            options.run {
                if (outWidth > width || outHeight > height) {
                    // Doubles the sample while one more halving still leaves both sides above the
                    // target. For a 4000x3000 image and a 500x500 target, 1 goes to 2 and then to
                    // 4, and stops because 4000/2/4 = 500 is not above 500; about 1000x750 is then
                    // decoded.
                    while ((outWidth / 2 / sampleSize) > width && (outHeight / 2 / sampleSize) > height) {
                        sampleSize *= 2
                    }
                }
            }
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            // The second pass decodes the pixels with the chosen sample size.
            BitmapFactory.decodeByteArray(content, 0, content.size, options)
        })
    }
}

/**
 * Emits whole-number percentages of contentLength as bytes are written to path;
 * distinctUntilChanged drops repeats, so each value reaches the collector once in a row.
 */
fun InputStream.write2FileWithProgress(
    contentLength: Long,
    path: String,
): Flow<Int> {
    return flow {
        // The file is opened only when the flow is collected, and the use blocks close both
        // streams when reading ends.
        val outputStream = FileOutputStream(path)
        val buffer = ByteArray(1024)
        var count: Int
        var total = 0L
        use { input ->
            outputStream.use { output ->
                while (input.read(buffer).also { count = it } != -1) {
                    output.write(buffer, 0, count)
                    total += count
                    // An unknown or zero length emits no progress; otherwise 512 of 2048 bytes
                    // gives 25.
                    if (contentLength > 0) {
                        emit((total.toFloat() / contentLength.toFloat() * 100).toInt())
                    }
                }
            }
        }
    }.distinctUntilChanged()
}

fun InputStream.write2ByteArray(): Flow<ByteArray> {
    return flow {
        val outPutStream = ByteArrayOutputStream()

        use { input ->
            outPutStream.use { output ->
                val buffer = ByteArray(1024)
                var count: Int
                while (input.read(buffer).also { count = it } != -1) {
                    output.write(buffer, 0, count)
                }
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read here; the
        // whole stream is held in memory.
        emit(outPutStream.toByteArray())
    }
}
