/*
 * Shows a list of local-life entries in a RecyclerView and opens a web page for the entry the user
 * taps. `init` attaches the adapter and then loads the list from `HomeViewModel`. A click passes
 * the entry's id to `yiMaTurnLink`, which asks the view model for a link and opens it with
 * `startWebView`. One named entry first needs location permission. Each request shows the loading
 * dialog while it runs.
 */
package com.zaltevio.mall.module_home.view

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.adapter.HomeLocalLifeAdapter
import com.zaltevio.mall.module_home.databinding.ActivityNewHomeLocalLifeBinding
import com.zaltevio.mall.module_home.view_model.HomeViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@Deprecated("")
class NewHomeLocalLifeActivity : BaseActivityVM<ActivityNewHomeLocalLifeBinding>() {

    /**
     * Shared by `init`, `getData` and the click listener; click positions index into its `data`.
     */
    internal val mAdapter: HomeLocalLifeAdapter by lazy { HomeLocalLifeAdapter() }

    private val mList = mutableListOf("星巴克", "必胜客", "滴滴", "电影", "麦当劳", "奈雪茶")

    private val mViewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    private val mLauncherRequestPermission = launcherRequestPermission()

    override fun initTitleBar() {
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        // Shown whenever the adapter holds no items, for example when the loaded list is empty.
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        // Runs after the adapter is attached, so the loaded items land in the visible list.
        getData()
    }

    /**
     * `onCompletion` runs whether the flow ends normally or with an error, so the dialog is
     * dismissed either way. `setNewInstance` replaces the adapter's list.
     */
    private fun getData() {
        mViewModel.yiMaList()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope { mAdapter.setNewInstance(it) }
    }

    /**
     * A null link opens nothing. `name` is passed to `startWebView` along with the link.
     */
    internal fun yiMaTurnLink(name: String, id: String) {
        mViewModel.yiMaTurnLink(id)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope { it?.let { link -> startWebView(this@NewHomeLocalLifeActivity, name, link) } }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { _, _, position ->
            // This entry needs location permission before its link is opened
            if (mAdapter.data[position].name == "千猪电影") {
                mLauncherRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // Continues only when permission is granted. A denial leaves the tap with no
                    // effect.
                    if (it) {
                        mAdapter.data[position].id?.apply {
                            yiMaTurnLink(mAdapter.data[position].name ?: "", this)
                        }
                    }
                }
            } else {
                // Entries with a null id are ignored, and a null name is sent as "".
                mAdapter.data[position].id?.apply {
                    yiMaTurnLink(mAdapter.data[position].name ?: "", this)
                }
            }
        }
    }
}
