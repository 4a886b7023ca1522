/*
 * One step of a process trace with its child lines. updatePosition must be called on each item
 * against its list before the first, last and in-progress flags are meaningful.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

data class ProcessRecordItem(
    val traceId: String? = null,
    val traceName: String,
    val traceType: String? = null,
    val time: String? = null,
    val contentList: MutableList<ProcessChildRecordItem>? = null,
    val showView: Boolean? = null,
    private var isFirst: Boolean = false,
    private var isLast: Boolean = false,
    var isProcess: Boolean = false
) : Serializable {

    fun updatePosition(traceList: MutableList<ProcessRecordItem>, processing: Boolean) {
        // Uses data-class equality, so an item equal to the first one also counts as first; an
        // empty list makes first() throw.
        isFirst = traceList.first() == this
        isLast = traceList.last() == this
        // Only the first item is marked in progress, and only when processing is true.
        isProcess = processing && isFirst
    }

    val isNotLast get() = isLast.not()

    val isNotFirst get() = isFirst.not()
}
