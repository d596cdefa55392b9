/*
 * Extension helpers for rich text, JSON, HTTP and decimal strings. The SpannableStringBuilder
 * setters each attach one span over the range from start up to but not including end, then return
 * the same builder so calls chain. getPriceDecimals adds a yen sign if none is present and passes
 * the text to setPriceSize, which resizes the sign and the fractional part. Gson wrappers convert
 * between JSON and objects, asInputStream and download open HTTP connections, and asUri picks a
 * web, FileProvider or file URI. takeOutDecimals and replenishDecimals trim and split the text the
 * same way; the first cuts to at most two decimals and drops trailing zeros, the second pads to
 * exactly two.
 */
package com.zaltevio.mall.tool.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * 设置前景
 */
fun SpannableStringBuilder.setForegroundColorSpan(start: Int, end: Int, @ColorInt color: Int): SpannableStringBuilder {
    // SPAN_EXCLUSIVE_EXCLUSIVE stops text typed at either edge from joining the span; setSpan
    // throws IndexOutOfBoundsException if start or end falls outside the text.
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置背景
 */
fun SpannableStringBuilder.setBackgroundColorSpan(start: Int, end: Int, @ColorInt color: Int): SpannableStringBuilder {
    setSpan(BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}



/**
 * 输出一个输入流
 */
fun String.asInputStream(): InputStream {
    // connect() blocks on the network, so this must not run on Android's main thread. The
    // connection is never disconnected here, so the caller owns and must close the returned
    // stream.
    with(URL(this).openConnection() as HttpURLConnection) {
        connect()
        return inputStream
    }
}

/**
 * 价格拆分 61.60  ->   ¥ 61   .60
 */
fun String.getPriceDecimals(moneySize: Int, decimalsSize: Int): SpannableStringBuilder {

    // Empty input gives an empty builder, so no yen sign is added to a blank price.
    if (TextUtils.isEmpty(this)){
        return SpannableStringBuilder()
    }

    // The yen sign is added only when missing, so "¥61.60" and "61.60" give the same styled text.
    val price = run {
        if (this.contains("¥")) {
            this
        } else {
            "¥$this"
        }
    }.setPriceSize(moneySize, decimalsSize)

    return price
}

fun String.setPriceSize(moneySize: Int, decimalsSize: Int): SpannableStringBuilder {
    val textStr = SpannableStringBuilder(this)
    if (this.contains("¥")) {
        // Only the first yen sign is resized; with dip = true the size is in dp. For "¥61.60" that
        // is index 0 to 1.
        textStr.setSpan(
                AbsoluteSizeSpan(moneySize, true),
                this.indexOf("¥"),
                this.indexOf("¥") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (this.contains(".")) {
        // The fractional part runs from the first dot to the end, so for "¥61.60" the ".60" gets
        // decimalsSize and "61" keeps the view's own size.
        textStr.setSpan(
                AbsoluteSizeSpan(decimalsSize, true),
                this.indexOf("."),
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return textStr
}

/**
 * 设置文字大小
 */
fun SpannableStringBuilder.setAbsoluteSizeSpan(
        start: Int,
        end: Int,
        size: Int,
        dip: Boolean = false
): SpannableStringBuilder {
    // dip defaults to false, so size is read as pixels unless the caller asks for dp.
    setSpan(
            AbsoluteSizeSpan(size, dip),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 获取设备序列号
 */
fun getSerialNumber(): String? {
    var serial: String? = null
    try {
        // SystemProperties is a hidden class, so it is reached by reflection; get is static, so
        // the receiver passed to invoke is ignored.
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        serial = get.invoke(c, "ro.serialno") as String
    } catch (e: java.lang.Exception) {
        // Any reflection failure is only logged, and the function then returns null.
        e.printStackTrace()
    }
    return serial
}

/**
 * 设置斜粗体
 */
fun SpannableStringBuilder.setBoldItalicStyleSpan(start: Int, end: Int): SpannableStringBuilder {
    setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置图片
 */
fun SpannableStringBuilder.setImageSpan(start: Int, end: Int, drawable: Drawable): SpannableStringBuilder {
    setSpan(ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置图片
 */
fun SpannableStringBuilder.setImageSpanBy(start: Int, end: Int, drawable: Drawable): SpannableStringBuilder {

    setSpan(object : ImageSpan(drawable) {
        // This override only calls super, so the span draws exactly like a plain ImageSpan.
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}


/**
 * 设置粗体
 */
fun SpannableStringBuilder.setBoldStyleSpan(start: Int, end: Int): SpannableStringBuilder {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置斜体
 */
fun SpannableStringBuilder.setItalicStyleSpan(start: Int, end: Int): SpannableStringBuilder {
    setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置删除线
 */
fun SpannableStringBuilder.setStrikethroughSpan(start: Int, end: Int): SpannableStringBuilder {
    setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置下划线
 */
fun SpannableStringBuilder.setUnderlineSpan(start: Int, end: Int): SpannableStringBuilder {
    setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置点击事件
 */
fun SpannableStringBuilder.setClickSpan(
        start: Int,
        end: Int,
        block: (View) -> Unit
): SpannableStringBuilder {
    // Clicks reach block only if the TextView has a movement method such as LinkMovementMethod;
    // the default ClickableSpan styling also colors and underlines the range.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            block.invoke(widget)
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 设置Span
 */
fun SpannableStringBuilder.setSpanSpan(
        start: Int,
        end: Int,
        block: (TextPaint) -> Unit
): SpannableStringBuilder {
    // Overriding updateDrawState without calling super drops the underline, so block alone decides
    // how the paint looks.
    setSpan(object : UnderlineSpan() {

        override fun updateDrawState(ds: TextPaint) {
            block.invoke(ds)
        }

    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}


/**
 * T::class.java loses generic arguments, so List<Foo> comes back with untyped elements; toTypeBean
 * is for that case.
 */
inline fun <reified T> String.toBean() = Gson().fromJson(this, T::class.java)



/**
 * byString to byDate
 */
@SuppressLint("SimpleDateFormat")
fun String.parseDate(pattern: String, local: Locale = Locale.CHINA): Date =
    SimpleDateFormat(pattern, local).parse(this) ?: Date()


/**
 * byBean to byString
 */
fun Any?.beanToString(): String =
        Gson().toJson(this)

inline fun <reified T> String.toTypeBean(): T {
    // The anonymous TypeToken subclass keeps the full reified T, generics included, for Gson.
    return Gson().fromJson(this, object : TypeToken<T>() {}.type)
}



/**
 * 下载文件到 path
 */
@SuppressLint("CheckResult")
fun String.download(path: String) =
        flow<HttpURLConnection> {
            // The flow is cold: no connection opens until it is collected, and the emitted
            // connection is connected but still unread.
            with(URL(this@download).openConnection() as HttpURLConnection) {
                connect()
                emit(this)
            }
        }.flatMapConcat {
            // contentLengthLong exists only from API 24 (N); older devices use the int value. Both
            // give -1 when the server sends no length.
            val length =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        it.contentLengthLong
                    } else {
                        it.contentLength.toLong()
                    }
            // flatMapConcat collects this inner flow to the end before any later upstream value.
            it.inputStream.write2FileWithProgress(length, path)
        }


fun String.asUri(context: Context, authorities: String = context.packageName + ".fileProvider") =
        when {
            // startsWith("http") already covers "https"; any other string is treated as a local
            // file path.
            this.startsWith("http") or this.startsWith("https") -> { //网络路径
                Uri.parse(this)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> { //AndroidN
                // The authority must match a provider declared in the manifest, and the file must
                // sit under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                FileProvider.getUriForFile(context, authorities, File(this))
            }
            else -> {
                Uri.fromFile(File(this))
            }
        }


/**
 * 保留最多两位小数并去掉末尾的0
 */
fun String?.takeOutDecimals(): String {
    //输入为null 则输出空串，为负数则输出原数
    if (this == null || this.contains("-")) return this.orEmpty()

    // The loop below trims characters with codes up to 32 from both ends. Example: "  1.5 "
    // becomes "1.5"; empty or all-blank input becomes "".
    var start = 0
    var end = this.length - 1
    // 标示是否开始截取有效字符
    var save = false

    // Leading blanks move start right until the first visible character sets save; after that,
    // trailing blanks move end left.
    while (start <= end) {
        // 值等于32是空格
        val space = if (save) this[end].toInt() <= 32 else this[start].toInt() <= 32
        if (save) {
            if (!space) {
                break
            }
            end--
        } else {
            if (space) {
                start++
            } else {
                save = true
            }
        }
    }
    // end + 1 because subSequence excludes its end index.
    var result = this.subSequence(start, end + 1).toString()

    val dotIndex = result.indexOf(".")
    if (dotIndex == -1) {         //不含小数,不变
        //do nothing
    } else {                //含小数
        val decimals = result.substring(0, dotIndex + 1)
        // The integer part and dot are removed, leaving the digits after the dot. Example: "12.5"
        // gives "5", padded to "50".
        var decimalsStr = result.replace(decimals, "")
        decimalsStr = if (decimalsStr.length < 2) {
            decimalsStr.padEnd(2, '0')
        } else {
            decimalsStr
        }
        // Keeps at most two decimals by truncating, not rounding. Example: "1.2" -> "1.20",
        // "1.239" -> "1.23". Missing decimals are padded with '0' up to two characters before
        // the two-character substring.
        result = result.substring(0, dotIndex) + "." + decimalsStr.substring(0, 2)
        //todo 默认过滤最多两位小数,但是小数为0.50这种情况会输出为 0.5, 需要处理成0.50
        result = if (result.substring(result.length - 1) == "0") {
            // Removes one trailing zero. Example: "1.50" becomes "1.5".
            result.substring(0, result.length - 1)
        } else {
            result
        }
        result = if (result.substring(result.length - 1) == "0") {
            // If a zero still ends the text, both that zero and the dot go. Example: "1.00"
            // becomes "1.0", then "1".
            result.substring(0, result.length - 2)
        } else {
            result
        }
    }
    return result
}


/**
 * 移除字符串中所有空白符
 */
fun String?.replaceBlank(): String {
    // Null or empty input returns "" without building a regex.
    if (this.isNullOrEmpty()) {
        return this.orEmpty()
    }
    // \s* also matches empty gaps between characters, but replacing those with nothing leaves the
    // visible characters as they are.
    val p = Pattern.compile("\\s*|\t|\r|\n")
    val m = p.matcher(this)
    return m.replaceAll("")
}

/**
 * 补全小数点默认两位 如果是1  --> 1.00
 */
fun String?.replenishDecimals(): String {
    //输入为null 则输出空串，为负数则输出原数
    if (this == null || this.contains("-")) return this.orEmpty()

    // Trims leading and trailing characters with codes up to 32, the same way takeOutDecimals
    // does.
    var start = 0
    var end = this.length - 1
    // 标示是否开始截取有效字符
    var save = false

    while (start <= end) {
        // 值等于32是空格
        val space = if (save) this[end].toInt() <= 32 else this[start].toInt() <= 32
        if (save) {
            if (!space) {
                break
            }
            end--
        } else {
            if (space) {
                start++
            } else {
                save = true
            }
        }
    }
    var result = this.subSequence(start, end + 1).toString()

    val dotIndex = result.indexOf(".")
    if (dotIndex == -1) {         //不含小数,补全两位
        // An integer such as "1" becomes "1.00".
        result = "$result.00"
    } else {                //含小数
        val decimals = result.substring(0, dotIndex + 1)
        var decimalsStr = result.replace(decimals, "")
        decimalsStr = if (decimalsStr.length < 2) {
            decimalsStr.padEnd(2, '0')
        } else {
            decimalsStr
        }
        // Decimals are cut without rounding. Example: "3.456" becomes "3.45", and "3.4" is padded
        // to "3.40".
        result = result.substring(0, dotIndex) + "." + decimalsStr.substring(0, 2)
    }
    return result
}
