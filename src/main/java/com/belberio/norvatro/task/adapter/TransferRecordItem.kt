/*
 * Multi-type list item in which the field that is set decides the view type; the accessors return
 * empty defaults for unset fields.
 */
package com.belberio.norvatro.task.adapter

import app.list.type.ItemTypeProvider
import com.belberio.norvatro.task.bean.transfer.TaskRecord

class TransferRecordItem(
    private val text: CharSequence? = null,
    private val depth: Int? = null,
    private val items:List<String>? = null,
    private val label:String? = null,
    val record: TaskRecord? = null,
): ItemTypeProvider {

    override val itemType: Int get() {
        // Fields are checked in order, so the first non-null one wins: with both text and depth
        // set the type is 0, and with nothing set it is -1.
        return when {
            null != text -> 0
            null != depth -> 1
            null != items -> 2
            null != label -> 3
            null != record -> 4
            else -> -1
        }
    }
    fun text() = text ?: ""

    fun depth() = depth ?: 0

    fun items(): List<String> = items ?: arrayListOf()

    fun label() = label ?: ""

    companion object
}
