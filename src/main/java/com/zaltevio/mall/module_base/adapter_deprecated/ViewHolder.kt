/*
 * Wraps a ViewBinding and uses its root as the item view.
 */
package com.zaltevio.mall.module_base.adapter_deprecated

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewHolder<R : ViewBinding>(val viewBinding: R) :
    RecyclerView.ViewHolder(viewBinding.root)
