/*
 * Carries the result of a deduction calculation, with the JSON key giftPointsDetailMap mapped onto
 * items; getZero supplies a shared, empty result.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 计算可抵扣金额、抵扣点数 响应体
 */
@Keep
data class DepositCalculateResponse(
    /**
     * 总抵扣点数
     */
    val totalPoints: Long,
    /**
     * 总抵扣金额
     */
    val totalMoney: String?,
    /**
     * 可电子抵扣点数对应月份
     */
    val month: Int,
    /**
     * 不同类型预存对应点数、金额
     */
    @SerializedName("giftPointsDetailMap")
    val items: Map<String, DepositAmountModel>?,

    ) {
    companion object {
        private val ZERO =
            DepositCalculateResponse(totalPoints = 0, totalMoney = null, month = 0, items = null)

        /**
         * Returns the same instance on every call, holding zero points, month 0, and null money
         * and items.
         */
        fun getZero(): DepositCalculateResponse {
            return ZERO
        }
    }
}
