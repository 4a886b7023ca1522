/*
 * Holds one row of a record's content, with up to five optional payloads: text, number, string
 * list, label or nested record. The getters give non-null defaults, and the first payload that is
 * set decides the row type.
 */
package com.belberio.norvatro.task.work_order.detail.page

import app.list.type.ItemTypeProvider
import com.belberio.norvatro.task.bean.TaskRecord

class RecordContentItem(
    private val rawText: CharSequence? = null,
    private val rawNumber: Int? = null,
    private val rawList: List<String>? = null,
    val label: String? = null,
    val record: TaskRecord? = null
) : ItemTypeProvider {

    val text: CharSequence
        get() = rawText ?: ""
    val numberValue: Int
        get() = rawNumber ?: 0
    val list: List<String>
        get() = rawList ?: ArrayList()

    /**
     * Checks run in declaration order, so the first non-null payload wins. When every field is
     * null the type is 0 and text returns "".
     */
    override val itemType: Int get() = when {
        rawText != null -> 0
        rawNumber != null -> 1
        rawList != null -> 2
        label != null -> 3
        record != null -> 4
        else -> 0
    }
}
