/*
 * Defines the integer page states accepted wherever @StatusCode is used, and nameOf maps a code
 * back to its constant name.
 */
package com.belberio.lib.common.base

import androidx.annotation.IntDef

@IntDef(StatusCode.DEFAULT, StatusCode.HOUSE, StatusCode.PENDING, StatusCode.LOGIN, StatusCode.LOADING, StatusCode.EMPTY, StatusCode.NETWORK, StatusCode.LOADING_DIALOG, StatusCode.FINISH)
annotation class StatusCode {
    companion object {

        // 正常数据数据
        const val DEFAULT = 0

        // 待创建房屋
        const val HOUSE = 1

        // 待审核
        const val PENDING = 3

        // 待登录
        const val LOGIN = 4

        // 待加载
        const val LOADING = 5

        // 数据为空
        const val EMPTY = 6

        // 网络错误
        const val NETWORK = 7

        // 请求加载
        const val LOADING_DIALOG = 8

        // 关闭页面
        const val FINISH = 9

        /**
         * Returns "UNKNOWN" for null or any value outside the listed constants; for example,
         * nameOf(2) gives "UNKNOWN" since no constant uses 2.
         */
        fun nameOf(@StatusCode code: Int?) = when (code) {
            DEFAULT -> "DEFAULT"
            HOUSE -> "HOUSE"
            PENDING -> "PENDING"
            LOGIN -> "LOGIN"
            LOADING -> "LOADING"
            EMPTY -> "EMPTY"
            NETWORK -> "NETWORK"
            LOADING_DIALOG -> "LOADING_DIALOG"
            FINISH -> "FINISH"
            else -> "UNKNOWN"
        }
    }
}
