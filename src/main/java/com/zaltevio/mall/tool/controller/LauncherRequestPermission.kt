/*
 * Adapts RequestMultiplePermissions to the project's Launcher base: input passes the array
 * through, output folds the grant map into one Boolean, and execute decides per call how storage
 * is handled. On Android 11 and later, when storage is asked for, the storage entries leave the
 * dialog request and block is wrapped in AddStoragePermissions or CheckStoragePermissions instead.
 */
package com.zaltevio.mall.tool.controller

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Requests several permissions at once and reports true only when every one was granted.
 * From Android 11 the storage permissions are answered by all-files access instead: when it is
 * missing the settings screen is opened first, then the other permissions are requested.
 */
class LauncherRequestPermission(caller: ActivityResultCaller) :
    Launcher<Array<String>, Map<String, Boolean>, Array<String>, Boolean>(caller, ActivityResultContracts.RequestMultiplePermissions()) {

    // Registered with this launcher, so it too must be created during initialization.
    private val mManageStorageLauncher = LauncherStartActivityForResult(caller)

    override fun input(t: Array<String>): Array<String> {
        return t
    }

    override fun output(o: Map<String, Boolean>): Boolean {
        // An empty map gives true, since all holds vacuously; {CAMERA=true, RECORD_AUDIO=false}
        // gives false.
        return o.values.all { it }
    }

    override fun execute(input: Array<String>, block: (Map<String, Boolean>) -> Unit) {
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Before Android 11, or when no storage permission is in the request, the whole array goes
        // to the dialog unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || input.none { it in storage }) {
            super.execute(input, block)
            return
        }
        val newInput = input.filter { it !in storage }.toTypedArray()
        if (Environment.isExternalStorageManager()) {
            // With all-files access held and nothing else asked, no dialog is shown and the
            // wrapper is called directly with an empty map.
            if (newInput.isEmpty()) {
                AddStoragePermissions(block).invoke(emptyMap())
            } else {
                super.execute(newInput, AddStoragePermissions(block))
            }
        } else {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                .setData(Uri.parse("package:" + context.packageName))
            // The remaining permissions are asked only after the settings screen returns, through
            // the super.execute lambda passed into CheckStoragePermissions.
            mManageStorageLauncher.launch(intent, CheckStoragePermissions(newInput, block) { i, b -> super.execute(i, b) })
        }
    }
}
