/*
 * Holds four nullable URL strings, each defaulting to null; PddTurnLinkDataEntity keeps these in a
 * list.
 */
package com.zaltevio.mall.module_home.entity

data class PddTurnLinkDataDataEntity(
    var mobileShortUrl: String? = null,
    var mobileUrl: String? = null,
    var shortUrl: String? = null,
    var url: String? = null,
)
