/*
 * Extends ListAdapter with an optional trailing footer row whose view type is the current
 * load-more state; footer holders are built here, and every other type is passed to the subclass's
 * onCreate and onBind. Each edit helper copies currentList, changes the copy and sends it through
 * the overridden submitList, which also mirrors the list into mData right away. The adapter must
 * be attached to a RecyclerView before views are created or states are changed, because mContext
 * and mPost are only assigned there. Binding the footer starts a load or retry, and the caller
 * ends it with loadMoreComplete, loadMoreEnd, loadMoreError or setData.
 */
package com.zaltevio.mall.module_base.adapter_deprecated

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.module_base.adapter_deprecated.diff.Payload
import com.zaltevio.mall.tool.extension.getPx

/** 基于 ListAdapter 的多布局适配器, 支持加载更多 */
abstract class LitAdapter<T, R : RecyclerView.ViewHolder>(itemCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, R>(itemCallback) {
    
    
    /**
     * Holds the most recently submitted list as soon as submitList runs, whereas currentList only
     * changes once the diff has been applied.
     */
    private val mData: MutableList<T> = mutableListOf()
    private var mOnItemClick: ((R, T) -> Unit)? = null
    /**
     * Assigned in onAttachedToRecyclerView; calling loadMoreEnd or loadMoreError while the footer
     * is shown but before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var mPost: (block: () -> Unit) -> Unit
    private var isAttachedToRecyclerView: Boolean = false
    
    private var mEnableLoadMore = false //是否开启加载更多
    /**
     * Also serves as the footer's view type, so changing it and notifying the last position makes
     * RecyclerView create a footer view for the new state.
     */
    private var mLoadMoreState = LOAD_MORE_STATE_DEFAULT
    /**
     * Together with isLoadMoreIng, this makes each callback fire once until loadMoreComplete
     * clears the flags, even if the footer is bound again.
     */
    private var isRetryIng = false //是否正在重试
    private var isLoadMoreIng = false //是否正在加载更多中
    private var mOnLoadMoreCallback: (() -> Unit)? = null //加载更多回调
    private var mOnRetryCallback: (() -> Unit)? = null //加载重试回调
    
    protected lateinit var mContext: Context
    
    /**
     * Lazy, and it reads mContext, so its first use must come after onAttachedToRecyclerView.
     */
    protected val mLayoutInflater by lazy { LayoutInflater.from(mContext) }
    
    /** 最近一次提交的数据, 只读 */
    val data: List<T> get() = mData
    
    /** 是否需要加载更多视图 */
    private fun isNeedAddLoadMoreView() = mEnableLoadMore && currentList.size > 0
    
    /** 附加到 RecyclerView 时初始化上下文和 post 方法 */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        isAttachedToRecyclerView = true
        mContext = recyclerView.context
        // Notifications are posted to the RecyclerView so they do not run inside a layout or
        // scroll pass, for example from a click or a load callback.
        mPost = { block -> recyclerView.post { block() } }
    }
    
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): R {
        when (viewType) {
            // The four footer state types each get a plain holder wrapping the view built for that
            // state; any other type goes to the subclass's onCreate.
            LOAD_MORE_STATE_DEFAULT -> return object : RecyclerView.ViewHolder(getLoadMoreViewByState(viewType)) {} as R
            LOAD_MORE_STATE_RETRY -> return object : RecyclerView.ViewHolder(getLoadMoreViewByState(viewType)) {} as R
            LOAD_MORE_STATE_END -> return object : RecyclerView.ViewHolder(getLoadMoreViewByState(viewType)) {} as R
            LOAD_MORE_STATE_ERROR -> return object : RecyclerView.ViewHolder(getLoadMoreViewByState(viewType)) {} as R
            else -> return onCreate(parent, viewType)
        }
    }
    
    /** 当绑定类型时, 如果需要加载更多那么需要判断位置, 回调加载更多接口 */
    final override fun onBindViewHolder(holder: R, position: Int, payloads: MutableList<Any>) {
        when (holder.itemViewType) {
            LOAD_MORE_STATE_DEFAULT -> {
                // The default footer being bound means it has scrolled into view, which triggers
                // one load-more callback.
                if (isLoadMoreIng) return
                isLoadMoreIng = true
                mOnLoadMoreCallback?.invoke()
            }
            LOAD_MORE_STATE_RETRY -> {
                if (isRetryIng) return
                isRetryIng = true
                mOnRetryCallback?.invoke()
            }
            LOAD_MORE_STATE_END -> return
            LOAD_MORE_STATE_ERROR -> {
                // A click switches to the retry state and refreshes the last row; the changed type
                // creates a retry footer, and binding that footer fires mOnRetryCallback.
                holder.itemView.setOnClickListener {
                    mLoadMoreState = LOAD_MORE_STATE_RETRY
                    mPost { notifyItemChanged(itemCount - 1) }
                }
            }
            else -> {
                // The position indexes currentList directly, which is safe here because only the
                // footer position lies beyond it.
                val item = currentList[position]
                holder.itemView.setOnClickListener { mOnItemClick?.invoke(holder, item) }
                // No payloads means a full bind, a single Payload goes to the typed overload, and
                // any other payload list goes to the list overload.
                if (payloads.isEmpty())
                    onBind(holder, item)
                else if (payloads.size == 1 && payloads[0] is Payload)
                    onBind(holder, item, payloads[0] as Payload)
                else
                    onBind(holder, item, payloads)
            }
        }
    }
    
    
    /**
     * Left empty because RecyclerView binds through the payload overload above, which handles all
     * rows.
     */
    final override fun onBindViewHolder(holder: R, position: Int) {
    
    }
    
    /** 返回 最后一条的状态 */
    final override fun getItemViewType(position: Int): Int {
        if (isNeedAddLoadMoreView()) {
            // For example, with 20 items and load-more enabled, itemCount is 21, so position 20
            // matches both checks and returns the state as the type.
            if (position == itemCount - 1 && position == currentList.size) {
                return mLoadMoreState
            }
        }
        return getType(position)
    }
    
    /** 如果加载更多 就添加一项 */
    final override fun getItemCount(): Int {
        // The extra footer row is added only when load-more is enabled and the list is not empty.
        return if (isNeedAddLoadMoreView()) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }
    
    /** 请实现这个子类的正常类型方法 */
    open fun getType(position: Int): Int = super.getItemViewType(position)
    
    /** 请实现这个子类的 ViewHolder */
    abstract fun onCreate(parent: ViewGroup, viewType: Int): R
    
    /** 请实现这个子类的 ViewHolder 数据绑定 */
    abstract fun onBind(holder: R, item: T)
    
    /** 请实现这个子类的 ViewHolder 数据增量绑定 */
    open fun onBind(holder: R, item: T, payloads: Payload) {}
    
    /** 请实现这个子类的 ViewHolder 传统增量绑定 */
    open fun onBind(holder: R, item: T, payloads: MutableList<Any>) {}
    
    
    /** 监听点击事件 */
    fun onItemClick(block: (R, T) -> Unit) {
        mOnItemClick = block
    }
    
    /** 开启加载更多选项 */
    fun enableLoadMore(enable: Boolean) {
        this.mEnableLoadMore = enable
    }
    
    /** 监听加载更多 */
    fun onLoadMoreCallback(block: () -> Unit): LitAdapter<T, R> {
        mOnLoadMoreCallback = block
        return this
    }
    
    /** 监听重试更多 */
    fun onRetryCallback(block: () -> Unit): LitAdapter<T, R> {
        mOnRetryCallback = block
        return this
    }
    
    /** 获取加载更多视图 */
    fun getLoadMoreViewByState(state: Int): LinearLayout {
        // The footer is built in code: a centered horizontal row with 10 padding, converted by
        // getPx, on each side.
        val linearLayout = LinearLayout(mContext)
        val padding = getPx(10)
        linearLayout.setPadding(padding, padding, padding, padding)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.layoutParams = lp
        linearLayout.gravity = Gravity.CENTER
        
        when (state) {
            // Only the loading and retrying footers show a spinner, placed before the text.
            LOAD_MORE_STATE_DEFAULT, LOAD_MORE_STATE_RETRY -> {
                
                val progressBar = ProgressBar(mContext)
                val lp2 = ViewGroup.MarginLayoutParams(getPx(10), getPx(10))
                lp2.marginEnd = getPx(10)
                progressBar.layoutParams = lp2
                
                // indeterminateTintList is only available from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#666666"))
                linearLayout.addView(progressBar)
            }
        }
        
        val textView = TextView(mContext)
        val textLp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.layoutParams = textLp
        textView.text = when (state) {
            LOAD_MORE_STATE_DEFAULT -> "加载中..."
            LOAD_MORE_STATE_RETRY -> "重试中..."
            LOAD_MORE_STATE_END -> "我是有底线的"
            LOAD_MORE_STATE_ERROR -> "加载错误，点击重试"
            else -> null
        }
        textView.textSize = 10f
        textView.setTextColor(Color.parseColor("#666666"))
        linearLayout.addView(textView)
        
        return linearLayout
    }
    
    /** 加载更多完成, 恢复默认状态 */
    fun loadMoreComplete() {
        // This only resets the state and flags and does not notify, so the footer refreshes on the
        // next bind or data submission.
        mLoadMoreState = LOAD_MORE_STATE_DEFAULT
        isLoadMoreIng = false
        isRetryIng = false
    }
    
    /** 设置为没有更多数据 */
    fun loadMoreEnd() {
        loadMoreComplete()
        mLoadMoreState = LOAD_MORE_STATE_END
        // The notification is skipped when no footer row exists, for example when the list is
        // empty.
        if (isNeedAddLoadMoreView()) mPost { notifyItemChanged(itemCount - 1) }
    }
    
    /** 设置为加载更多出错 */
    fun loadMoreError() {
        loadMoreComplete()
        mLoadMoreState = LOAD_MORE_STATE_ERROR
        if (isNeedAddLoadMoreView()) mPost { notifyItemChanged(itemCount - 1) }
    }
    
    
    /** 多次操作更新 */
    fun multiAction(action: (mutableList: MutableList<T>) -> Unit, block: (() -> Unit)?) {
        // A copy is edited so the differ receives a separate list from its current one.
        val list = currentList.toMutableList()
        action(list)
        setData(list, block)
    }
    
    /** 直接设置数据 */
    fun setData(data: List<T>?, block: (() -> Unit)? = null) {
        // Each setData resets the load-more state, unlike the addData and removal helpers.
        loadMoreComplete()
        submitList(data, block?.let { Runnable { block() } })
    }
    
    /** 添加一段数据到指定位置 */
    fun addData(index: Int, data: List<T>?, block: (() -> Unit)? = null) {
        // If the data is null or empty, nothing is submitted and the block is never run.
        if (data.isNullOrEmpty()) return
        val list = currentList.toMutableList()
        // The index must be between 0 and the current size inclusive, or addAll throws
        // IndexOutOfBoundsException.
        list.addAll(index, data)
        submitList(list, block?.let { Runnable { block() } })
    }
    
    /** 添加一段数据后面 */
    fun addData(data: List<T>?, block: (() -> Unit)? = null) {
        addData(currentList.size, data, block)
    }
    
    /** 在后面添加一项 */
    fun addData(data: T, block: (() -> Unit)? = null) {
        addData(currentList.size, listOf(data), block)
    }
    
    /** 在指定位置添加一项 */
    fun addData(index: Int, data: T, block: (() -> Unit)? = null) {
        addData(index, listOf(data), block)
    }
    
    /** 删除所有项 */
    fun remoteAll(block: (() -> Unit)? = null) {
        // Submitting null empties the list, which also removes the footer because the size becomes
        // 0.
        submitList(null, block?.let { Runnable { block() } })
    }
    
    /** 删除指定项 */
    fun remoteAt(index: Int, block: (() -> Unit)? = null) {
        val list = currentList.toMutableList()
        list.removeAt(index)
        submitList(list, block?.let { Runnable { block() } })
    }
    
    /** 删除指定项 */
    fun remote(item: T, block: (() -> Unit)? = null) {
        val list = currentList.toMutableList()
        // Only the first equal item is removed; if none matches, the unchanged copy is still
        // submitted.
        list.remove(item)
        submitList(list, block?.let { Runnable { block() } })
    }
    
    /** 替换指定项 */
    fun replace(index: Int, item: T, block: (() -> Unit)? = null) {
        val list = currentList.toMutableList()
        list[index] = item
        submitList(list, block?.let { Runnable { block() } })
    }
    
    /** 交换两项 */
    fun move(oldIndex: Int, newIndex: Int, block: (() -> Unit)? = null) {
        val list = currentList.toMutableList()
        // This swaps the two items rather than shifting the ones in between: move(0, 2) on [a, b,
        // c] gives [c, b, a].
        val temp = list[oldIndex]
        list[oldIndex] = list[newIndex]
        list[newIndex] = temp
        submitList(list, block?.let { Runnable { block() } })
    }
    
    override fun submitList(list: List<T>?) = submitList(list, null)
    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        /** 如果直接操作同一个列表 AsyncListDiffer 中将拿不到数据 因为操作的是一个影子 */
        val newList = if (currentList == list) list?.toList() else list
        mData.clear()
        if (list?.isNotEmpty() == true) {
            mData.addAll(list)
        }
        super.submitList(newList, commitCallback)
    }
    
    companion object {
        /**
         * These values are used as footer view types, so types returned by getType must not equal
         * any of them.
         */
        const val LOAD_MORE_STATE_DEFAULT = 17
        const val LOAD_MORE_STATE_RETRY = 18
        const val LOAD_MORE_STATE_END = 34
        const val LOAD_MORE_STATE_ERROR = 51
    }
}
