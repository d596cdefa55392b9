/*
 * Extension helpers shared by activities, fragments and dialogs: drawables with preset bounds,
 * status bar height, clipboard copy, package and process queries, a centered custom toast, and
 * launching activities, the installer, the dialer and the store page. Activity launches take a
 * reified target class and an optional block that edits the Intent before it is sent. View
 * bindings for dialogs and activities come from invokeInflateMethod, and for fragments from
 * invokeBindMethod on the existing view. Intent extras, view models and activity bindings are all
 * created lazily, on first read.
 */
package com.zaltevio.mall.tool.extension

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun Context.getBoundDrawable(@DrawableRes resId: Int): Drawable {
    // The !! throws NullPointerException when the resource resolves to null. Bounds equal the
    // intrinsic size, so a 24x24 drawable gets (0, 0, 24, 24) and callers that draw it without
    // setting bounds still get a visible area.
    val d = ContextCompat.getDrawable(this, resId)!!
    d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
    return d
}

fun Fragment.getBoundDrawable(@DrawableRes resId: Int) = requireContext().getBoundDrawable(resId)

fun Context.getStatusBarHeight(): Int {
    // The platform dimen is looked up by name. An id of 0 means it was not found, and the method
    // then returns 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.copy(data: String) {
    // The nullable cast lets a missing service skip the copy instead of throwing.
    val cmb: ClipboardManager? = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(null, data)
    cmb?.setPrimaryClip(clip)
}

//获取应用的名称
fun Context.getLabelString(): String {
    val info = packageManager.getPackageInfo(packageName, 0)
    return resources.getString(info.applicationInfo.labelRes)
}

//获取应用的版本号
fun Context.getVersionCode(): Long {
    val versionCode: Long?
    val info = packageManager.getPackageInfo(packageName, 0)
    // API 28 and later report the full long version code. Older versions widen the int code.
    versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.longVersionCode
    } else {
        info.versionCode.toLong()
    }
    return versionCode
}

//获取应用的版本名称
fun Context.getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName

//通过进程ID获取进程名
fun Context.getMyProcessName(): String? {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // runningAppProcesses may be null. The result is also null when no entry has this process's
    // pid.
    return activityManager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
}

//判断是否在主进程
fun Context.isMyProcess() = packageName == getMyProcessName()

//判断包名是否安装
fun Context.hasPackageName(packageName: String): Boolean {
    // Builds the name list of every installed package, then searches it. On Android 11 and later
    // the list only holds packages visible to this app.
    return packageManager?.getInstalledPackages(0)?.map { it.packageName }?.contains(packageName)
        ?: false
}

fun Fragment.toast(string: String, duration: Int = Toast.LENGTH_SHORT) {
    // Does nothing while the fragment has no context, for example when it is detached.
    context?.toast(string, duration)
}

fun Context.toast(string: String, duration: Int = Toast.LENGTH_SHORT) {
    // The toast shows the custom layout, with the text placed in tv_tip and the toast centered on
    // screen.
    val systemToast = Toast(this)
    val inflate: View =
        LayoutInflater.from(this).inflate(R.layout.layout_center_comm_toast, null)
    inflate.findViewById<TextView>(R.id.tv_tip).text = string
    systemToast.view = inflate
    systemToast.duration = duration
    systemToast.setGravity(Gravity.CENTER, 0, 0)
    systemToast.show()
}

inline fun <reified T : ViewBinding> Context.dialog(
    noinline block: (Dialog.(viewBinding: T) -> Unit)? = null
): Dialog {
    // The block runs after setContentView, so it can configure the bound views. The dialog is
    // returned without being shown, so the caller must call show().
    val dialogBinding =
        T::class.java.invokeInflateMethod<T>(LayoutInflater.from(this))
    val dialog = Dialog(this)
    dialog.setContentView(dialogBinding.root)
    block?.invoke(dialog, dialogBinding)
    return dialog
}

inline fun <reified T> Context.startActivity(noinline block: (Intent.() -> Unit)? = null) {
    val target = Intent(this, T::class.java).apply { block?.invoke(this) }
    startActivity(target)
}

/**
 * 跳转主页同时清空后续其他页面
 */
inline fun <reified T> Context.startFirstActivity(noinline block: (Intent.() -> Unit)? = null) {
    // With CLEAR_TOP, an instance of the target already in the task has every activity above it
    // finished. The block runs after this step, so assigning flags inside it drops CLEAR_TOP,
    // while addFlags keeps it.
    val target = Intent(this, T::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        block?.invoke(this)
    }
    startActivity(target)
}

inline fun <reified T> Activity.intent(
    key: String,
    default: T
): Lazy<T> = lazy {
    // Returns default when the key is missing, there are no extras, or the stored value is another
    // type. For example, an Int stored under the key read as a String gives default.
    intent.extras?.get(key) as? T ?: default
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModels(): Lazy<T> = lazy {
    // For the same owner and class, the provider returns the instance it has already stored.
    val viewModelProvider = ViewModelProvider(this)
    viewModelProvider[T::class.java]
}

fun Context.getCompatDrawable(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

inline fun <reified T> Fragment.startActivity(noinline block: (Intent.() -> Unit)? = null) {
    val target = Intent(activity, T::class.java).apply { block?.invoke(this) }
    startActivity(target)
}

/**
 * 跳转主页同时清空后续其他页面
 */
inline fun <reified T> Fragment.startFirstActivity(noinline block: (Intent.() -> Unit)? = null) {
    val target = Intent(activity, T::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        block?.invoke(this)
    }
    startActivity(target)
}

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {

    // This state belongs to the delegate instance, so it persists while the fragment's view is
    // destroyed and recreated.
    private var mBinding: T? = null
    private var isInitialized: Boolean = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (!isInitialized) {
            // Registered on each view lifecycle, at its first read; clearing the binding at
            // ON_DESTROY keeps the delegate from holding the destroyed view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    mBinding = null
                    isInitialized = false
                }
            })
            // Binds to the view that already exists, so the first read must come after
            // onCreateView has returned a view.
            mBinding = T::class.java.invokeBindMethod(thisRef.requireView())
            isInitialized = true
        }
        // Throws IllegalStateException when read after the view lifecycle reached ON_DESTROY and
        // before a new view exists, because viewLifecycleOwner and requireView throw then.
        return checkNotNull(mBinding)
    }
}

inline fun <reified T : ViewBinding> Activity.viewBinding() = lazy {
    // Inflation and setContentView both happen on first access, so reading the binding is what
    // sets the activity's content.
    val binding = T::class.java.invokeInflateMethod<T>(layoutInflater)
    setContentView(binding.root)
    binding
}

//安装应用
fun Context.installApk(uri: Uri) {
    val intent = Intent("android.intent.action.VIEW")
    // On API 24 and later the opened app gets read access to the uri. Below that, the intent is
    // marked to start in a new task.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    startActivity(intent)
}

//拨打电话
fun Context.call(phone: String) {
    // ACTION_DIAL only opens the dialer with the number filled in; the user places the call.
    val uri = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, uri))
}

fun  Context.applicationDetails() {
    // startActivity throws ActivityNotFoundException when no installed app handles market links.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${this.packageName}")))
}
