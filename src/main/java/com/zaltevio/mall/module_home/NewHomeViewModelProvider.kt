/*
 * Supplies the NewHomeViewModel scoped to the given owner's ViewModelStore; repeated calls on the
 * same owner return the same instance, since ViewModelProvider keeps it there.
 */
package com.zaltevio.mall.module_home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel

/** 从 owner 获取 NewHomeViewModel */
class NewHomeViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<ViewModel> {
    override fun invoke(): ViewModel = ViewModelProvider(owner).get(NewHomeViewModel::class.java)
}
