/*
 * Shows one product's details and lets the user collect it, add it to the cart or order it. init
 * sets up the scroll handling and calls getData. A successful load goes through initData, which
 * fills the views and stores the product in mGoodsEntity; every click handler and request builder
 * reads that field afterwards. Each request builds an ordered parameter map, passes it through
 * signLinkedEncrypt to a DetailsViewModel flow, and shows the loading view while it runs. The
 * scroll listener also sets isGray, which likeDelete reads to pick the collect icon.
 */
package com.zaltevio.mall.module_home.view

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.evrevex.imagezoom.util.ImageZoom
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.shopping.showShopDialog
import com.zaltevio.mall.module_base.shopping.showXyShopDialog
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivitySelfDetailsBinding
import com.zaltevio.mall.module_home.view.paper_tapes.HomeShareDetailsActivity
import com.zaltevio.mall.module_home.view_model.DetailsViewModel
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @类  名： SelfDetailsActivity
 * @类描述：自营商品明细
 */
class SelfDetailsActivity : BaseActivityVM<ActivitySelfDetailsBinding>() {

    /**
     * Built lazily and scoped to this activity, so it is created on the first request, which is
     * getData from init.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[DetailsViewModel::class.java] }
    private val mAdapter by lazy { HomeDetailsAdapter() }
    /**
     * Null until the first successful getData. shopDialog returns early while it is null. The
     * request builders instead fall back to empty strings, or to the text "null" where toString is
     * called on a null value.
     */
    var mGoodsEntity: GoodsEntity? = null
    /**
     * Read once from the "goodsId" extra; a fixed id is used when the extra is absent.
     */
    private val goodsId by lazy {
        intent.getStringExtra("goodsId")
            ?: "1570584183910506802"
    }

    /**
     * True once the page is scrolled past the banner threshold in setScrollListener. likeDelete
     * uses it to choose the un-collected icon for the current toolbar state.
     */
    private var isGray = false

    override fun initTitleBar() {
        super.initTitleBar()
        // titleBar pads the toolbar by the status bar height so it does not sit under the status
        // bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .titleBar(vb.toolbar)//解决状态栏和布局重叠问题
            .init()
    }

    override fun init() {
        // Scroll distance over which the header fades in. For example, if 411.px were 1233 and the
        // status bar were 72, the fade would span 1161 pixels.
        val height = 411.px - ImmersionBar.getStatusBarHeight(this)
        //处理滑动隐藏显示头部
        setNavigationBarGradient(
            vb.scrollView,
            height,
            vb.toolbar,
            vb.clTop
        )
        //监听滑动
        setScrollListener()

        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        // Only pull-to-refresh is enabled; it reruns getData.
        vb.refresh.setEnableLoadMore(false)
        // Shown here rather than in getData's onStart, so a pull-to-refresh shows only the refresh
        // header. getData's onCompletion dismisses it in both cases.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        //返回
        vb.llBack.onClick {
            finish()
        }
        //下啦刷新
        vb.refresh.setOnRefreshListener {
            getData()
        }
        //点击喜欢
        vb.llCollect.onClick {
            // isCollect 0 means not collected, so it is added. Any other value goes to likeDelete,
            // and so does a null entity, because null == 0 is false.
            if (mGoodsEntity?.isCollect == 0) {
                likeAdd()
            } else {
                likeDelete()
            }
        }
        //点击分享赚图标
        vb.llCommission.onClick {
            PageRoute.startMineEquityDetailsActivity()
        }
        //点击进入规格弹窗
        vb.clPlaceOrder.onClick {
            // clPlaceOrder, tvBuy and tvAddShop all open the same spec dialog; the callback the
            // dialog fires decides between the cart and an order.
            shopDialog()
        }
        //点击分享赚的确定赚赚整钱
        vb.clShareMoney.onClick {
            val intent = Intent(this@SelfDetailsActivity, HomeShareDetailsActivity::class.java)
            // Passes the current entity, which is null if details have not loaded yet.
            intent.putExtra("detailsData", mGoodsEntity)
            startActivity(intent)
        }
        //点击获取分享深图
        vb.llSelfShare.onClick {
            val intent = Intent(this@SelfDetailsActivity, HomeShareDetailsActivity::class.java)
            intent.putExtra("detailsData", mGoodsEntity)
            startActivity(intent)
        }
        //点击立即购买
        vb.tvBuy.onClick {
            shopDialog()
        }
        //点击加入购物车
        vb.tvAddShop.onClick {
            shopDialog()
        }
        //点击喜欢
        vb.ivDetailsShop.onClick {
            if (mGoodsEntity?.isCollect == 0) {
                likeAdd()
            } else {
                likeDelete()
            }
        }
        //联系客服
        vb.llService.onClick { WXHelper.wxService() }
        // Both service entries open the same WXHelper customer service.
        vb.llCommissionService.onClick { WXHelper.wxService() }

    }

    /**规格弹窗*/
    private fun shopDialog() {
        // No dialog appears until the details have loaded.
        val bean = mGoodsEntity ?: return
        // Type 1 uses the Xy dialog and every other type uses the standard one. Both get the same
        // callbacks: the first adds to the cart, the second orders. The order callback reads
        // selectSkuId when it fires and does nothing if it is null.
        if (bean.type == 1) {
            showXyShopDialog(bean, 0, "",
                { cartItemAdd() },
                { mGoodsEntity?.selectSkuId?.let { orderGenerate(it) } })
        } else {
            showShopDialog(bean, 0, "",
                { cartItemAdd() },
                { mGoodsEntity?.selectSkuId?.let { orderGenerate(it) } })
        }
    }

    /**
     * @描述：添加到购物车
     */
    private fun cartItemAdd() {
        // LinkedHashMap keeps keys in insertion order, so signLinkedEncrypt receives them in the
        // order written here.
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        params["skuId"] = mGoodsEntity?.selectSkuId ?: ""
        params["productId"] = mGoodsEntity?.id ?: ""
        params["productSkuCode"] = mGoodsEntity?.selectSkuCode ?: ""
        params["quantity"] = mGoodsEntity?.selectNumber.toString()
        // onStart shows the loading view and onCompletion dismisses it whether the flow succeeds
        // or fails; the toast runs only in the success lambda.
        mViewModel.cartItemAdd(params.signLinkedEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                //成功回调
                toast("添加购物车成功~")
            }

    }

    /**
     * @描述：添加喜欢
     */
    private fun likeAdd() {
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        params["memId"] = mGlobalMemberEntity?.id ?: ""
        params["productId"] = mGoodsEntity?.id ?: ""
        // The terminal is always sent as 0.
        params["terminal"] = 0
        mViewModel.likeAdd(params.signLinkedEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                //成功回调
                vb.ivCollect.isSelected = true
                // Local state changes only after the server accepts, so the next tap on either
                // collect view goes to likeDelete.
                mGoodsEntity?.isCollect = 1
                vb.ivDetailsShop.setImageResource(R.drawable.img_home_details_collect_select)
            }
    }

    /**
     * @描述：生成订单
     */
    private fun orderGenerate(skuIds: String) {
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        // Holds the single selected sku id from the dialog callback.
        params["skuIds"] = skuIds
        params["quantity"] = mGoodsEntity?.selectNumber.toString()
        params["packageNum"] = mGoodsEntity?.selectPackageNum.toString()
        params["type"] = 0
        // Goods type sent as a string; for example, type 1 sends "1".
        params["channel"] = mGoodsEntity?.type.toString()
        mViewModel.orderGenerate(params.signLinkedEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null result leaves the user on this page.
                if (it != null) {
                    // Opens order confirmation with the same skuIds and quantity that were sent to
                    // orderGenerate.
                    mGoodsEntity?.let { goods ->
                        PageRoute.startConfirmOrderActivity(
                            confirmOrderEntity = it,
                            skuIds = skuIds,
                            quantity = mGoodsEntity?.selectNumber.toString(),
                            type = 0,
                            channel = goods.type,
                            packageNum = goods.selectPackageNum
                        )
                    }

                }
            }
    }

    /**
     * @描述：取消喜欢
     */
    private fun likeDelete() {
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        // Deletes by this one product id.
        params["ids"] = mGoodsEntity?.id ?: ""
        mViewModel.likeDelete(params.signLinkedEncrypt())
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                //成功回调
                vb.ivCollect.isSelected = false
                mGoodsEntity?.isCollect = 0
                // Picks the icon that matches the current toolbar state set by the scroll
                // listener.
                if (isGray) {
                    vb.ivDetailsShop.setImageResource(R.drawable.img_home_details_collect_unselect)
                } else {
                    vb.ivDetailsShop.setImageResource(R.drawable.img_home_gray_details_collect)
                }
            }
    }


    /**
     * @描述：根据商品id查询商品信息
     */
    private fun getData() {
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        params["id"] = goodsId
        mViewModel.productDetails(params.signLinkedEncrypt())
            .onStart {}
            .onCompletion {
                // Runs on success and on failure, so both the first load and a pull-to-refresh
                // always end.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope {
                // A null result hides the content and shows the empty image in its place.
                if (it != null) {
                    vb.refresh.show()
                    vb.ivEmpty.hide()
                    initData(it)
                } else {
                    vb.refresh.hide()
                    vb.ivEmpty.show()
                }
            }
    }


    /**
     * @描述：填充商品详情数据
     */
    private fun initData(bean: GoodsEntity) {
        //是否喜欢
        vb.ivCollect.isSelected = bean.isCollect != 0
        mGoodsEntity = bean
        // commissionType 0 shows the plain add-to-cart bar; any other value shows the commission
        // views instead.
        when (bean.commissionType) {
            0 -> {
                vb.llBottomAdd.show()
                vb.llCommission.hide()
                vb.llCommissionBottom.hide()
            }

            else -> {
                vb.llBottomAdd.hide()
                vb.llCommission.show()
                vb.llCommissionBottom.show()
                //赠送的锁定钱
                vb.tvUnlockMoney.text = "￥${bean.levelThreeCommissionAmount ?: "0"}"
                // Member levels 1 to 3 pick the matching amount for both texts. Any other level,
                // or no member, leaves those texts as they were.
                if (mGlobalMemberEntity?.level?.memLevelId == 1) {
                    vb.tvShareMoney.text = bean.levelOneCommissionAmount ?: "0"
                    vb.tvPlaceOrderMoney.text = bean.levelOneCommissionAmount ?: "0"
                } else if (mGlobalMemberEntity?.level?.memLevelId == 2) {
                    vb.tvShareMoney.text = bean.levelTwoCommissionAmount ?: "0"
                    vb.tvPlaceOrderMoney.text = bean.levelTwoCommissionAmount ?: "0"
                } else if (mGlobalMemberEntity?.level?.memLevelId == 3) {
                    vb.tvShareMoney.text = bean.levelThreeCommissionAmount ?: "0"
                    vb.tvPlaceOrderMoney.text = bean.levelThreeCommissionAmount ?: "0"

                }
            }
        }

        // Sets the icon for the top-of-page state; scrolling resets it from the listener.
        if (mGoodsEntity?.isCollect == 0) {
            vb.ivDetailsShop.setImageResource(R.drawable.img_home_gray_details_collect)
        } else {
            vb.ivDetailsShop.setImageResource(R.drawable.img_home_details_collect_select)
        }
        vb.llRootBottom.show()

        val picUrls = bean.pic
        // pic is comma separated; for example "a.jpg,b.jpg" gives two banner pages. Tapping a page
        // opens the zoom viewer with the whole list.
        picUrls?.apply {
            val lists = picUrls.split(",")
            BannerManager.instance
                .initShopGoodsDetailsBanner(vb.banner, lists) {
                    ImageZoom.show(this@SelfDetailsActivity, it, lists)
                }
        }
        vb.tvMoney.text = bean.price?.getPriceDecimals(20, 20)
        vb.tvOldMoney.text = bean.originalPrice?.getPriceDecimals(12, 10)
        // A null sale count shows as "0 人已购".
        vb.tvNumber.text = "${bean.sale ?: "0"} 人已购"
        //设置图标和商品内容
        vb.tvContent.setTagImageStart(
            this@SelfDetailsActivity,
            R.drawable.img_home_hei_chang,
            " " + bean.name,
            27,
            13
        )
        //设置中划线
        vb.tvOldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Assigning flags replaces every paint flag with strike-through only, so anti-aliasing has
        // to be switched back on here.
        vb.tvOldMoney.paint.isAntiAlias = true

        when (bean.type) {
            //自营
            0 -> {
            }
            //第三方
            1 -> {
            }
            //霸王餐
            2 -> {

            }
        }

        //商品详情
        bean.description?.let {
            // description is comma separated, and each part becomes one adapter row.
            // setNewInstance replaces the list, so a refresh does not append duplicates.
            val entity = mutableListOf<String>()
            val views = it.split(",")
            views.forEach { item ->
                entity.add(item)
            }
            mAdapter.setNewInstance(entity)
        }

    }

    /**
     * 动态设置Toolbar的透明度
     */
    private fun setScrollListener() {
        // Captured and updated by the listener below.
        var result = 0
        // mutate gives the toolbar its own drawable state, so the alpha change does not reach
        // other users of the same drawable.
        vb.toolbar.background.mutate().alpha = result //初始状态透明
        vb.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val rect = Rect()
            vb.banner.getHitRect(rect)
            // The threshold is the banner height minus 44.px. Before it, the icons are gray; from
            // it onward, the toolbar is opaque and the icons are white.
            if (scrollY < vb.banner.height - 44.px) {//当滑动的距离 <= 头部图的高度时，设置颜色颜色透明度渐变
                result = scrollY / vb.banner.height * 40//设置alpha
                vb.toolbar.background.mutate().alpha = result//Toolbar的背景色
                vb.ivBack.setImageResource(R.drawable.img_home_details_gray_arrows)
                vb.ivMore.setImageResource(R.drawable.img_home_details_gray_more)
                isGray = false
                // Resets the collect icon on every scroll so it matches the current isCollect.
                if (mGoodsEntity?.isCollect == 0) {
                    vb.ivDetailsShop.setImageResource(R.drawable.img_home_gray_details_collect)
                } else {
                    vb.ivDetailsShop.setImageResource(R.drawable.img_home_details_collect_select)
                }
            } else {
                isGray = true
                // 255 is the maximum drawable alpha, meaning fully opaque.
                vb.toolbar.background.mutate().alpha = 255//将透明度的值设置为最大值，即不透明
                vb.ivBack.setImageResource(R.drawable.img_home_details_white_arrows)
                vb.ivMore.setImageResource(R.drawable.img_home_details_white_more)
                if (mGoodsEntity?.isCollect == 0) {
                    vb.ivDetailsShop.setImageResource(R.drawable.img_home_details_collect_unselect)
                } else {
                    vb.ivDetailsShop.setImageResource(R.drawable.img_home_details_collect_select)
                }
            }
        }
    }

    /**
     * 带渐变效果的titleBar
     * @param mNestedScrollView
     * @param mBannerHeight
     * @param mToolbar
     * @param mRlTop
     */
    private fun setNavigationBarGradient(
        mNestedScrollView: NestedScrollView,
        mBannerHeight: Int,
        mToolbar: Toolbar,
        mRlTop: View
    ) {
        // The toolbar alpha is scrollY divided by mBannerHeight, and the top view gets 0.5 more.
        // For example, 580 of 1161 gives about 0.5 and 1.0. Past the height, only the toolbar is
        // set, to 1, and the top view keeps its last value.
        mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < mBannerHeight) {
                var alpha = scrollY.toFloat() / mBannerHeight
                mToolbar?.alpha = alpha
                mRlTop?.alpha = alpha + 0.5f
            } else {
                mToolbar?.alpha = 1f
            }
        })
    }
}
