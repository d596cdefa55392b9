/*
 * Hosts the trolley screen: init adds a ShoppingTrolleyFragment into the ll_fragment container.
 */
package com.zaltevio.mall.module_shop_trolley

import android.os.Bundle
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_shop_trolley.databinding.ActivityShoppingTrolleyBinding

class ShoppingTrolleyActivity : BaseActivityVM<ActivityShoppingTrolleyBinding>() {
    override fun init() {
        supportFragmentManager.beginTransaction().add(R.id.ll_fragment, ShoppingTrolleyFragment()
            .apply {
                arguments = Bundle().apply {
                    // This is the only argument passed, and it is set to true whenever the
                    // fragment is opened from this activity.
                    putBoolean("isShowBack", true)
                }
            }).commit()
    }
}
