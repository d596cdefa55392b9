package com.zaltevio.mall.module_base.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ticks every interval ms on the main thread while its owner is resumed and calls every added
 * listener on each tick; listeners are dropped when the owner is destroyed.
 */
class LifeCountdownTimer(owner: LifecycleOwner, private val interval: Long) : DefaultLifecycleObserver {

    private val mListeners = mutableListOf<() -> Unit>()
    private val mHandler = Handler(Looper.getMainLooper())
    private val mTick = object : Runnable {
        override fun run() {
            mListeners.forEach { it() }
            mHandler.postDelayed(this, interval)
        }
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    fun addTimeListener(listener: () -> Unit) {
        mListeners.add(listener)
    }

    override fun onResume(owner: LifecycleOwner) {
        mHandler.postDelayed(mTick, interval)
    }

    override fun onPause(owner: LifecycleOwner) {
        mHandler.removeCallbacks(mTick)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mListeners.clear()
    }
}
