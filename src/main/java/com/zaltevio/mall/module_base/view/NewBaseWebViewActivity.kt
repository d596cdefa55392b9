/*
 * Shows HTML text in a TextView, taken either from the view model by the "code" extra or directly
 * from the "content" extra. init picks the source, and showHtmlContent renders it. Its image
 * getter returns an empty UrlDrawable at once. A coroutine then downloads the image, scales it to
 * the TextView width and reassigns the text so the layout uses the new size.
 */
package com.zaltevio.mall.module_base.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.databinding.BaseActivityNewBaseWebViewBinding
import com.zaltevio.mall.module_base.viewmodel.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.net.URL

class NewBaseWebViewActivity : BaseActivityVM<BaseActivityNewBaseWebViewBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(WebViewViewModel::class.java)
    }

    /**
     * Read lazily from the launching intent; a missing extra or a non-String value gives null.
     */
    private val mCode by lazy { intent.extras?.get("code") as? String }

    private val mContent by lazy { intent.extras?.get("content") as? String }

    private val mName by lazy { intent.extras?.get("name") as? String }

    /**
     * Null when mCode is null, so only a code such as "ABCXY" yields true and enlarges the text.
     */
    private val mBigText by lazy { mCode?.endsWith("XY") }

    override fun init() {

        /*code以XY结尾时放大字体和行距*/
        if (mBigText == true){
            mViewBinding.tvContent.textSize = 18F
            // An extra spacing of 0 with a multiplier of 2 doubles each line's height.
            mViewBinding.tvContent.setLineSpacing(0F, 2F);
        }
        // The code and content extras are checked independently, so both branches may run for one
        // intent.
        if (!mCode.isNullOrEmpty()) {
            // The loading dialog shows when the flow starts and is dismissed on completion,
            // whether it succeeds or fails.
            mViewModel.getPact(mCode!!)
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope(
                    onSuccessful = {
                        mViewBinding.title.titleView.text = it.name
                        showHtmlContent(it.content)
                    }
                )
        }

        if (!mContent.isNullOrEmpty()) {
            mViewBinding.title.titleView.text = mName
            showHtmlContent(mContent)
        }

    }

    override fun initTitleBar() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(mViewBinding.title)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    /**
     * Paints only mBitmap at the origin; until the download sets it, nothing is drawn and the
     * bounds stay empty.
     */
    class UrlDrawable : BitmapDrawable() {
        var mBitmap: Bitmap? = null

        override fun draw(canvas: Canvas) {
            if (mBitmap != null) {
                canvas.drawBitmap(mBitmap!!, 0f, 0f, paint)
            }
        }
    }

    fun showHtmlContent(content: String?){
        // The image getter runs once per image source and must return synchronously, so it hands
        // back a placeholder that the coroutine fills later.
        mViewBinding.tvContent.text = Html.fromHtml(content, { source ->
            val drawable = UrlDrawable()
            try {
                lifecycleScope.launch {
                    // 图片加载失败时不刷新,避免协程内异常导致崩溃
                    try {
                        withContext(Dispatchers.IO) {
                            var bitmap = BitmapFactory.decodeStream(URL(source).openStream())
                            // Scale r is the view width over the bitmap width: for a 1080-wide
                            // view and a 540-wide image, r = 2 and the bounds become 1080 by twice
                            // the height.
                            if (bitmap.width != vb.tvContent.width){
                                val w = vb.tvContent.width
                                val r = w / bitmap.width.toFloat()

                                drawable.setBounds(
                                    0,
                                    0,
                                    (bitmap.width  * r).toInt(),
                                    (bitmap.height  * r).toInt()
                                )
                                //通过matrix缩放源Bitmap,生成按TextView宽度缩放的新图片
                                val width = bitmap.width
                                val height = bitmap.height
                                val matrix = Matrix()
                                matrix.postScale(r, r) // 长和宽放大缩小的比例
                                // The matrix-scaled copy has the same size as the bounds set
                                // above, so draw paints it unscaled.
                                drawable.mBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                            }else{
                                drawable.mBitmap = bitmap
                                drawable.setBounds(
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height
                                )
                            }
                            Log.e("1234", "width="+drawable.mBitmap!!.width+" textView->${vb.tvContent.width}")
                        }
                    } catch (e: Exception) {
                        // On failure the text is not refreshed and the placeholder stays empty.
                        return@launch
                    }

                    vb.tvContent.invalidate()
                    // Reassigning the text makes the TextView lay its spans out again with the new
                    // drawable bounds; invalidate alone only redraws.
                    vb.tvContent.text = vb.tvContent.text

                }
            } catch (e: Exception) {
            }
            // Returned before the launched coroutine finishes.
            drawable
        }, null)
    }

}
