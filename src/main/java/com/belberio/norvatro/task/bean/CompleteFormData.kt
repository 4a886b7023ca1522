/*
 * Bundles a required description with nullable lists of image URLs, bill items and coordinates,
 * plus optional CompleteCrlandFormData.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class CompleteFormData(
    val completeDesc: String,
    val imgUrls: List<String>?,
    val billItemList: List<BillItem>?,
    val coordinates: List<String>?,
    val crlandWorkOrderInfo: CompleteCrlandFormData?
)  : Serializable
