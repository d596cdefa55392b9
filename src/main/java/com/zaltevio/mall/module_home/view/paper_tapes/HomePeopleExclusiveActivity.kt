/*
 * Shows a member's exclusive product zone: a header with the member's nickname, invite code and a
 * QR code built from the member's h5Path, a paged two-column product list, and a second list used
 * only in the share screenshot. getData pulls pages from NewHomeViewModel.recommendationPage and
 * fills both adapters, with the refresh and load-more listeners setting mPageNo before each call.
 * Tapping a product routes it by type into the JD or PDD link flow, and each flow shows the
 * loading dialog while it runs. Share captures the screenshot area as a bitmap, compresses it on
 * the IO dispatcher and passes both forms to WXHelper.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.PeopleExclusiveAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomePeopleExclusiveBinding
import com.zaltevio.mall.module_home.databinding.DialogActivityRuleBinding
import com.zaltevio.mall.module_home.databinding.DialogPeopleExclusiveBinding
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressByteArray
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sellaro.example.com.apklib.JDHelpManager

class HomePeopleExclusiveActivity : BaseActivityVM<ActivityHomePeopleExclusiveBinding>() {
    /**
     * A missing extra becomes an empty string, which is still sent to recommendationPage.
     */
    private val zoneId by lazy { intent.getStringExtra("zoneId") ?: "" }
    private val mAdapter: PeopleExclusiveAdapter by lazy { PeopleExclusiveAdapter() }

    /**
     * Filled only from page 1 and never appended to, so it holds at most the first four records
     * shown in the screenshot area.
     */
    private val mScreenshotAdapter: PeopleExclusiveAdapter by lazy { PeopleExclusiveAdapter() }

    /**
     * One-based page index, set to 1 on refresh, raised on load more and lowered again by
     * getData's completion handler when a later page brings no result.
     */
    private var mPageNo: Int = 1
    /**
     * Also the last-page test: a page with fewer records than this turns off load more.
     */
    private var mPageSize: Int = 10

    private val mViewModel: NewHomeViewModel by lazy {
        ViewModelProvider(this)[NewHomeViewModel::class.java]
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // titleBar pads the toolbar by the status bar height, and statusBarDarkFont(false, 0.3f)
        // keeps light status bar icons.
        ImmersionBar.with(this).titleBar(vb.toolbar).statusBarDarkFont(false, 0.3f).init()
    }

    override fun init() {
        vb.tvName.text = mGlobalMemberEntity?.nickname
        vb.tvInviteCode.text = "邀请码：${mGlobalMemberEntity?.inviteCode}"
        // The QR code is square, 188dp converted to pixels on each side, with no logo bitmap
        // passed.
        CodeUtils.createImage(
            mGlobalMemberEntity?.h5Path,
            DpUtils.dip2px(this, 188f),
            DpUtils.dip2px(this, 188f),
            null
        ).apply {
            vb.ivCode.setImageBitmap(this)
        }

        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(4.px))
        mViewBinding.recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.adapter = mAdapter

        mViewBinding.recyclerScreenshot.addItemDecoration(SpaceItemDecoration(4.px))
        mViewBinding.recyclerScreenshot.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerScreenshot.adapter = mScreenshotAdapter

        // The parent is passed only for layout params and attachToRoot is false, because
        // addHeaderView attaches the view; only mAdapter gets this header, so the screenshot list
        // has none.
        val headView =
            LayoutInflater.from(this)
                .inflate(R.layout.layout_home_clearance_heand, vb.recycler, false)
        headView.findViewById<ImageView>(R.id.iv_icon)
            .setImageResource(R.drawable.img_hone_people)
        mAdapter.addHeaderView(headView)

        // The loading dialog is shown only for this first load; refresh and load more rely on the
        // refresh layout, though getData's completion dismisses the dialog every time.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // The page number is advanced before the request and is rolled back if the request
            // fails.
            mPageNo++
            getData()
        }
        vb.tvActivityRule.onClick {
            val binding = DialogActivityRuleBinding::class.java
                .invokeInflateMethod(LayoutInflater.from(this@HomePeopleExclusiveActivity))
            Dialog(this@HomePeopleExclusiveActivity).apply {
                setContentView(binding.root)
                transparentBackground()
                dimAmount(0.3f)
                widthScale(0.7f)
                // The confirm button only closes the rule dialog.
                binding.tvConfirm.onClick { dismiss() }
                show()
            }
        }
        vb.tvShare.onClick {
            // The screenshot container is shown before saveBitmap reads it.
            vb.scrollView.show()
            saveBitmap()
        }
        vb.ivAdd.onClick {
            val binding = DialogPeopleExclusiveBinding::class.java
                .invokeInflateMethod(LayoutInflater.from(this@HomePeopleExclusiveActivity))
            Dialog(this@HomePeopleExclusiveActivity).apply {
                setContentView(binding.root)
                transparentBackground()
                dimAmount(0.3f)
                widthScale(0.6f)
                binding.tvCopy.onClick {
                    // 复制微信号后打开微信
                    context.copy("wxid_example01")
                    context.toast("复制成功")
                    ShareMoreIconUtils.startWXActivity(context)
                    dismiss()
                }
                // The delete area closes the dialog without copying.
                binding.llDelete.onClick { dismiss() }
                show()
            }
        }

        // A null product id is passed on as an empty string, and type decides which link flow
        // runs.
        mAdapter.setOnItemClickListener { _, _, position ->
            turnLink(mAdapter.data[position].id ?: "", mAdapter.data[position].type)
        }
    }

    private fun turnLink(skuId: String, type: Int) {
        // Types other than 1 and 2 are ignored, so those taps do nothing.
        when (type) {
            //京东
            1 -> {
                jdTurnLink(skuId)
            }
            //拼多多
            2 -> {
                pddAuthorityQuery(skuId)
            }
        }
    }

    /**
     * 查询授权信息、备案跳转
     */
    private fun pddAuthorityQuery(skuId: String) {
        mViewModel.pddAuthorityQuery().onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope {
                // A null result does nothing; isBind 0 opens the returned authorization url (or an
                // empty one if null), and any other value chains into pddTurnLink, which runs its
                // own loading cycle.
                it?.apply {
                    if (isBind == 0) {//未授权
                        startWebView(this@HomePeopleExclusiveActivity, "拼多多", url ?: "")
                    } else {
                        pddTurnLink(skuId)
                    }
                }
            }
    }

    /**
     * 拼多多跳转
     */
    private fun pddTurnLink(skuId: String) {
        mViewModel.pddTurnLink(skuId).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // The result is the link string itself, opened in the web view.
                it?.apply {
                    startWebView(this@HomePeopleExclusiveActivity, "拼多多", it)
                }
            }
    }


    /**
     * 京东跳转
     */
    private fun jdTurnLink(skuId: String) {
        mViewModel.jdTurnLink(skuId).onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope {
                // A null or empty link is dropped silently, with no message.
                if (it.isNullOrEmpty()) {
                    return@collectFlowResultInScope
                } else {
                    JDHelpManager.openAppWebViewPage(this@HomePeopleExclusiveActivity, it)
                }
            }
    }

    private fun tbAuthority(skuId: String) {
        mViewModel.tbAuthority().onStart {
            mLoading.show()
        }
            .onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope {

            }
    }

    /**
     * 截图并分享
     */
    private fun saveBitmap() {
        // If getViewGroupBitmap returns null, nothing is shared. flowOn moves only the emit and
        // map onto IO, while catch, onEach and the launch stay on lifecycleScope, so the share and
        // the placeholder call run on the main thread and stop if the activity is destroyed.
        IconUtils.getViewGroupBitmap(vb.scrollView, vb.llScreenshot)?.let {
            (flow<Bitmap> {
                emit(it)
            }.map {
                // The compression argument 20 is passed unchanged to
                // toByteArrayAndCompressByteArray.
                it.toByteArrayAndCompressByteArray(20)
            }.flowOn(Dispatchers.IO)
                .catch { it.message?.apply { this@HomePeopleExclusiveActivity.toast(this) } }
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .onEach { byte ->
                    WXHelper.shareIcon(it, byte, 0)
                    // After the share call, placeholder is applied to the scroll view that was
                    // shown before capture.
                    vb.scrollView.placeholder()
                }).launchIn(lifecycleScope)
        }
    }

    private fun getData() {
        // Set only when a result reaches the collector, so onCompletion can tell whether this page
        // loaded.
        var loaded = false
        mViewModel.recommendationPage(zoneId, mPageNo, mPageSize).onStart {

        }.onCompletion {
            // Completion runs on success and on failure, so the loading indicator and the refresh
            // header are always released; a failed later page also releases the footer.
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            // Example: load more raises mPageNo from 1 to 2, the request fails, so mPageNo returns
            // to 1 and the footer closes as failed; the next load more asks for page 2 again.
            if (!loaded && mPageNo > 1) {
                mPageNo--
                vb.refresh.finishLoadMore(false)
            }
        }.collectFlowResultInScope {
            loaded = true
            // Page 1 (refresh or first load) replaces the list, while later pages append and close
            // the load-more footer as a success.
            if (it.current == 1) {
                mAdapter.setNewInstance(it.records)

                // The screenshot list keeps at most the first four records of page 1, for example
                // 10 records give indices 0 to 3; they are copied out of the page data.
                if (it.records.size > 4) {
                    mScreenshotAdapter.setNewInstance(it.records.subList(0, 4).toMutableList())
                } else {
                    mScreenshotAdapter.setNewInstance(it.records)
                }
            } else {
                mAdapter.addData(it.records)
                vb.refresh.finishLoadMore()
            }
            // Example: with mPageSize 10, a page of 7 records marks no more data, and this also
            // holds on page 1; a full page of 10 leaves load more on.
            if (it.records.size < mPageSize) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
