/*
 * Treats a result as an API error when ApiException lists its code.
 */
package com.belberio.lib.network

fun ResponseResult<*>.isApiError(): Boolean {
    return ApiException.errorCodes().contains(errorCode)
}
