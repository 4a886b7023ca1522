/*
 * Holds observable payment tips and pay status for a receipt. These are filled from an extra-info
 * map and checked to decide whether payment is allowed.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.belberio.lib.utils.Logger

/**
 * Receipt 控制器，当收费项存在滞纳金逾期且未开启滞纳金收缴时，payStatus禁用付款
 */
@Keep
data class ReceiptController(
    val paymentTips: MutableLiveData<String?> = MutableLiveData(null),

    /**
     * 收费项收费是否开启滞纳金收缴. 0：开启，1：关闭并显示账单无需缴纳滞纳金，2：关闭并显示去催缴页面
     */
    val payStatus: MutableLiveData<Int> = MutableLiveData(0),
) {
    fun parseOf(extraInfo: HashMap<String, Any>) {
        paymentTips.value = extraInfo["paymentTips"]?.toString()
        // Only a Double is accepted, so 2.0 becomes 2. A missing key, or a value of any other type
        // (even an Int), falls back to 0, which enables payment.
        payStatus.value = (extraInfo["payStatus"] as? Double)?.toInt() ?: 0

        Logger.info("Receipt", "ReceiptController.parseOf ${paymentTips.value}, ${payStatus.value}")
    }

    fun payEnabled(): Boolean {
        // 0：开启，1：关闭并显示账单无需缴纳滞纳金，2：关闭并显示去催缴页面
        return payStatus.value == ENABLED
    }

    companion object {
        // payStatus FIELDS
        const val ENABLED = 0
        const val DISABLED_SHOW_BILL = 1
        const val DISABLED_SHOW_PAGE = 2
    }
}
