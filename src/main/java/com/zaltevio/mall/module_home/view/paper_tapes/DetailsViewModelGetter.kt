/*
 * Wraps a ViewModelStoreOwner as a no-argument function that returns its DetailsViewModel.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltevio.mall.module_home.view_model.DetailsViewModel

private class DetailsViewModelGetter(val owner: ViewModelStoreOwner) :
    Function0<DetailsViewModel> {
    override fun invoke(): DetailsViewModel {
        // ViewModelProvider reuses the instance already in the owner's store.
        return ViewModelProvider(owner).get(DetailsViewModel::class.java)
    }
}
