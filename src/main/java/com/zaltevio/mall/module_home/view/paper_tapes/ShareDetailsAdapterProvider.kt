/*
 * Singleton factory: every invoke returns a new HomeShareDetailsAdapter, never a shared one.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.module_home.adapter.HomeShareDetailsAdapter

internal object ShareDetailsAdapterProvider : () -> HomeShareDetailsAdapter {
    override fun invoke() = HomeShareDetailsAdapter()
}
