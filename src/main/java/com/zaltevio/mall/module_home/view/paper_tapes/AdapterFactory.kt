/*
 * Singleton function object; each invoke returns a new HomeShareDetailsAdapter, never a shared
 * instance.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import com.zaltevio.mall.module_home.adapter.HomeShareDetailsAdapter

internal object AdapterFactory : () -> HomeShareDetailsAdapter {
    override fun invoke(): HomeShareDetailsAdapter {
        return HomeShareDetailsAdapter()
    }
}
