/*
 * Keeps a list of ClassifyListener objects on the shared instance and calls refreshClassify on
 * each one, in registration order, whenever its own refreshClassify is called.
 */
package com.zaltevio.mall.module_base.manager

class ClassifyManager private constructor() {

    val mListeners = ArrayList<ClassifyListener>()

    companion object {
        val instance: ClassifyManager by lazy { ClassifyManager() }
    }

    fun register(block: ClassifyListener) {
        // Registering the same listener twice leaves a single entry, so it is notified only once.
        if (!mListeners.contains(block)) {
            mListeners.add(block)
        }
    }

    fun unRegister(block: ClassifyListener) {
        if (mListeners.contains(block)) {
            mListeners.remove(block)
        }
    }

    fun refreshClassify() {
        mListeners.forEach {
            it.refreshClassify()
        }
    }

    interface ClassifyListener {
        fun refreshClassify()
    }
}
