/*
 * Shows the charge notice until markChargeNoticeShown stores true under one shared-preferences
 * key.
 */
package app.pay

import com.blankj.utilcode.util.SPUtils

object ChargeNoticeStore {
    private const val KEY = "pay_charge_notice"

    fun shouldShowChargeNotice(): Boolean = !SPUtils.getInstance().getBoolean(KEY, false)

    fun markChargeNoticeShown() {
        SPUtils.getInstance().put(KEY, true)
    }
}
