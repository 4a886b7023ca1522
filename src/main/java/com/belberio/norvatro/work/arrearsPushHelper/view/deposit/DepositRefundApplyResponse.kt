/*
 * Carries the refund bill number returned by a submitted deposit refund.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import java.io.Serializable

data class DepositRefundApplyResponse(var refundBillNum: String? = null) : Serializable
