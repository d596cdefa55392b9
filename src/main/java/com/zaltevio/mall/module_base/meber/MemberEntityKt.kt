/*
 * Keeps one shared member profile in a top-level variable, with helpers that each replace a single
 * field by assigning a copied instance.
 */
@file:JvmName("MemberEntityKt")

package com.zaltevio.mall.module_base.meber

import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/**
 * Null until assigned.
 */
var mGlobalMemberEntity: MemberEntity? = null

/**
 * When no profile is stored, ?.run yields null and the variable stays null.
 */
fun changeGlobalMemberEntityWithReplaceIsPush(isPush: Int) {
    mGlobalMemberEntity = mGlobalMemberEntity?.run { copy(isPush = isPush) }
}

fun changeGlobalMemberEntityWithReplaceUnionId(unionid: String) {
    mGlobalMemberEntity = mGlobalMemberEntity?.run { copy(unionid = unionid) }
}

fun changeGlobalMemberEntityWithReplaceWDZB(wdzb: HoneBannerEntity?) {
    mGlobalMemberEntity = mGlobalMemberEntity?.run { copy(wdzb = wdzb) }
}
