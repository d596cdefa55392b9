/*
 * Appends Context blocks to the lazily fetched application's mDoWhenOnCreate list.
 */
package com.zaltevio.mall.module_base.view

import android.content.Context

val mApplication by lazy { NewBaseApplication.mApplication }

fun invokeByApplicationWhenOnCreate(block: Context.() -> Unit) {
    mApplication.mDoWhenOnCreate.add(block)
}
