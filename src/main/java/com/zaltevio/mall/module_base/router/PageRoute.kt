/*
 * Turns page requests into ARouter navigations: each method builds a path from Address, attaches
 * its arguments as extras under fixed string keys, and calls navigation(). Fragment routes get
 * back the instance ARouter creates, which is either returned to the caller or added to a
 * FragmentManager here. Activity routes start the page and return nothing. ARouter must be
 * initialised before any call, and no state is kept between calls.
 */
package com.zaltevio.mall.module_base.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.router.Address.Circle
import com.zaltevio.mall.module_base.router.Address.Classify
import com.zaltevio.mall.module_base.router.Address.Home
import com.zaltevio.mall.module_base.router.Address.Mine
import com.zaltevio.mall.module_base.router.Address.Shopping
import java.io.Serializable

object PageRoute {

    //打开首页
    fun homeFragment(): Fragment {
        // navigation() with no context builds the Fragment for a fragment route and returns it; if
        // the path is not found or the result is not a Fragment, the cast throws.
        return ARouter.getInstance()
            .build(Home.home)
            .navigation() as Fragment
    }

    //打开交易中心
    fun mineFragment(): Fragment {
        return ARouter.getInstance()
            .build(Mine.mine)
            .navigation() as Fragment
    }

    //打开分类搜索
    fun classifyFragment(): Fragment {
        return ARouter.getInstance()
            .build(Classify.classifySearch)
            .navigation() as Fragment
    }

    //打开圈子
    fun circleFragment(): Fragment {
        return ARouter.getInstance()
            .build(Circle.circle)
            .navigation() as Fragment
    }

    //打开购物车碎片
    fun shoppingTrolleyFragment(): Fragment {
        return ARouter.getInstance()
            .build(Shopping.shopping)
            .navigation() as Fragment
    }

    //打开详情页面（自有商品）
    fun startSelfDetailsActivity(goodsId: String) {
        // The key "goodsId" is the name the extra travels under; changing it here alone renames
        // what the target page is given.
        ARouter.getInstance()
            .build(Home.selfDetails)
            .withString("goodsId", goodsId)
            .navigation()
    }

    //打开详情页面（分享）
    fun startShareDetailsActivity(
        circleDetailsData: CircleDetailsEntity,
        type: Int
    ) {
        // The cast to Serializable selects the withSerializable overload and throws
        // ClassCastException at run time unless CircleDetailsEntity implements Serializable.
        ARouter.getInstance()
            .build(Home.shareDetails)
            .withSerializable("circleDetailsData", circleDetailsData as Serializable)
            .withInt("type", type)
            .navigation()
    }

    //打开购物车
    fun startShoppingTrolleyActivity() {
        ARouter.getInstance()
            .build(Shopping.shoppingActivity)
            .navigation()
    }

    //打开邀请码页面
    fun startInviteCommandActivity() {
        ARouter.getInstance()
            .build(Address.Login.inviteCommand)
            .navigation()
    }

    //打开登录页面
    fun startLoginActivity() {
        ARouter.getInstance()
            .build(Address.Login.login)
            .navigation()
    }

    //用FragmentManager打开登录页面
    fun startLoginFragment(manager:FragmentManager){
        // The tag "login" lets the caller find this fragment again with findFragmentByTag; each
        // call adds another instance under the same tag.
        val fragment =  ARouter.getInstance()
            .build(Address.Login.loginFragment)
            .navigation() as Fragment
        // add() with only a tag attaches the fragment with no view container. commitNow() runs the
        // transaction before returning, so the fragment is already added when this method ends;
        // commitNow throws if the manager's state has been saved.
        manager.beginTransaction().add(fragment,"login").commitNow()
    }

    //打开主页面
    fun startMainActivity(type: Int = 0) {
        // type defaults to 0 so callers may omit it; it is always sent as an Int extra under the
        // key "type".
        ARouter.getInstance()
            .build(Address.Main.main)
            .withInt("type", type)
            .navigation()
    }

    //用FragmentManager同步添加设置碎片
    fun checkStepAndStartActivity(manager:FragmentManager){
        // Same synchronous, container-less add as startLoginFragment, but for the setting route
        // and under the tag "setting".
        val fragment =  ARouter.getInstance()
            .build(Address.Main.setting)
            .navigation() as Fragment
        manager.beginTransaction().add(fragment,"setting").commitNow()
    }

    //关于我们
    fun startMineAboutUsActivity() {
        ARouter.getInstance()
            .build(Mine.aboutUs)
            .navigation()
    }

    //确认订单
    fun startConfirmOrderActivity(
        confirmOrderEntity: OrderGenerateEntity,
        skuIds: String,
        quantity: String,
        type: Int,
        channel: Int,
        packageNum: Int
    ) {
        // Full form: besides the entity and skuIds, it sends quantity, channel and packageNum as
        // extras.
        ARouter.getInstance()
            .build(Mine.confirmOrder)
            .withSerializable("confirmOrder", confirmOrderEntity as Serializable)
            .withString("skuIds", skuIds)
            .withString("quantity", quantity)
            .withInt("type", type)
            .withInt("channel", channel)
            .withInt("packageNum", packageNum)
            .navigation()
    }

    //确认订单（购物车模式）
    fun startConfirmOrderActivity(
        confirmOrderEntity: OrderGenerateEntity,
        skuIds: String,
        type: Int
    ) {
        // Shorter overload on the same route and keys. quantity, channel and packageNum are not
        // put in the bundle at all, so the target sees them as absent.
        ARouter.getInstance()
            .build(Mine.confirmOrder)
            .withSerializable("confirmOrder", confirmOrderEntity as Serializable)
            .withString("skuIds", skuIds)
            .withInt("type", type)
            .navigation()
    }

    //打开权益兑换
    fun startMineEquityDetailsActivity() {
        ARouter.getInstance()
            .build(Mine.mineEquityDetails)
            .navigation()
    }

    //分享有礼
    fun startActivityShareFriendActivity() {
        ARouter.getInstance()
            .build(Mine.activityShare)
            .navigation()
    }

    //打开订单详情页面
    fun startMineOrderDetailsActivity(orderId: String) {
        // orderId goes under the same key here and in startMineOrderSelfRefundDetailsActivity;
        // only the route differs.
        ARouter.getInstance()
            .build(Mine.orderDetails)
            .withString("orderId", orderId)
            .navigation()
    }

    //打开订单详情页面(自有)
    fun startMineOrderSelfRefundDetailsActivity(orderId: String) {
        ARouter.getInstance()
            .build(Mine.orderSelfRefundDetails)
            .withString("orderId", orderId)
            .navigation()
    }

    //收益明细
    fun startMineEarningsDetailsActivity(type: Int) {
        // type is forwarded unchanged as an Int extra; nothing here limits its range.
        ARouter.getInstance()
            .build(Mine.earningsDetails)
            .withInt("type", type)
            .navigation()
    }

    //提现账户
    fun startWithdrawDepositDetailsActivity(id: String) {
        ARouter.getInstance()
            .build(Mine.withdrawDeposit)
            .withString("id", id)
            .navigation()
    }

    //我的团队
    fun startMineMyTeamActivity() {
        ARouter.getInstance()
            .build(Mine.myTeamActivity)
            .navigation()
    }
}
