package com.zaltevio.mall.tool.controller

import android.Manifest

// Reports the storage permissions as granted on top of the given results
internal class AddStoragePermissions(private val block: (Map<String, Boolean>) -> Unit) : (Map<String, Boolean>) -> Unit {
    /**
     * The given map is copied, so the caller's map is left as it was.
     */
    override fun invoke(map: Map<String, Boolean>) {
        val permissions = map.toMutableMap()
        // Both entries are forced to true whatever the incoming map held.
        permissions[Manifest.permission.READ_EXTERNAL_STORAGE] = true
        permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] = true
        block(permissions.toMap())
    }
}
