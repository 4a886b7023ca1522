/*
 * Holds one row of a record's content list, usually with just one of its fields set. itemType
 * picks the row type from the set field, and the getters fall back to 0, an empty string or an
 * empty list, so binding code needs no null checks.
 */
package com.belberio.norvatro.task.work_order.detail.card

import com.belberio.norvatro.task.bean.TaskRecord
import app.list.type.ItemTypeProvider

class RecordContentItem(
    private val text: CharSequence? = null,
    private val number: Int? = null,
    private val links: List<String>? = null,
    private val subtitle: String? = null,
    private val record: TaskRecord? = null,
) : ItemTypeProvider {

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_NUMBER = 1
        const val TYPE_IMAGES = 2
        const val TYPE_SUB_TITLE = 3
        const val TYPE_SUB_RECORD = 4
    }

    fun getRecord(): TaskRecord? = record

    fun getNumber(): Int = number ?: 0

    fun getText(): CharSequence = text ?: ""

    fun getLinks(): List<String> = links ?: arrayListOf()

    fun getSubtitle(): String? = subtitle

    /**
     * The checks run in declaration order, so the first non-null field wins, and an item with
     * nothing set is typed as text.
     */
    override val itemType: Int get() {
        return when {
            text != null -> TYPE_TEXT
            number != null -> TYPE_NUMBER
            links != null -> TYPE_IMAGES
            subtitle != null -> TYPE_SUB_TITLE
            record != null -> TYPE_SUB_RECORD
            else -> TYPE_TEXT
        }
    }
}
