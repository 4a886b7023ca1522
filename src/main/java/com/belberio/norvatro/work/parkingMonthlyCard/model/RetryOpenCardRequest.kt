/*
 * Request body to retry opening a card for a record, with an optional result type and an
 * explanation.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import java.io.Serializable

data class RetryOpenCardRequest(
    val recordId: String?,
    val type: Int? = null,//处理结果
    val suggestion: String? = null//说明
) : Serializable
