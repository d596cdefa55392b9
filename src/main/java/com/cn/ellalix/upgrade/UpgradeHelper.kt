/*
 * Runs an in-app upgrade check: it fetches the latest version info through a view model and
 * compares it with the installed version code. If a newer version exists, the user sees a tip
 * dialog, is asked for storage permission, then sees a download dialog with progress, and the APK
 * is installed at the end. Control runs upgrade, then check, then showUpgradeTipDialog, and on
 * granted permission showUpgradeDownLoadDialog. The optional block callback receives a message for
 * every outcome, which is empty when the tip dialog is shown. All coroutines run in the activity's
 * lifecycleScope, so they are cancelled when the activity is destroyed.
 */
package com.cn.ellalix.upgrade

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cn.ellalix.upgrade.databinding.UpgradeDialogBinding
import com.cn.ellalix.upgrade.databinding.UpgradeDialogDownloadBinding
import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.cn.ellalix.upgrade.viewmodel.UpgradeViewModel
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.extension.asUri
import com.zaltevio.mall.tool.extension.download
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.height
import com.zaltevio.mall.tool.extension.installApk
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.getVersionCode
import com.zaltevio.mall.tool.extension.widthScale
import com.zaltevio.mall.tool.request.collectFlowResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

object UpgradeHelper {

    /**
     * 检查新版本
     */
    fun upgrade(
        launcher: LauncherRequestPermission,
        context: FragmentActivity, block: ((String) -> Unit)? = null
    ) {
        context.lifecycleScope.launch {
            // Because the provider is keyed on the activity, repeated calls from the same activity
            // reuse one UpgradeViewModel instance.
            val flow = ViewModelProvider(context)[UpgradeViewModel::class.java].version()
            flow.collectFlowResult(
                onFailed = { _, msg -> block?.invoke(msg ?: "") },
                onCatch = { block?.invoke(it.message ?: "") },
            ) {
                check(context, launcher, it, block)
            }
        }
    }

    private fun check(
        context: FragmentActivity, launcher: LauncherRequestPermission,
        upgradeEntity: UpgradeEntity, block: ((String) -> Unit)? = null
    ) {
        // Only a strictly greater server version opens the dialog. For example, server 12 against
        // installed 12 reports the already-latest message.
        if (upgradeEntity.version > context.getVersionCode()) {
            showUpgradeTipDialog(context, launcher, upgradeEntity)
            block?.invoke("")
        } else {
            block?.invoke("当前已是最新版本~")
        }
    }

    private fun showUpgradeTipDialog(
        context: FragmentActivity, launcher: LauncherRequestPermission,
        upgradeEntity: UpgradeEntity
    ) {
        val dialogUpgradeBinding = UpgradeDialogBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(dialogUpgradeBinding.root)
        // The dialog is cancelable only when isForce is 0. Any other value blocks back-press and
        // outside-tap dismissal, so the user must accept.
        dialog.setCancelable(upgradeEntity.isForce == 0)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.widthScale(0.8f)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogUpgradeBinding.tvContent.text = upgradeEntity.desc

        dialogUpgradeBinding.tvSubmit.setOnClickListener {
            launcher.launch(
                arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                // The tip dialog closes only after permission is granted. On denial it stays open
                // with a toast, so the user can tap again.
                if (it) {
                    showUpgradeDownLoadDialog(context, upgradeEntity)
                    dialog.dismiss()
                } else context.toast("拒绝此权限 无法下载")
            }
        }
        dialog.show()
    }

    private fun showUpgradeDownLoadDialog(context: FragmentActivity, upgradeEntity: UpgradeEntity) {
        var tvProgress: TextView? = null
        var pbDownload: ProgressBar? = null

        val downloadBinding = UpgradeDialogDownloadBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(downloadBinding.root)
        // This dialog cannot be cancelled, so it closes only through onCompletion below.
        dialog.setCancelable(false)
        tvProgress = downloadBinding.tvProgress
        pbDownload = downloadBinding.pbDownload

        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.show()

        // The file is named after the target version, so version 12 is saved as cacheDir/12.apk.
        val path = "${context.cacheDir}/${upgradeEntity.version}.apk"
        upgradeEntity.downloadUrl.download(path)
            .flowOn(Dispatchers.IO)
            .onCompletion { cause ->
                dialog.dismiss()
                // onCompletion runs after success, failure or cancellation, and the dialog is
                // dismissed in every case. Installation happens only when cause is null, meaning
                // the download finished normally.
                if (cause == null) {
                    context.installApk(path.asUri(context, context.packageName + (".FileProvider")))
                }
            }
            .catch { context.toast(it.message ?: "") }
            .onEach {
                // Each emitted value is written to both the bar and the text label as it arrives.
                pbDownload?.progress = it
                tvProgress?.text = "$it/%"
            }
            .launchIn(context.lifecycleScope)
    }
}
