/*
 * Base for list adapters that build each row from a ViewBinding and load pages from a Flow. The
 * binding class is read from the subclass's second type argument, and its static inflate method is
 * called by reflection. startAutoLoadMore must run first to store the activity and the page
 * loader. After that, refresh and load-more both go through loadData. The shared page key decides
 * whether a result replaces the list or is appended, and whether loading UI and refresh callbacks
 * fire.
 */
package com.zaltevio.mall.module_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_base.view.BaseActivity
import com.zaltevio.mall.tool.request.FlowResult
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Layout id 0 is passed because rows are inflated from the binding in onCreateDefViewHolder, not
 * from a layout resource.
 */
abstract class NewBaseAdapter<T : Any, VB : ViewBinding> : BaseQuickAdapter<T, BaseHolder<VB>>(0),
    LoadMoreModule {

    private var activity: BaseActivity? = null
    private var loadMoreWork: ((Int) -> Flow<FlowResult<NewPageEntity<T>>>)? = null
    private var isShowLoad: Boolean = false
    private var onRefreshCallback: ((Boolean) -> Unit) = {}

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<VB> {
        // This only works when the concrete class extends NewBaseAdapter directly with concrete
        // type arguments, as CommGoodsAdapter does with AdapterCommGoodsBinding. Otherwise the
        // casts fail.
        val vb = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseHolder(vb)
    }

    /*加载条目*/
    abstract fun convert(holder: BaseHolder<VB>, vb: VB, item: T)

    /*局部刷新*/
    open fun convert(holder: BaseHolder<VB>, vb: VB, item: T, payloads: List<Any>) {}

    /**
     * Final so that subclasses implement the binding-taking overloads instead.
     */
    final override fun convert(holder: BaseHolder<VB>, item: T) {
        convert(holder, holder.viewBinding, item)
    }

    final override fun convert(holder: BaseHolder<VB>, item: T, payloads: List<Any>) {
        convert(holder, holder.viewBinding, item, payloads)
    }

    /*自动加载更多*/
    fun startAutoLoadMore(
        activity: BaseActivity,
        loadMoreWork: (key: Int) -> Flow<FlowResult<NewPageEntity<T>>>
    ) {
        this.activity = activity
        this.loadMoreWork = loadMoreWork
        // Each load-more trigger advances the page key before loading. If that page fails,
        // loadData steps the key back so the next retry asks for the same page.
        loadMoreModule.setOnLoadMoreListener {
            key++
            loadData()
        }
    }

    /*添加刷新回调*/
    fun addRefreshCallback(block: (Boolean) -> Unit) {
        onRefreshCallback = block
    }

    /*刷新*/
    fun refresh(isShowLoad: Boolean = false) {
        this.isShowLoad = isShowLoad
        // Does nothing until startAutoLoadMore has set both the activity and the loader.
        if (loadMoreWork != null && activity != null) {
            key = 1
            loadData()
        }
    }

    private var key = 1

    /**
     * By default, a page whose pageSize is below 10 ends loading. For example, pageSize 7 calls
     * loadMoreEnd.
     */
    private fun loadData(isEnd: ((NewPageEntity<T>) -> Boolean) = { it.pageSize < 10 }) {
        activity!!.lifecycleScope.launch {
            var failed = false
            loadMoreWork?.invoke(key)?.onStart {
                // The loading dialog and refresh callback apply only to page 1: true on start,
                // false on completion, which also runs when the flow fails.
                if (key == 1) {
                    if (isShowLoad)
                        activity!!.mLoading.show()
                    onRefreshCallback.invoke(true)
                }
            }?.onCompletion {
                if (key == 1) {
                    if (isShowLoad)
                        activity!!.mLoading.dismiss()
                    onRefreshCallback.invoke(false)
                }
            }?.collect {
                when (it) {
                    is FlowResult.Catch -> {
                        activity!!.responseResultCatch(it.throwable)
                        // failLoadMore returns false on page 1, so a failed refresh keeps the key
                        // at 1. On later pages it marks load-more as failed.
                        failed = failLoadMore()
                    }
                    is FlowResult.Failed -> {
                        activity!!.responseResultFailed(it.code, it.message)
                        failed = failLoadMore()
                    }
                    is FlowResult.Successful -> {
                        val data = it.data
                        // Replace or append is chosen by the page number in the response, not by
                        // key.
                        if (data.current == 1) {
                            setNewInstance(data.records)
                        } else {
                            addData(data.records)
                            loadMoreModule.loadMoreComplete()
                        }
                        if (isEnd(data)) {
                            loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            }
            // Runs only after collection has finished, so the key is decremented at most once per
            // load.
            if (failed) key--
        }
    }

    private fun failLoadMore(): Boolean {
        if (key == 1) return false
        loadMoreModule.loadMoreFail()
        return true
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
    }

    override fun remove(data: T) {
        super.remove(data)
    }
}
