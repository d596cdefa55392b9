/*
 * Response envelope carrying a status code, message, payload and success flag.
 */
package com.zaltevio.mall.tool.request

/**
 * 网络框架协议【可能需要根据自己的项目实体类进行修改】
 **/
interface ResponseEntity<T> {
  val code: Int
  val message: String
  val data: T
  val isSuccessful: Boolean
}
