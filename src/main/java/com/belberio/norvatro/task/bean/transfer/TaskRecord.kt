/*
 * Describes one log entry: an id, a result key, a title, a time, text lines, a handler, form data,
 * nested child entries of the same type and a numeric source. Only title, createTime, contents and
 * handler are readable from outside. The rest feed equality, hashing, toString and the source
 * check.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

class TaskRecord : Serializable {

    private lateinit var id: String

    /**
     * 处理结果
     */
    private var key: String? = null

    /**
     * 日志标题
     */
    lateinit var title: String
        private set

    /**
     * 日志时间
     */
    var createTime: String? = null
        private set

    /**
     * 内容
     */
    var contents: List<String>? = null
        private set

    /**
     * 处理人
     */
    var handler: TaskRecordHandler? = null
        private set

    /**
     * 表单
     */
    private var formData: TaskRecordFormData? = null

    /**
     * 子级日志
     */
    private var childTaskRecords: List<TaskRecord>? = null

    /**
     * isSourceTypeOne is true only for the value 1; null and every other number give false.
     */
    private var source: Int? = null

    /**
     * 来源是否为 1
     */
    fun isSourceTypeOne() = source == 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecord) return false

        if (id != other.id) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (createTime != other.createTime) return false
        if (contents != other.contents) return false
        if (handler != other.handler) return false
        if (formData != other.formData) return false
        // Child lists are compared element by element with this same equals, so equality walks the
        // whole tree of nested records.
        if (childTaskRecords != other.childTaskRecords) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (handler?.hashCode() ?: 0)
        result = 31 * result + (formData?.hashCode() ?: 0)
        result = 31 * result + (childTaskRecords?.hashCode() ?: 0)
        // An Int's hash is its own value, so source is added directly, with null treated as 0.
        result = 31 * result + (source ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaskRecord(id=$id, key=$key, title=$title, createTime=$createTime, contents=$contents, " +
            "handler=$handler, formData=$formData, childTaskRecords=$childTaskRecords, source=$source)"
    }
}
