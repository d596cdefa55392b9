/*
 * Holds one item's id, code, name, type and content, with an optional icon.
 */
package com.zaltevio.mall.module_base.view

data class WebViewEntity(
     val id: String,
     val icon: String?,
     val code: String,
     val name: String,
     val type: String,
     val content: String)
