/*
 * Shows the detail page of one product from one of three sources, chosen by the integer "type"
 * extra, and fills the layout through DetailsViewModel. init takes the product from the serialized
 * "data" extra (type 1) or requests it by the "skuId" extra (types 0 and 2), and pull-to-refresh
 * runs the same getData path again. The coupon, order and copy buttons each branch on type again
 * and request a link, which is then opened with JDHelpManager, an ACTION_VIEW intent or a web
 * view, or copied to the clipboard. Every request goes through collectFlowResultInScope, and its
 * onCompletion dismisses mLoading. mData is shared state: it starts from the intent, the type-2
 * detail response replaces it, and the coupon and share actions read it.
 */
package com.zaltevio.mall.module_home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.evrevex.imagezoom.util.ImageZoom
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivityDetailsBinding
import com.zaltevio.mall.module_home.view.paper_tapes.HomeAllianceShareDetailsActivity
import com.zaltevio.mall.module_home.view_model.DetailsViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import sellaro.example.com.apklib.JDHelpManager

/**
 * Builds on BaseActivityVM, whose init, initTitleBar and initViewEvent hooks are overridden here;
 * vb is the ActivityDetailsBinding and mLoading is the shared loading indicator.
 */
class DetailsActivity : BaseActivityVM<ActivityDetailsBinding>() {

    private val mViewModel by viewModels<DetailsViewModel>()
    /**
     * The id used by every detail and link request; a missing extra becomes an empty string rather
     * than null.
     */
    private val skuId by lazy { intent.getStringExtra("skuId") ?: "" }
    /**
     * Selects the source branch in every when block below: 0, 1 or 2. A missing extra reads as 0,
     * and any other value matches no branch, so those actions do nothing.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Starts as the "data" extra. pddGoodsDetail overwrites it, and the coupon click and share
     * intent read it, so those actions use the latest loaded product.
     */
    var mData: ShopGuideEntity? = null
    /**
     * Receives the comma-split detailImages URLs in initData and lists them below the summary.
     */
    private val mAdapter by lazy { HomeDetailsAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        // titleBar(vb.toolbar) has ImmersionBar offset the toolbar so it sits below the status
        // bar. Dark font keeps the status icons readable over the light page.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(vb.toolbar).init()
    }

    override fun init() {
        mData = intent.getSerializableExtra("data") as? ShopGuideEntity
        //设置状态栏和顶部导航栏渐变
        val height = 411.getPx() - ImmersionBar.getStatusBarHeight(this)
        setNavigationBarGradient(vb.scrollView, height, vb.toolbar, vb.clTop)
        // NestedScrollView keeps only one OnScrollChangeListener. The listener set here is
        // registered after the gradient one, so it is the one that receives scroll events.
        setScrollListener()
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        vb.refresh.setEnableLoadMore(false)
        // Sets the source label from type. If type matches none of the three branches, the label
        // keeps its layout text.
        when (type) {
            0 -> {
                vb.tvType.text = "淘宝"
            }

            1 -> {
                vb.tvType.text = "京东"
            }

            2 -> {
                vb.tvType.text = "拼多多"
            }
        }
        // Loads content once on open. The refresh listener below calls the same method, so both
        // paths must end the refresh.
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llBack.onClick {
            finish()
        }
        vb.refresh.setOnRefreshListener {
            getData()
        }
        // The coupon link comes from mData, not from the skuId extra. For type 1 it is turned into
        // a link on the server, and for type 2 it opens in a web view as it is. Type 0 has an
        // empty branch. Null fields are passed as empty strings.
        vb.clCoupon.onClick {
            when (type) {
                0 -> {

                }

                1 -> {
                    jdTurnLink(mData?.skuId ?: "", mData?.couponLink ?: "")
                }

                2 -> {
                    startWebView(this@DetailsActivity, "拼多多", mData?.couponLink ?: "")
                }
            }
        }
        vb.llCommission.onClick {
            PageRoute.startMineEquityDetailsActivity()
        }
        vb.llPlaceOrder.onClick {
            // Uses the skuId extra, not mData.skuId. Type 0 only shows a failure toast, and type 2
            // first checks authorization through pddAuthorityQuery.
            turnLink(skuId)
        }
        vb.llCopyLink.onClick {
            copyTurnLink(skuId)
        }
        vb.llShare.onClick {
            // Passes the current mData and type, so after a type-2 load the share page gets the
            // refreshed product.
            var shareIntent =
                Intent(this@DetailsActivity, HomeAllianceShareDetailsActivity::class.java).apply {
                    putExtra("data", mData)
                    putExtra("type", this@DetailsActivity.type)
                }
            startActivity(shareIntent)
        }
    }

    /**
     * Requests the type-1 link and copies it. The success toast appears even when the result is
     * null and nothing was copied.
     */
    private fun copyJdTurnLink(skuId: String) {
        collectFlowResultInScope(
            flow = mViewModel.jdTurnLink(skuId).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
                if (it != null) {
                    copy(it)
                }
                toast("复制成功")
            }
        )
    }

    private fun copyPddTurnLink(skuId: String) {
        collectFlowResultInScope(
            flow = mViewModel.pddTurnLink(skuId).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
                if (it != null) {
                    copy(it)
                }
                toast("复制成功")
            }
        )
    }


    /**
     * Type 0 does nothing, so the copy button has no effect for that source.
     */
    private fun copyTurnLink(skuId: String) {
        when (type) {
            0 -> {
            }

            1 -> {
                copyJdTurnLink(skuId)
            }

            2 -> {
                copyPddTurnLink(skuId)
            }
        }
    }

    private fun turnLink(skuId: String) {
        when (type) {
            0 -> {
                toast("打开淘宝失败")
            }

            1 -> {
                jdTurnLink(skuId)
            }

            2 -> {
                pddAuthorityQuery(skuId)
            }
        }
    }

    private fun tbAuthority(skuId: String) {
        collectFlowResultInScope(
            flow = mViewModel.tbAuthority().onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
            }
        )

    }

    /**
     * Asks the server whether the account is bound. When isBind is 0, the returned url opens in an
     * external handler; any other value goes on to fetch and open the product link. A null result
     * does nothing.
     */
    private fun pddAuthorityQuery(skuId: String) {
        collectFlowResultInScope(
            flow = mViewModel.pddAuthorityQuery().onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
                if (it != null) {
                    if (it.isBind == 0) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url ?: "")))
                    } else {
                        pddTurnLink(skuId)
                    }
                }
            }
        )

    }

    private fun pddTurnLink(skuId: String) {
        collectFlowResultInScope(
            flow = mViewModel.pddTurnLink(skuId).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
                if (it != null) {
                    // Opens the returned link with ACTION_VIEW. This fails if no installed app
                    // handles it, since startActivity is not guarded.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        )

    }

    /**
     * If the returned link is null or empty, this returns quietly; the loader still closes through
     * onCompletion. Otherwise the link opens with JDHelpManager.
     */
    private fun jdTurnLink(skuId: String) {
        collectFlowResultInScope(
            flow = mViewModel.jdTurnLink(skuId).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
                if (it.isNullOrEmpty()) {
                    return@collectFlowResultInScope
                }
                JDHelpManager.openAppWebViewPage(this, it)
            }
        )

    }

    /**
     * Same as the one-argument version, but sends the coupon URL with the sku so the server
     * returns a link that includes the coupon.
     */
    private fun jdTurnLink(skuId: String, couponUrl: String) {
        collectFlowResultInScope(
            flow = mViewModel.jdTurnLink(skuId, couponUrl).onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            },
            onSuccessful = {
                if (it.isNullOrEmpty()) {
                    return@collectFlowResultInScope
                }
                JDHelpManager.openAppWebViewPage(this, it)
            }
        )

    }

    @SuppressLint("SetTextI18n")
    private fun initData(bean: ShopGuideEntity) {
        // Both image fields are split on commas, e.g. "a.jpg,b.jpg" gives two banner pages.
        // Tapping page 1 opens ImageZoom at index 1 over the same list.
        bean.detailImages?.let {
            BannerManager.instance.initShopGoodsDetailsBanner(vb.banner, it.split(",")) { position ->
                ImageZoom.show(this@DetailsActivity, position, arrayListOf(*it.split(",").toTypedArray()))
            }
        }
        // Runs after the detailImages block on the same banner, so when both fields are present
        // the imageList call is the later one.
        bean.imageList?.let {
            BannerManager.instance.initShopGoodsDetailsBanner(
                vb.banner,
                it.split(",")
            ) { position ->
                ImageZoom.show(
                    this@DetailsActivity,
                    position,
                    arrayListOf(*it.split(",").toTypedArray())
                )
            }
        }
        vb.tvMoney.text = bean.couponPrice?.getPriceDecimals(20, 20)
        vb.tvOldMoney.text = bean.price?.getPriceDecimals(10, 10)
        // A null sales count shows as "0" followed by the purchase suffix.
        vb.tvNumber.text = (bean.sales ?: "0") + " 人已购"

        vb.tvContent.setTagTextSize(13)
        vb.tvContent.setTagTextColor("#FFFFFF")
        vb.tvContent.setTagsBackgroundStyle(R.drawable.share_d21113_line_4)
        vb.tvContent.setSingleTagAndContent("京东", bean.skuName)


//        设置删除线并启用抗锯齿
        vb.tvOldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG;
        vb.tvOldMoney.paint.isAntiAlias = true;
        // Pads the start time toward a millisecond value. A 10-digit value gets "000" and becomes
        // 13 digits. The 11- and 12-digit branches test getEndTime's length, not getStartTime's.
        if (bean.getStartTime != null) {
            if (bean.getStartTime!!.length == 10) {
                bean.getStartTime = bean.getStartTime + "000"
            } else if (bean.getEndTime?.length == 11) {
                bean.getStartTime = bean.getStartTime + "00"
            } else if (bean.getEndTime?.length == 12) {
                bean.getStartTime = bean.getStartTime + "0"
            }
        }
        if (bean.getEndTime != null) {
            // A 10-, 11- or 12-digit end time each gets "000" appended, giving 13, 14 or 15
            // digits.
            if (bean.getEndTime!!.length == 10) {
                bean.getEndTime = bean.getEndTime + "000"
            } else if (bean.getEndTime!!.length == 11) {
                bean.getEndTime = bean.getEndTime + "000"
            } else if (bean.getEndTime!!.length == 12) {
                bean.getEndTime = bean.getEndTime + "000"
            }
        }
        // toLong throws NumberFormatException if a time string contains anything but digits.
        val startDate = bean.getStartTime?.toLong()?.formatDateString("yyyy.MM.dd")
        val endDate = bean.getEndTime?.toLong()?.formatDateString("yyyy.MM.dd")
        vb.tvCouponDate.text = "$startDate-$endDate"
        vb.tvCoupon.text = bean.coupon
        vb.tvShopName.text = bean.mallName
        bean.detailImages?.let {
            // setNewInstance replaces the adapter's list, so a refresh does not add duplicate
            // images.
            mAdapter.setNewInstance(it.split(",").toMutableList())
        }
        // The unlock amount always shows the third-level commission. The two fields below follow
        // the member's level.
        vb.tvUnlockMoney.text = "￥" + (bean.thirdLevelCommission ?: "0")
        // Levels 1, 2 and 3 map to the first, second and third commission fields. A null member or
        // any other level leaves both texts unchanged.
        when (mGlobalMemberEntity?.level?.memLevelId) {
            1 -> {
                vb.tvShareMoney.text = bean.firstLevelCommission ?: "0"
                vb.tvCommission.text = bean.firstLevelCommission ?: "0"
            }

            2 -> {
                vb.tvShareMoney.text = bean.secondLevelCommission ?: "0"
                vb.tvCommission.text = bean.secondLevelCommission ?: "0"
            }

            3 -> {
                vb.tvShareMoney.text = bean.thirdLevelCommission ?: "0"
                vb.tvCommission.text = bean.thirdLevelCommission ?: "0"
            }
        }
    }

    private fun setScrollListener() {
        //toolbar设置完全透明
        vb.toolbar.background.mutate().alpha = 0
        vb.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val rect = Rect()
                vb.banner.getHitRect(rect) // 获取Banner在父布局中的位置信息
                // The switch point is 44.getPx() above the banner's bottom edge. Past it, the
                // toolbar becomes opaque and the white icons are used.
                if (scrollY < vb.banner.height - 44.getPx()) {
                    // This is integer division. With scrollY 300 and a banner height of 800, 300 /
                    // 800 is 0, so alpha stays 0 throughout this branch.
                    var toolbarAlpha: Int = scrollY / vb.banner.height * 40
                    vb.toolbar.background.mutate().alpha = toolbarAlpha
                    vb.ivBack.setImageResource(R.drawable.img_home_details_gray_arrows)
                    vb.ivMore.setImageResource(R.drawable.img_home_details_gray_more)
                } else {
                    //toolbar设置完全不透明
                    vb.toolbar.background.mutate().alpha = 255
                    vb.ivBack.setImageResource(R.drawable.img_home_details_white_arrows)
                    vb.ivMore.setImageResource(R.drawable.img_home_details_white_more)
                }
            })
    }


    /**
     * 设置滑动事件
     * @param mNestedScrollView
     * @param mBannerHeight banner的高度
     * @param mToolbar
     */
    private fun setNavigationBarGradient(
        mNestedScrollView: NestedScrollView,
        mBannerHeight: Int,
        mToolbar: Toolbar,
        mRlTop: View
    ) {
        // This listener is replaced by the one from setScrollListener, which init registers right
        // after it.
        mNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY < mBannerHeight) {
                    // Example: scrollY 200 with mBannerHeight 800 gives toolbar alpha 0.25 and
                    // top-bar alpha 0.75.
                    val alpha = scrollY.toFloat() / mBannerHeight
                    mToolbar.alpha = alpha
                    mRlTop.alpha = alpha + 0.5f
                } else {
                    // Past the fade distance only the toolbar is set to opaque; mRlTop keeps the
                    // last alpha it was given.
                    mToolbar.alpha = 1f
                }
            })
    }

    /**
     * Each branch must end the refresh. Type 1 does it at once, and the other two do it in their
     * flows' onCompletion.
     */
    private fun getData() {
        when (type) {
            0 -> {
                tbGoodsDetail()
            }

            1 -> {
                // Type 1 makes no request and just shows the product passed in the intent, or the
                // empty state if none was passed.
                initEmpty(mData)
                vb.refresh.finishRefresh()
            }

            2 -> {
                // Shown here because pddGoodsDetail's onStart is empty; its onCompletion dismisses
                // the loader.
                mLoading.show()
                pddGoodsDetail()
            }
        }
    }

    private fun jdProductDetail() {
        collectFlowResultInScope(
            flow = mViewModel.jdProductDetail(skuId).onStart {
            }.onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            },
            onSuccessful = {
                initEmpty(it)
            }
        )

    }

    /**
     * A null product hides the whole content root and shows the empty image instead of filling any
     * fields.
     */
    private fun initEmpty(bean: ShopGuideEntity?) {
        if (bean != null) {
            vb.llRoot.show();
            vb.ivEmpty.hide()
            initData(bean)
        } else {
            vb.llRoot.hide();
            vb.ivEmpty.show()
        }
    }

    private fun pddGoodsDetail() {
        // On success, the response replaces mData before it is shown, so the coupon and share
        // actions use it.
        collectFlowResultInScope(
            flow = mViewModel.pddGoodsDetail(skuId)
                .onStart {
                }.onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                },
            onSuccessful = {
                mData = it
                initEmpty(it)
            }
        )

    }

    private fun tbGoodsDetail() {
        // The page itself comes from the intent's mData. The response only clears the coupon date
        // and, when it has an imageList, sets the banner to those images.
        collectFlowResultInScope(
            flow = mViewModel.tbGoodsDetail(skuId)
                .onStart {
                }.onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                },
            onSuccessful = {
                initEmpty(mData)
                vb.tvCouponDate.text = ""
                it?.let {
                    // This replaces the banner initData built from mData, because it runs after
                    // initEmpty.
                    it.imageList?.let {
                        BannerManager.instance
                            .initShopGoodsDetailsBanner(vb.banner, it.split(",")) { position ->
                                ImageZoom.show(
                                    this,
                                    position,
                                    arrayListOf(*it.split(",").toTypedArray())
                                )
                            }
                    }
                }

            }
        )

    }
}
