/*
 * Wraps an operation record with flags that getPosition maps to a code 0–3.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

class RecordTaskItem(
    val record: RecordItem,
    private val isUnique: Boolean,
    private val isFirst: Boolean,
    private val isLast: Boolean,
) : Serializable {
    fun getPosition(): Int {
        return if (isFirst) {
            // A first item gives 0 when unique, else 1.
            if (!isUnique) 1 else 0
        } else if (isLast) {
            3
        } else {
            2
        }
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
