/*
 * Shows a zone's detail screen. It reads zoneId and titleName from the launching Intent, lays out
 * a four-column grid of related brands on top and a vertical brand list below, and fills both from
 * NewHomeViewModel.zoneDetails. init shows the loading dialog and makes the first request, and
 * pull-to-refresh repeats it from page 1. A tap in either list opens HomePaintLifeActivity with
 * that entry's id, bigPic and name.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomePrefectureBottomAdapter
import com.zaltevio.mall.module_home.adapter.HomePrefectureTopAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeTidePrefectureBinding
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeTidePrefectureActivity : BaseActivityVM<ActivityHomeTidePrefectureBinding>(),HomePrefectureBottomAdapter.Callback {
    private val mViewModel  by viewModels<NewHomeViewModel>()
    private val mTopAdapter  by lazy { HomePrefectureTopAdapter() }
    private val mBottomAdapter  by lazy { HomePrefectureBottomAdapter(this) }
    /**
     * A missing extra becomes an empty string, so zoneDetails is still called, with an empty id.
     */
    private val zoneId by lazy { intent.getStringExtra("zoneId")?:"" }
    private val titleName by lazy { intent.getStringExtra("titleName")?:"" }
    /**
     * Both values go with every request, but nothing here moves mPageNo past 1.
     */
    private var mPageNo = 1
    private var mPageSize = 10
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }
    override fun init() {
        // The Intent title is only provisional; getData overwrites it with the zone's name once a
        // zone arrives, and an empty extra keeps the layout's default title.
        if (titleName.isNotEmpty()){
            vb.titleBar.titleView.text = titleName
        }

        vb.rvTop.layoutManager = GridLayoutManager(this,4)
        vb.rvTop.adapter = mTopAdapter
        vb.rvBottom.layoutManager = LinearLayoutManager(this)
        vb.rvBottom.adapter = mBottomAdapter
        // Load-more stays off, so only the first page of 10 is ever fetched.
        vb.refreshLayout.setEnableLoadMore(false)
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refreshLayout.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        vb.ivSearch.onClick {
            startActivity(Intent(this@HomeTidePrefectureActivity,HomeSearchActivity::class.java))
        }

        mTopAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(this, HomePaintLifeActivity::class.java)
                    .apply {
                        putExtra("zoneId", mTopAdapter.data[position].id)
                        putExtra("icon", mTopAdapter.data[position].bigPic)
                        putExtra("name", mTopAdapter.data[position].name)
                    }
            )
        }
    }

    /**
     * Called by the bottom adapter for a row's header tap; a row whose zoneBrandRelVO is null
     * starts the screen with null extras.
     */
    override fun onTopClick(position: Int) {
        startActivity(
            Intent(this, HomePaintLifeActivity::class.java)
                .apply {
                    putExtra("zoneId", mBottomAdapter.data[position].zoneBrandRelVO?.id)
                    putExtra("icon", mBottomAdapter.data[position].zoneBrandRelVO?.bigPic)
                    putExtra("name", mBottomAdapter.data[position].zoneBrandRelVO?.name)
                }
        )
    }


    private fun getData(){
        mViewModel.zoneDetails(zoneId, mPageNo, mPageSize)
            .onStart { }
            .onCompletion {
                // onCompletion runs after success, failure or cancellation, so the loading dialog
                // and refresh spinner are cleared in every case.
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
            }
            .collectFlowResultInScope {
                it.zone?.let {
                    vb.bgTop.load(it.mainImg)
                    vb.titleBar.titleView.text = it.name
                }
                // setNewInstance replaces each list rather than appending to it, and a null list
                // leaves the previous rows in place.
                it.zoneBrandRelVOS?.let { mTopAdapter.setNewInstance(it) }
                it.zoneBrands?.let { mBottomAdapter.setNewInstance(it) }
            }
    }

}
