/*
 * Helper functions that build explicit intents for the web screens and start them. startWebView
 * passes title and url to BaseWebView without an isActionView extra, while the startNewWebView
 * variants pass code, or content and name, to NewBaseWebViewActivity.
 */
package com.zaltevio.mall.module_base.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens BaseWebView with a title (an empty one hides its toolbar) and the page url.
 */
fun startWebView(context: Context, title: String, url: String) {
    val intent = Intent(context, BaseWebView::class.java).putExtra("title", title).putExtra("url", url)
    context.startActivity(intent)
}

/**
 * The extension compiles to a static method with the same JVM signature as the function above, so
 * it needs its own JVM name.
 */
@JvmName("startWebViewFrom")
fun Context.startWebView(title: String, url: String) = startWebView(this, title, url)

fun Context.startNewWebView(code:String){
    val intent = Intent(this,NewBaseWebViewActivity::class.java).putExtra("code",code)
    startActivity(intent)

}

fun Fragment.startNewWebView(code: String){
    val intent = Intent(requireContext(),NewBaseWebViewActivity::class.java).putExtra("code",code)
    startActivity(intent)
}

fun Fragment.startNewWebViewContent(content:String,name:String){
    val intent = Intent(requireContext(),NewBaseWebViewActivity::class.java).putExtra("content",content).putExtra(
        "name",name)
    startActivity(intent)
}
