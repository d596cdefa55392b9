package com.zaltevio.mall.module_base.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows lower-case letters as upper case; the text itself keeps what was typed.
 */
class AllCapTransformationMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

    override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
}
