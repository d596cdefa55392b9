package com.zaltevio.mall.module_base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holder that keeps the item's binding, so bind code reaches views without lookups.
 */
class BaseHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)
