/*
 * When invoked, reads the prefecture adapter item at the stored position, then puts its id as
 * zoneId and its name as titleName into the intent.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** 优选专区：带 zoneId + titleName */
private class PrefectureZoneTitleExtras(
    private val fragment: NewHomeFragment, private val position: Int
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        val e = fragment.mPrefectureAdapter.data[position]
        intent.putExtra("zoneId", e.id)
        intent.putExtra("titleName", e.name)
    }
}
