/*
 * Broadcasts an order refresh: each registered OrderListener receives the same stats value, in
 * registration order, and register ignores a listener that is already in the list.
 */
package com.zaltevio.mall.module_base.manager

class OrderManager private constructor() {

    val mListeners = ArrayList<OrderListener>()

    companion object {
        val instance: OrderManager by lazy { OrderManager() }
    }

    fun register(block: OrderListener) {
        if (!mListeners.contains(block)) {
            mListeners.add(block)
        }
    }

    fun unRegister(block: OrderListener) {
        if (mListeners.contains(block)) {
            mListeners.remove(block)
        }
    }

    fun refreshOrder(stats: Int) {
        mListeners.forEach {
            it.refreshOrder(stats)
        }
    }

    interface OrderListener {
        fun refreshOrder(stats: Int)
    }
}
