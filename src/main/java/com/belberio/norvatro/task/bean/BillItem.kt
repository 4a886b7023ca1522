/*
 * Serializable bill entry whose price and memo are both optional and default to null.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class BillItem(
    private val price: Float? = null,
    private val memo: String? = null
) : Serializable
