/*
 * Extension helpers on any value: float formatting, left-padding a value's string form, Gson
 * serialization with field-name or class exclusion, and reading a generic argument from the
 * receiver's superclass. Each call builds its own formatter or Gson, so nothing is shared between
 * calls.
 */
package com.zaltevio.mall.tool.extension

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.ParameterizedType
import java.text.DecimalFormat

fun Float.decimalFormat(pattern: String = "0.00") = DecimalFormat(pattern).format(this)

/**
 * @param position 占位字符串
 * @param count 位数
 * @return String
 * Long、Int填充位数
 */
fun Any.coveringPosition(position: String, count: Int): String {
    // Pads on the left: 7.coveringPosition("0", 3) gives "007"; a string already count characters
    // long or longer is returned unchanged.
    var ret = this.toString()
    if (ret.length < count) {
        val next = count - ret.length
        val sb = StringBuffer()
        for (item in 0 until next) sb.append(position)
        ret = sb.append(ret).toString()
    }
    return ret
}

fun Any.toJson(): String = Gson().toJson(this)

fun Any.toJsonAndSkipField(vararg skipName: String): String =
    GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        // Matches by field name in every class Gson visits, so nested objects lose same-named
        // fields too.
        override fun shouldSkipField(f: FieldAttributes?) = when (f) {
            null -> false
            else -> when (f.name) {
                in skipName.toList() -> true
                else -> false
            }
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    })
        .create()
        .toJson(this)

fun Any.toJsonAndSkipClass(vararg skipClass: Class<*>): String =
    GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipClass(clazz: Class<*>?) = when (clazz) {
            null -> false
            else -> when (clazz) {
                in skipClass.toList() -> true
                else -> false
            }
        }

        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            return false
        }
    })
        .create()
        .toJson(this)

/**
 * 获取范型
 * @param index Int
 * 0-类继承父类(不是接口)上的范型占位
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getActualClassArgumentsByIndex(index: Int): Class<T>? =
    try {
        // For class A : Base<String>, index 0 yields String; a non-parameterized superclass, an
        // out-of-range index or a generic argument such as List<String> throws and becomes null.
        val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]
        type as Class<T>
    } catch (e: Exception) {
        null
    }
