/*
 * When invoked, looks up the prefecture adapter's item at the stored position and puts its id into
 * the intent as zoneId.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** 优选专区：带 zoneId */
private class PrefectureZoneIdExtra(
    private val fragment: NewHomeFragment, private val position: Int
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("zoneId", fragment.mPrefectureAdapter.data[position].id)
    }
}
