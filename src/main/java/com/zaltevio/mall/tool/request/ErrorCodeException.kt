package com.zaltevio.mall.tool.request

/**
 * A response envelope that came back unsuccessful: its code and message, thrown by asResultFlow
 * and turned back into FlowResult.Failed by collectFlowResult.
 */
class ErrorCodeException(val code: Int, message: String?) : Exception(message)
