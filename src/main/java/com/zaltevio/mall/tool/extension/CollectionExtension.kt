package com.zaltevio.mall.tool.extension

fun Collection<String>.toStringAndAppendCharByEach(c: String): String = if (isEmpty()) {
    ""
} else {
    // Appends c after every element, then drops the last character. This removes the trailing
    // separator only when c is one character long.
    StringBuffer()
        .apply { this@toStringAndAppendCharByEach.forEach { e -> append(e).append(c) } }
        .let { it.deleteCharAt(it.length - 1) }.toString()
}

fun Array<String>.toStringAndAppendCharByEach(c: String): String {
    // Delegates to the Collection version and returns the joined string.
    return toList().toStringAndAppendCharByEach(c)
}
