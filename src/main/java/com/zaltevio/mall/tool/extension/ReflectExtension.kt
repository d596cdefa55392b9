/*
 * Calls the static inflate and bind methods of a generated ViewBinding class by reflection, so a
 * binding can be created from its Class alone.
 */
package com.zaltevio.mall.tool.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Class<T>.invokeInflateMethod(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup? = null,
    attachToParent: Boolean = false
): T {
    // Boolean::class.java is the primitive boolean, matching the generated inflate signature. The
    // null receiver is passed because the method is static.
    @Suppress("UNCHECKED_CAST")
    return getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(
        null,
        layoutInflater,
        viewGroup,
        attachToParent
    ) as T
}

fun <T : ViewBinding> Class<T>.invokeBindMethod(view: View): T {
    @Suppress("UNCHECKED_CAST")
    return getMethod("bind", View::class.java).invoke(null, view) as T
}
