/*
 * Extension helpers for Android views: touch handling that lets an EditText scroll inside a
 * scrolling parent, a collapse/expand toggle that puts clickable image spans on long text,
 * visibility and layout-param setters, a debounced click listener, soft-keyboard control,
 * RecyclerView scroll listeners and jumps, a seek bar progress callback, and two InputFilter
 * factories for numeric input. Each helper works on its own receiver, and no state is shared
 * between them. fold reads the TextView's layout and width, so it needs a view that has already
 * been laid out.
 */
package com.zaltevio.mall.tool.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives an EditText inside a scrolling parent its own vertical scrolling. ACTION_DOWN stops the
 * parent from intercepting. Once the text cannot scroll any further in the finger's direction,
 * interception is allowed again so the parent takes over the gesture.
 */
fun EditText.initScroll() {
    // Holds the y of the previous event. It is captured by this listener only.
    var touchY = 0f
    this.setOnTouchListener { _, event ->
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // 按下的如果是EditText 请求父控件不要拦截它的Touch事件（上下滑动）
                this.parent.requestDisallowInterceptTouchEvent(true)
                touchY = event.y
            }
            MotionEvent.ACTION_UP -> this.parent.requestDisallowInterceptTouchEvent(false)
            else -> {
                // A finger moving up scrolls content toward its end, so canScrollVertically(1)
                // being false means the text is already at the bottom.
                if (event.y < touchY) { // 手指向上滑
                    if (!this.canScrollVertically(1)) { // 不能向上滑动
                        // 请求父控件 拦截它的Touch事件（上下滑动）
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else if (event.y > touchY) {// 手指向下滑
                    if (!this.canScrollVertically(-1)) { // 不能向下滑动
                        // 请求父控件 拦截它的Touch事件（上下滑动）
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Updating the reference on every move makes the next comparison use the previous
                // event rather than the down position.
                touchY = event.y
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles cursor
        // placement and its own scrolling.
        false
    }
}


/**  Fold
 * @param string 要处理的文章
 * @param maxLine 限定的行数 默认两行
 * @param openDrawableRes 文章末尾处理的图片 通常为loadMore
 * @param closeDrawableRes 文章末尾处理的图片 通常为 packUp
 * treat article
 */

fun TextView.fold(string: String, maxLine: Int = 2, @DrawableRes openDrawableRes: Int, @DrawableRes closeDrawableRes: Int) {
    // The line counts below are read from layout right after setText. maxLine must be at least 2,
    // because getLineEnd(maxLine - 2) is called.
    setText(string)
    Log.e("fold", "string = $string")
    if (this.layout.lineCount > maxLine) {
        movementMethod = LinkMovementMethod.getInstance()
        val loadMore = context.getBoundDrawable(openDrawableRes)
        val packUp = context.getBoundDrawable(closeDrawableRes)
        // Layout offsets are used as indexes into string because string is exactly the text that
        // was just set.
        val mStart = this.layout.getLineStart(0)
        val mEnd = this.layout.getLineEnd(maxLine - 2)
        val mStringStart = string.substring(mStart, mEnd)
        Log.e("fold", "第1行开始至第${maxLine - 1}行结束的string = $mStringStart")
        // mStringEnd is the last visible line (index maxLine - 1). getRemoveCount rewrites it in
        // place.
        var mStringEnd = string.substring(this.layout.getLineStart(maxLine - 1), this.layout.getLineEnd(maxLine - 1))
        Log.e("fold", "第${maxLine}行开始至第${maxLine}行结束的string = $mStringEnd")

        /** 计算最后一行末尾需要被图片替换的字符数，并相应处理 mStringEnd
         * @param drawable 要判断的图片 图片必须设置 @setBounds(0,0,w,h)
         * */
        fun getRemoveCount(drawable: Drawable): Int {
            val re = mStringEnd.replace("\n", "")
            val textWidth = paint.measureText(re)
            var surplus = this.width - textWidth
            var mRemoveCount = 0
            if (surplus >= drawable.intrinsicWidth) {
                if (mStringEnd.contains("\n")) {
                    mRemoveCount = 4
                    mStringEnd = mStringEnd.replace("\n", "fold")
                    Log.e("fold", "第${maxLine}行剩下的宽度可以放下drawable 并且里面有/n 替换之后第${maxLine}行的数据为 ‘’$mStringEnd' 图片替换最后四位")
                } else {
                    mRemoveCount = 1
                    mStringEnd += "*"
                    Log.e("fold", "第${maxLine}行剩下的宽度可以放下drawable  替换之后第${maxLine}行的数据为 ‘’$mStringEnd'  图片替换最后一位 ")
                }
            } else {
                if (mStringEnd.contains("\n")) {
                    mRemoveCount = 4
                    mStringEnd = mStringEnd.replace("\n", "fold")
                    Log.e("fold", "第${maxLine}行剩下的宽度放不下drawable  替换/n为fold 图片替换从第四位开始")
                }
                // Not enough room: characters are taken back from the line's end until the image
                // fits. Example: surplus 10, characters 12 px wide, image 40: after 3 characters
                // the surplus is 46, so the count is 3 (plus 4 if a newline was replaced).
                val reverseMStringEnd = re.reversed()
                for (i in reverseMStringEnd.indices) {
                    val charWidth = paint.measureText(reverseMStringEnd[i].toString())
                    surplus += charWidth
                    mRemoveCount++
                    if (surplus >= drawable.intrinsicWidth) {
                        Log.e("fold", "字符为${reverseMStringEnd[i]} 宽度为${charWidth} 宽度够了 截取长度为 $mRemoveCount")
                        break
                    }
                }
                if (surplus < drawable.intrinsicWidth) {
                    // Reached only when even the whole last line cannot free enough width for the
                    // image.
                    throw RuntimeException()
                }
            }
            return mRemoveCount
        }

        // This call must come before loadMoreStr is built, because it changes mStringEnd.
        val removeCount = getRemoveCount(loadMore)

        // The collapsed text is the first maxLine - 1 lines plus the adjusted last line. Its last
        // removeCount characters become the clickable "load more" image.
        var loadMoreStr = SpannableStringBuilder(mStringStart + mStringEnd)
        // The expanded text is the full string plus one "*" that carries the "pack up" image.
        var packUpStr = SpannableStringBuilder(string + "*")

        //- 后面保留的字符串长度
        loadMoreStr.setImageSpan(loadMoreStr.length - removeCount, loadMoreStr.length, loadMore)
            .setClickSpan(loadMoreStr.length - removeCount, loadMoreStr.length) {
                // The two click handlers swap the builders back and forth, so both builders exist
                // before either span is set.
                text = packUpStr
            }

        packUpStr.setImageSpan(packUpStr.length - 1, packUpStr.length, packUp)
            .setClickSpan(packUpStr.length - 1, packUpStr.length) {
                text = loadMoreStr
            }
        // The text starts collapsed. When the text fits in maxLine lines, the plain string set
        // above stays.
        this.text = loadMoreStr
    }
}

/**
 * 通过字符串设置字体颜色
 * @param color color
 */
fun TextView.setTextColorString(color: String) {
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
    setTextColor(Color.parseColor(color))
}

/**
 * view截图
 */
fun View.draw(): Bitmap {
    // Bitmap.createBitmap throws if width or height is 0, so the view must already be measured.
    val b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
    val c = Canvas(b);
    // This resolves to the member View.draw(Canvas), not to this extension, so it does not
    // recurse.
    this.draw(c);
    return b
}

/**
 * 显示
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * 隐藏不占位
 */
fun View.hide() {
    this.visibility = View.GONE
}

/**
 * 隐藏占位
 */
fun View.placeholder() {
    this.visibility = View.INVISIBLE
}

/**
 * block is evaluated once: true gives VISIBLE, false gives GONE.
 */
fun View.showOrHide(block: () -> Boolean) {
    if (block()) {
        show()
    } else {
        hide()
    }
}

/**
 * Calls block with the current text on the Enter key or the IME send action.
 */
fun EditText.setOnEnterClickListener(block: (String?) -> Unit) {
    this.setOnEditorActionListener { v, actionId, event ->
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEND) {
            // Hardware key events arrive as down and up, so acting only on ACTION_UP runs block
            // once per press. A null event comes from the IME action.
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                block(v?.text?.toString())
            }
        }
        // Every editor action is reported as consumed, including ones that do not call block.
        true
    }
}

/**
 * true gives VISIBLE, false gives INVISIBLE, which keeps the view's space.
 */
fun View.showOrPlaceholder(block: () -> Boolean) {
    if (block()) {
        show()
    } else {
        placeholder()
    }
}
/**
 * true：隐藏占位； false：隐藏不占位
 */
fun View.placeholderOrHide(block: () -> Boolean) {
    if (block()) {
        placeholder()
    } else {
        hide()
    }
}

/**
 * 点击
 */
inline fun <T : View> T.onClick(crossinline block: T.() -> Unit) = onClickWithDelayNext {
    // Uses the 1000 ms default of onClickWithDelayNext.
    this@onClick.block()
}

/**
 * 防止重复点击
 *
 * @param delay 点击事件下次生效的延时时间
 */
fun <T : View> T.onClickWithDelayNext(delay: Long = 1000L, block: T.() -> Unit) {
    // Each listener has its own lastTime. Starting at 0 lets the first click through.
    var lastTime = 0L
    setOnClickListener {
        // Example: if block finished at t, a click at t+800 is dropped and one at t+1200 runs.
        // lastTime is set after block returns.
        if (System.currentTimeMillis() - lastTime <= delay) return@setOnClickListener
        block()
        lastTime = System.currentTimeMillis()
    }
}

/**
 * 显示输入法
 */
fun View.showSoftInput() {
    // Focus is requested before showing the keyboard so that the EditText receives input. Other
    // views only get the showSoftInput call.
    if (this is EditText) {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.requestFocus()
    }
    val input: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    input.showSoftInput(this, 0)
}

/**
 * 隐藏输入法
 */
fun View.hideSoftInput() {
    val input: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    input.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * LayoutInflater
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

/**
 * With attachToRoot false, the view gets this parent's layout params but is not added to it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
    this.layoutInflater.inflate(layoutId, this, false)

/**
 * recycler scroll to top
 */
fun RecyclerView.addOnScrollToTopListener(block: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The listener fires each time scrolling settles with no room left to scroll up,
            // including repeated idles at the top.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !canScrollVertically(-1)) {
                // Reach top of the list.
                block()
            }
        }
    })
}

/**
 * recycler scroll to bottom
 */
fun RecyclerView.addOnScrollToBottomListener(block: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Same as the top listener, but fires when the list cannot scroll further down.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !canScrollVertically(1)) {
                // Reach bottom of the list.
                block()
            }
        }
    })
}

/**
 * 滚动至底部
 */
fun RecyclerView.scrollToBottom() {
    // Works only with LinearLayoutManager and its subclasses.
    if (this.layoutManager !is LinearLayoutManager) return
    val adapter = this.adapter ?: return
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.itemCount - 1, 0)
}

/**
 * 滚动至顶部
 */
fun RecyclerView.scrollToTop() {
    if (this.layoutManager !is LinearLayoutManager) return
    if (this.adapter == null) return
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
}

fun View.width(width: Int) {
    // layoutParams must already be set. Reassigning them makes the change take effect.
    val params = layoutParams
    params.width = width
    layoutParams = params
}

fun View.height(height: Int) {
    var params = layoutParams
    params.height = height
    layoutParams = params
}

fun View.topMargin(topMargin: Int) {
    // Throws ClassCastException if the parent's params are not MarginLayoutParams. The same holds
    // for the other margin setters.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = topMargin
    layoutParams = params
}

fun View.bottomMargin(bottomMargin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = bottomMargin
    layoutParams = params
}

fun View.leftMargin(leftMargin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = leftMargin
    layoutParams = params
}

fun View.rightMargin(rightMargin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.rightMargin = rightMargin
    layoutParams = params
}


fun AppCompatSeekBar.onProgress(block: (Int) -> Unit) {
    // Reports every progress change, from the user or from code. Start and stop of tracking are
    // ignored.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            block(progress)
        }
    })
}


/**
 * 过滤小数
 *
 * 类似微信限制小数点和[before][after]位数，
 * 其中[before]标识小数点前总数，
 * 而[after]表示小数点后位数。
 *
 * @param before 小数点前最大位数
 * @param after 小数点后最大位数
 */
fun decimalsFilter(before: Int, after: Int) = InputFilter { source, _, _, dest, dstart, _ ->
    val index = dest?.indexOf(".") ?: -1
    // This is the length after insertion, ignoring any replaced range. Example: before=5, after=2,
    // dest "12.34", typing "5": length 6, and 6 - 3 = 3 > 2, so it is rejected.
    val length = (source?.length ?: 0) + (dest?.length ?: 0)

    // 首位输入点号时，忽略
    if (dest.isNullOrEmpty() && source == ".") return@InputFilter ""

    // With no point yet, a digit is rejected past before digits, but "." is always allowed.
    // Example: before=3, dest "123": "4" is rejected, "." is accepted.
    if (index == -1) {
        // 若没有小数点
        if (length > before && source != ".") {
            return@InputFilter ""
        }
    } else {
        // Insertion at or before the point is checked against the digits already before the point
        // plus the inserted text.
        if (dstart <= index) {
            // 小数点前
            if (index + (source?.length ?: 0) > before) {
                return@InputFilter ""
            }
        } else {
            // 小数点后
            if (length - (index + 1) > after) {
                return@InputFilter ""
            }
        }
    }
    source
}

/**
 *  限制数值范围
 *
 *  @param min 最小值
 *  @param max 最大值
 *  @param filter 不允许输入的数值
 */
fun sectionFilter(min: Int, max: Int, filter: IntArray? = null) = InputFilter { source, _, _, dest, _, _ ->
    val prefix = dest?.toString().orEmpty()
    val suffix = source?.toString().orEmpty()

    // A lone "-" is accepted so a negative number can be started.
    if (dest.isNullOrEmpty() && source.toString() == "-") {
        source
    } else {
        (prefix + suffix).toIntOrNull()?.takeIf {
            when {
                it > max -> false
                // A value below min is kept if more digits could bring it into range. Example: min
                // 10, max 99, typing "5". The excluded values are checked only for values already
                // within range.
                it < min -> canGrowInto(it, min, max)
                filter?.contains(it) == true -> false
                else -> true
            }
        }?.let { source } ?: ""
    }
}

/**
 * Tests whether appending digits to value can land in [min, max]. After k extra digits, the
 * reachable values are [low, high]. Example: value 5, min 10, max 99: 5..5 misses, then 50..59
 * overlaps, so true. Long keeps the multiplication from overflowing.
 */
private fun canGrowInto(value: Int, min: Int, max: Int): Boolean {
    // Zero and negative values cannot grow upward by appending digits, so they are rejected.
    if (value <= 0) return false
    var low = value.toLong()
    var high = value.toLong()
    while (low <= max) {
        if (high >= min) return true
        low *= 10
        high = high * 10 + 9
    }
    return false
}
