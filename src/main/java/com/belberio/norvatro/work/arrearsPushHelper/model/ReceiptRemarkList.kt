/*
 * Wraps ReceiptRemark entries as one Serializable value with a non-null list.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReceiptRemarkList(val list: List<ReceiptRemark>): Serializable
