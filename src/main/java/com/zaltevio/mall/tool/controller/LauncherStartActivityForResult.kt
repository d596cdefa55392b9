/*
 * Launcher for starting an activity and getting its result: the Intent is passed through unchanged
 * as input, and the raw ActivityResult is returned unchanged as output.
 */
package com.zaltevio.mall.tool.controller

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class LauncherStartActivityForResult(caller: ActivityResultCaller) : Launcher<Intent, ActivityResult, Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {
    override fun input(t: Intent): Intent {
        return t
    }

    override fun output(o: ActivityResult): ActivityResult {
        return o
    }
}
