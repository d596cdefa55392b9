/*
 * Builds each view holder by inflating the ViewBinding class that getViewBindingClassByViewType
 * returns. By default that is the class from getActualClassArgumentsByIndex(1). Subclasses may
 * override it per view type.
 */
package com.zaltevio.mall.module_base.adapter_deprecated

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.extension.getActualClassArgumentsByIndex
import com.zaltevio.mall.tool.extension.invokeInflateMethod

abstract class SingleAdapter<T, R : ViewBinding>(itemCallback: DiffUtil.ItemCallback<T>) :
    LitAdapter<T, ViewHolder<R>>(itemCallback) {

    open fun getViewBindingClassByViewType(viewType: Int): Class<R> {
        // The !! throws if no class is found.
        return getActualClassArgumentsByIndex(1)!!
    }

    final override fun onCreate(parent: ViewGroup, viewType: Int): ViewHolder<R> = ViewHolder(
        getViewBindingClassByViewType(viewType).invokeInflateMethod(
            mLayoutInflater,
            parent, false
        )
    )
}
