/*
 * Holds a card's type code, optional title and its list of process trace records.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

data class ProcessCard(
    private val type: Int,
    val title: String? = null,
    val traceList: List<ProcessRecordItem>
) : Serializable {
    companion object {
        const val DEFAULT_LIMIT = 8
    }
}
