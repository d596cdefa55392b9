/*
 * Exposes the default MMKV instance through top-level functions that store and read values by
 * string key. Application.initializeStorage must run before any encode or decode call, because the
 * instance is fetched on first use and MMKV must be initialized before defaultMMKV.
 */
@file:JvmName("StorageExtensionKt")

package com.zaltevio.mall.tool.extension

import android.app.Application
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * The instance is fetched lazily, on the first encode or decode call, so that it comes after
 * initialization.
 */
private val mStorage by lazy { MMKV.defaultMMKV() }

fun Application.initializeStorage() {
    MMKV.initialize(this)
}

fun encodeInt(key: String, value: Int) = mStorage.encode(key, value)

fun encodeLong(key: String, value: Long) = mStorage.encode(key, value)

fun encodeDouble(key: String, value: Double) = mStorage.encode(key, value)

fun encodeFloat(key: String, value: Float) = mStorage.encode(key, value)

fun encodeBool(key: String, value: Boolean) = mStorage.encode(key, value)

fun encodeString(key: String, value: String?) = mStorage.encode(key, value)

fun encodeByteArray(key: String, value: ByteArray) = mStorage.encode(key, value)

fun encodeParcelable(key: String, value: Parcelable) = mStorage.encode(key, value)

fun encodeSetString(key: String, value: Set<String>) = mStorage.encode(key, value)

/**
 * Each decode returns its default when the key is absent, and the defaults are zero, false or
 * null.
 */
fun decodeInt(key: String, defaultValue: Int = 0): Int = mStorage.decodeInt(key, defaultValue)

fun decodeLong(key: String, defaultValue: Long = 0): Long = mStorage.decodeLong(key, defaultValue)

fun decodeDouble(key: String, defaultValue: Double = 0.0): Double = mStorage.decodeDouble(key, defaultValue)

fun decodeFloat(key: String, defaultValue: Float = 0f): Float = mStorage.decodeFloat(key, defaultValue)

fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = mStorage.decodeBool(key, defaultValue)

fun decodeString(key: String, defaultValue: String? = null): String? = mStorage.decodeString(key, defaultValue)

fun decodeByteArray(key: String): ByteArray? = mStorage.decodeBytes(key)

/**
 * tClass is needed because T is erased at runtime. parcelable is the fallback value and is passed
 * to MMKV after tClass.
 */
fun <T : Parcelable> decodeParcelable(key: String, parcelable: T? = null, tClass: Class<T>): T? = mStorage.decodeParcelable(key, tClass, parcelable)

fun decodeSetString(key: String, set: Set<String>? = null): MutableSet<String>? = mStorage.decodeStringSet(key, set)
