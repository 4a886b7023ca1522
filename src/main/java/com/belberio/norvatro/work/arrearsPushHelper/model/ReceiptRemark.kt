/*
 * Serializable pair of an asset name and a remark, both nullable.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReceiptRemark(
    val assetName: String?,
    val remark: String?
): Serializable
