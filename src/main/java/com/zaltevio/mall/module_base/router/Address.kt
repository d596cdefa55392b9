/*
 * Holds the route path strings that PageRoute hands to ARouter's build() to reach each page. Each
 * nested object keeps a private base path and exposes constants made by appending a page name to
 * it. Because all of them are const val, the joined strings are compile-time constants, usable
 * anywhere Kotlin requires one. A path only resolves if it matches, character for character, a
 * route registered with ARouter, so case matters.
 */
package com.zaltevio.mall.module_base.router

object Address {

    object Main {
        /**
         * ARouter takes the first path segment, here newMain, as the route group by default, so
         * each base path also fixes the group its pages are loaded under.
         */
        private const val basePath = "/newMain/activity/"

        const val main = basePath + "mainActivity"
        const val setting = basePath + "settingFragment"
    }

    object Login {
        private const val basePath = "/newLogin/activity/"

        const val login = basePath + "LoginActivity"
        const val loginFragment = basePath + "LoginFragment"
        const val inviteCommand = basePath + "InviteCommandActivity"
    }

    object Home {
        private const val basePath = "/newHome/activity/"

        const val home = basePath + "homeFragment"
        const val selfDetails = basePath + "SelfDetailsActivity"
        const val shareDetails = basePath + "HomeShareDetailsActivity"
    }

    object Classify {
        private const val basePath = "/newFind/activity/"

        const val classifySearch = basePath + "ClassifySearchFragment"
    }

    object Circle {
        private const val basePath = "/circle/activity/"

        const val circle = basePath + "CircleFragment"
    }

    object Shopping {
        private const val basePath = "/newShopping/activity/"

        const val shopping = basePath + "ShoppingTrolleyFragment"
        const val shoppingActivity = basePath + "ShoppingTrolleyActivity"
    }

    object Message {
        private const val basePath = "/newMessage/activity/"

        const val message = basePath + "messageFragment"
    }

    object Mine {

        private const val basePath = "/mine/activity/"

        /**
         * String templates give the same compile-time constant as the + form used in the other
         * objects.
         */
        const val mine = "${basePath}mineFragment"
        const val aboutUs = "${basePath}MineAboutUsActivity"
        const val confirmOrder = "${basePath}MineConfirmOrderActivity"
        const val orderDetails = "${basePath}MineOrderDetailsActivity"
        const val orderSelfRefundDetails = "${basePath}MineOrderSelfRefundDetailsActivity"
        const val mineEquityDetails = "${basePath}MineEquityDetailsActivity"
        const val activityShare = "${basePath}ActivityShareFriendActivity"
        const val earningsDetails = "${basePath}MineEarningsDetailsActivity"
        const val withdrawDeposit = "${basePath}WithdrawDepositDetailsActivity"
        const val myTeamActivity = "${basePath}MineMyTeamActivity"
    }


}
