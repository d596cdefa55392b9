/*
 * A ConstraintLayout title bar that creates its own title text, a back icon with a word over it,
 * and a horizontal menu row, with settings read from the TitleBar styled attributes in the
 * constructor. Any other child added later, such as views declared inside it in XML, is moved into
 * the menu row and tagged with its order. Clicks on such a child report that index through
 * onMenuItemClick. Back clicks call the handler set by onBackClick. By default, when
 * tb_isBackViewClickToFinish is true, that handler calls onBackPressed on an Activity context.
 */
package com.zaltevio.mall.tool.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltevio.mall.tool.R
import com.zaltevio.mall.tool.extension.getCompatDrawable
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.showOrHide

class TitleBar : ConstraintLayout {

    private var onBackViewClick: (() -> Unit)? = null
    private var onMenuItemClick: ((Int) -> Unit)? = null
    private var isBackViewClickToFinish = true
    private var mTitleViewText: String
    private var isTitleLeft = false
    private var mTitleViewTextSize: Float
    private var mTitleViewTextColor: Int
    private var mTitleViewTextBold = false
    private var mTitleTextAppearance = 0
    private val mTitleView: TextView
    private var mBackViewImageResource: Int
    private var isShowBackView: Boolean
    private var mBackViewSize: String? = null

    private val mBackView: ImageView
    private val mBackWord: TextView

    /**
     * 从View到Menu下标的映射
     */
    private val mMenuViewMap = mutableMapOf<View, Int>()

    /**
     * Holds every extra child at the bar's right edge; views added to it directly bypass the
     * addView override, so they get no index and no click listener.
     */
    val menuLayout: LinearLayout

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //获取属性，并初始化一些默认属性
        mTitleViewText = context.javaClass.simpleName
        mTitleViewTextSize = 18f.px.toFloat()
        mTitleViewTextColor = Color.parseColor("#F3D7AF")
        mBackViewImageResource = R.drawable.tool_ic_back
        isShowBackView = true
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        isBackViewClickToFinish =
            a.getBoolean(R.styleable.TitleBar_tb_isBackViewClickToFinish, isBackViewClickToFinish)
        mTitleViewText = a.getString(R.styleable.TitleBar_tb_titleViewText) ?: mTitleViewText
        isTitleLeft = a.getBoolean(R.styleable.TitleBar_tb_titleLeft, false)
        mTitleViewTextSize =
            a.getDimension(R.styleable.TitleBar_tb_titleViewTextSize, mTitleViewTextSize)
        mTitleViewTextColor =
            a.getColor(R.styleable.TitleBar_tb_titleViewTextColor, mTitleViewTextColor)
        mTitleViewTextBold =
            a.getBoolean(R.styleable.TitleBar_tb_titleViewTextBold, mTitleViewTextBold)
        mTitleTextAppearance =
            a.getResourceId(R.styleable.TitleBar_tb_titleViewTextAppearance, mTitleTextAppearance)
        mBackViewImageResource =
            a.getResourceId(R.styleable.TitleBar_tb_backViewImageResource, mBackViewImageResource)
        isShowBackView =
            a.getBoolean(R.styleable.TitleBar_tb_isShowBackView, isShowBackView)
        mBackViewSize = a.getString(R.styleable.TitleBar_tb_backViewSize)
        a.recycle()

        //添加TitleView
        mTitleView = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_CONSTRAINT)
                .apply {
                    // A left title is placed to the right of the back view by id, so it relies on
                    // mBackView carrying R.id.tb_back; otherwise the title is centred between the
                    // parent's edges.
                    if (isTitleLeft) {
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        leftToRight = R.id.tb_back
                        leftMargin = 15.px
                    } else {
                        leftToLeft = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        rightToRight = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                    }
                }
            gravity = Gravity.CENTER_VERTICAL
            text = mTitleViewText
            if (mTitleViewTextBold) {
                paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleViewTextSize)
            setTextColor(mTitleViewTextColor)
            // Applied after size and colour, so any size, colour or style the appearance defines
            // replaces those. setTextAppearance(int) exists only from API 23, and older versions
            // use the context overload.
            if (mTitleTextAppearance != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(mTitleTextAppearance)
                } else {
                    setTextAppearance(
                        context,
                        mTitleTextAppearance
                    )
                }
            }
        }
        //添加BackView
        mBackView = ImageView(context).apply {
            id = R.id.tb_back
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_CONSTRAINT)
                .apply {
                    leftToLeft = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
            setPadding(10.px, 0, 10.px, 0)
            // Reads onBackViewClick at click time, so a handler set later with onBackClick
            // replaces the default below.
            setOnClickListener {
                onBackViewClick?.invoke()
            }
            if (isBackViewClickToFinish) {
                onBackClick {
                    // In any context that is not an Activity, the default handler does nothing.
                    if (context is Activity) {
                        context.onBackPressed()
                    }
                }
            }
            setImageDrawable(context.getCompatDrawable(mBackViewImageResource))
            // The word below uses the same flag, so the icon and the word show or hide together.
            showOrHide { isShowBackView }
        }
        // The back art is a placeholder, so its word lies on the back view's bounds; the word
        // takes no clicks, which reach the back view under it.
        mBackWord = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
                .apply {
                    leftToLeft = R.id.tb_back
                    rightToRight = R.id.tb_back
                    topToTop = R.id.tb_back
                    bottomToBottom = R.id.tb_back
                }
            gravity = Gravity.CENTER
            text = "返回"
            // Unlike the title, which is set in raw pixels, this size uses the setter's default
            // unit, scaled pixels.
            textSize = 12f
            setTextColor(Color.parseColor("#333333"))
            showOrHide { isShowBackView }
        }
        //添加menuLayout
        menuLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_CONSTRAINT)
                .apply {
                    rightToRight = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        //添加标题、返回按钮和菜单布局
        addView(mTitleView)
        addView(mBackView)
        addView(mBackWord)
        addView(menuLayout)
    }

    val titleView get() = mTitleView

    val backView get() = mBackView

    fun onBackClick(block: () -> Unit) {
        onBackViewClick = block
    }

    fun onMenuItemClick(block: (Int) -> Unit) {
        onMenuItemClick = block
    }

    /**
     * An index with no child, or a child of another type, makes the cast throw.
     */
    inline fun <reified T : View> menuItemView(index: Int): T {
        val view = menuLayout.getChildAt(index)
        return view as T
    }

    /**
     * Every ViewGroup addView overload ends here, including the calls the inflater makes for XML
     * children.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child === mTitleView || child === mBackView || child === mBackWord ||
            child === menuLayout) {
            //内置的标题、返回按钮和菜单布局直接添加到自身
            super.addView(child, index, params)
        } else {
            //其他子View(如xml中定义的menuItem)添加到菜单布局中
            //并按添加顺序记录其下标
            val tag = menuLayout.childCount
            // The tag is the row's child count before the add, so appended children get 0, 1, 2 in
            // order; a null child throws here.
            mMenuViewMap[child!!] = tag
            menuLayout.addView(child, index, params)
            // Replaces any click listener the child already had; a listener set on the child later
            // replaces this one.
            child.setOnClickListener { view ->
                onMenuItemClick?.invoke(mMenuViewMap[view]!!)
            }
        }
    }
}
