/*
 * Holds content keys whose values differed; has() checks whether a key is among them.
 */
package com.zaltevio.mall.module_base.adapter_deprecated.diff

class Payload {
    private val mList = ArrayList<String>()

    fun add(key: String) {
        mList.add(key)
    }

    fun has(key: String): Boolean {
        return mList.any { it == key }
    }
}
