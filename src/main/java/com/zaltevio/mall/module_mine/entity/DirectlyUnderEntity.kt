/*
 * Holds one member's profile and invite earnings in a mutable data class whose fields all have
 * defaults, so it can be created empty and filled in later.
 */
package com.zaltevio.mall.module_mine.entity

/**
 * Money, dates and counts are nullable strings, so callers must parse them and handle null; only
 * memLevelId and isLogin are Ints, and both default to 0.
 */
data class DirectlyUnderEntity(
    /**
     * 会员id
     */
    var id: String? = null,

    /**
     * 头像
     */
    var icon: String? = null,

    /**
     * 会员等级id
     */
    var memLevelId: Int = 0,

    /**
     * 会员等级图标
     */
    var levelIcon: String? = null,

    /**
     * 会员昵称
     */
    var nickname: String? = null,

    /**
     * 注册时间
     */
    var createTime: String? = null,

    /**
     * 今日邀请收益
     */
    var today: String? = null,

    /**
     * 本月邀请收益
     */
    var month: String? = null,

    /**
     * 总计邀请收益
     */
    var total: String? = null,

    /**
     *是否封禁
     */
    var isLogin: Int = 0,

    /**
     *电话
     */
    var phone: String? = null,

    var inviteCode: String? = null,

    var parentPhone: String? = null,
    var currentMonth: String? = null,

    var lastMonth: String? = null,
    var count: String? = null,
    var lastBuyTime: String? = null,
    var lastLoginTime: String? = null,

    var wechat: String? = null
)
