/*
 * Carries the outcome of a network request: a success flag, a result code, the server's error
 * message and an extra string. Equality and hash cover all four fields, so two results match only
 * when every field agrees.
 */
package com.belberio.lib.common.network

import java.io.Serializable

class NetResult: Serializable {
    /**
     * 是否成功
     */
    var isSuccessful: Boolean = false

    /**
     * 请求结果的code
     */
    var code: Int? =null

    /**
     * 请求结果的后台返回的错误消息
     */
    var message:String ?=null

    /**
     * 数据拓展返回extra
     */
    var extra:String?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetResult) return false

        if (isSuccessful != other.isSuccessful) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts the hash from 1 or 0 for the flag, then folds in each nullable field with null
        // counted as 0.
        var result = if (isSuccessful) 1 else 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetResult(isSuccessful=$isSuccessful, code=$code, message=$message, extra=$extra)"
    }


}
