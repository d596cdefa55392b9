/*
 * Shows a zone screen with a top grid and a bottom list of entries loaded for the zone id passed
 * in the intent. init sets up both adapters, shows the loading dialog and runs the first load.
 * Pull-to-refresh resets the page number and loads again. Tapping an entry in either list first
 * asks for coarse and fine location. If granted, the entry's channel picks the target: channels 0
 * and 1 fetch a link through the view model and open it in a web view, 2 opens
 * HomeMeiTuanActivity, and any other value opens the entry's own url.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.GridItemDecoration
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.adapter.HomeBeerSkittlesBottomAdapter
import com.zaltevio.mall.module_home.adapter.HomeBeerSkittlesTopAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeBeerSkittlesBinding
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeBeerSkittlesActivity :
    BaseActivityVM<ActivityHomeBeerSkittlesBinding>() {

    /**
     * Falls back to "6" when the extra is missing. Being lazy, the intent is read on first use,
     * during init or getData.
     */
    private val zoneId: String by lazy { intent.getStringExtra("zoneId") ?: "6" }

    private val titleName: String by lazy { intent.getStringExtra("titleName") ?: "" }

    private val mTopAdapter: HomeBeerSkittlesTopAdapter by lazy { HomeBeerSkittlesTopAdapter() }

    private val mBottomAdapter: HomeBeerSkittlesBottomAdapter by lazy { HomeBeerSkittlesBottomAdapter() }

    private val mViewModel: NewHomeViewModel by lazy {
        ViewModelProvider(this@HomeBeerSkittlesActivity)[NewHomeViewModel::class.java]
    }

    /**
     * Only ever set to 1 in this class, since load-more is turned off in init. Every request
     * therefore asks for page 1 of mPageSize items.
     */
    private var mPageNo = 1

    private var mPageSize = 10

    // Registered at construction so the permission launcher exists before the activity starts
    private val mLauncherRequestPermission: LauncherRequestPermission =
        launcherRequestPermission(this@HomeBeerSkittlesActivity)

    override fun initTitleBar() {
        super.initTitleBar()
        // The title bar is padded below the status bar. The status-bar text stays light because
        // dark font is false.
        ImmersionBar.with(this@HomeBeerSkittlesActivity)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
        vb.titleBar.titleView.text = titleName
        vb.rvTop.addItemDecoration(GridItemDecoration())
        vb.rvTop.adapter = mTopAdapter

        vb.rvBottom.layoutManager = LinearLayoutManager(this@HomeBeerSkittlesActivity)
        vb.rvBottom.adapter = mBottomAdapter
        // Shown when the bottom list holds no items, for example after a response whose body list
        // is empty.
        mBottomAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)

        // Only pull-to-refresh is enabled, so the lists are never extended page by page.
        vb.refreshLayout.setEnableLoadMore(false)

        // Only the first load shows this dialog; refresh relies on the refresh layout's own
        // indicator. getData's onCompletion dismisses it.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        // The permission callback gets whether access was granted. A denial does nothing, and the
        // entry is looked up by position only after the result arrives.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (it) {
                    // Routing example: a top entry with channel 0, name null and code "A1" calls
                    // yiMaTurnLink("", "A1"). Missing name, code or url values become empty
                    // strings throughout.
                    if (mTopAdapter.data[position].channel == 0) {
                        yiMaTurnLink(
                            mTopAdapter.data[position].name ?: "",
                            mTopAdapter.data[position].code ?: ""
                        )
                    } else if (mTopAdapter.data[position].channel == 1) {
                        knightJump(
                            mTopAdapter.data[position].name ?: "",
                            mTopAdapter.data[position].code ?: ""
                        )
                    } else if (mTopAdapter.data[position].channel == 2) {
                        startActivity(Intent(this, HomeMeiTuanActivity::class.java))
                    } else {
                        startWebView(
                            this@HomeBeerSkittlesActivity,
                            mTopAdapter.data[position].name ?: "",
                            mTopAdapter.data[position].url ?: ""
                        )
                    }
                }
            }
        }

        // Same permission check and channel routing as the top grid, applied to bottom-list
        // entries.
        mBottomAdapter.setOnItemClickListener { adapter, view, position ->
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (it) {
                    if (mBottomAdapter.data[position].channel == 0) {
                        //易码
                        yiMaTurnLink(
                            mBottomAdapter.data[position].name ?: "",
                            mBottomAdapter.data[position].code ?: ""
                        )
                    } else if (mBottomAdapter.data[position].channel == 1) {
                        //骑士
                        knightJump(
                            mBottomAdapter.data[position].name ?: "",
                            mBottomAdapter.data[position].code ?: ""
                        )
                    } else if (mBottomAdapter.data[position].channel == 2) {
                        //美团
                        startActivity(Intent(this, HomeMeiTuanActivity::class.java))
                    } else {
                        startWebView(
                            this,
                            mBottomAdapter.data[position].name ?: "",
                            mBottomAdapter.data[position].url ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取易码跳转链接
     */
    fun yiMaTurnLink(name: String, id: String) {
        // onStart shows the dialog and onCompletion dismisses it, whether the flow ends normally
        // or with an error. A null link leaves the user on this screen with nothing opened.
        mViewModel.yiMaTurnLink(id)
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                if (it != null) {
                    startWebView(this, name, it)
                }
            }
    }

    /**
     * 获取骑士转链
     */
    fun knightJump(name: String, id: String) {
        // The linked map keeps insertion order for signLinkedEncrypt. It holds the single key
        // "id", set to the entry's code.
        val map = linkedMapOf<String, String>()
        map["id"] = id
        mViewModel.knightJump(map.signLinkedEncrypt())
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                if (it != null) {
                    startWebView(this, name, it)
                }
            }
    }

    private fun getData() {
        // onStart is left empty because init has already shown the dialog, or the refresh layout
        // is showing its own indicator.
        mViewModel.zoneDetails(zoneId, mPageNo, mPageSize)
            .onStart {

            }
            .onCompletion {
                // Runs on success or failure. It closes the initial dialog and stops the refresh
                // animation, so neither stays on screen after an error.
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
            }
            .collectFlowResultInScope {
                // When zoneShoppers is null, both adapters keep their previous data. Otherwise
                // setNewInstance replaces the top list with top and the bottom list with body.
                if (it.zoneShoppers != null) {
                    mTopAdapter.setNewInstance(it.zoneShoppers!!.top)
                    mBottomAdapter.setNewInstance(it.zoneShoppers!!.body)
                }
            }
    }
}
