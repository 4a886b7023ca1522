/*
 * A task history entry with optional form data, handler, tag and nested child records, whose
 * hand-written equals, hashCode and toString read every field. Because id, key, name, title and
 * handlerList are lateinit, toString and hashCode throw UninitializedPropertyAccessException if
 * any of them is unset, as does equals when comparing two distinct instances.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class TaskRecord : Serializable {
    private lateinit var id: String
    private lateinit var key: String
    private lateinit var name: String
    lateinit var title: String
    var endDate: String? = null
    var formData: TaskRecordFormData? = null
    var handler: TaskRecordHandler? = null
    var contents: List<String>? = null
    var spanned: CharSequence? = null
    /**
     * Records can nest, and equals, hashCode and toString recurse into these children.
     */
    var childTaskRecords: List<TaskRecord>? = null
    private var handleSys: Int? = null
    /**
     * Only handleSys equal to 1 counts, so null or any other value gives false.
     */
    val isSystemHandled: Boolean get() = handleSys == 1
    lateinit var handlerList: List<TaskRecordCandidate>
    var taskRecordTag: TaskRecordTag? = null
    /**
     * Only the tag's title decides this, even though tagText returns the hint.
     */
    val hasTagText: Boolean get() = !taskRecordTag?.title.isNullOrBlank()
    /**
     * For example, title Done with hint ' late ' gives 'late', while a blank hint or a blank title
     * gives null.
     */
    val tagText: String? get() = if (hasTagText) taskRecordTag?.hint?.trim()?.takeIf { it.isNotEmpty() } else null

    override fun toString(): String {
        return "TaskRecord(id=$id, key=$key, name=$name, title=$title, endDate=$endDate, formData=$formData, handler=$handler, contents=$contents, spanned=$spanned, childTaskRecords=$childTaskRecords, handleSys=$handleSys, handlerList=$handlerList, taskRecordTag=$taskRecordTag)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecord) return false
        if (id != other.id) return false
        if (key != other.key) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (endDate != other.endDate) return false
        if (formData != other.formData) return false
        if (handler != other.handler) return false
        if (contents != other.contents) return false
        if (spanned != other.spanned) return false
        if (childTaskRecords != other.childTaskRecords) return false
        if (handleSys != other.handleSys) return false
        if (handlerList != other.handlerList) return false
        if (taskRecordTag != other.taskRecordTag) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines fields in declaration order with the usual multiply-by-31 step, each null
        // nullable field adding 0, so it stays consistent with equals.
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (formData?.hashCode() ?: 0)
        result = 31 * result + (handler?.hashCode() ?: 0)
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (spanned?.hashCode() ?: 0)
        result = 31 * result + (childTaskRecords?.hashCode() ?: 0)
        result = 31 * result + (handleSys?.hashCode() ?: 0)
        result = 31 * result + handlerList.hashCode()
        result = 31 * result + (taskRecordTag?.hashCode() ?: 0)
        return result
    }

}
