/*
 * Holds a work order's identifiers as a serializable value. Callers can read one property by its
 * string name, or turn all set properties into a request parameter map whose string values are
 * URL-encoded as UTF-8.
 */
package com.belberio.lib.common.page.form.bean

import java.io.Serializable
import java.net.URLEncoder

data class WorkOrderParam(
    val workOrderId: String?,
    val source: String?,
    val classifyId: String?,
    val classifyName: String?,
    val propertyForm: Int?,
    val workOrderTimeout: String?
) : Serializable {
    private fun urlEncode(value: String?): String? {
        return value?.let { URLEncoder.encode(it, "UTF-8") }
    }

    /**
     * An unknown or null field name returns null, the same as a known property that is unset.
     */
    fun getFieldValue(field: String?): Any? {
        return when (field) {
            "workOrderId" -> workOrderId
            "source" -> source
            "propertyForm" -> propertyForm
            "classifyId" -> classifyId
            "classifyName" -> classifyName
            "workOrderTimeout" -> workOrderTimeout
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toParamMap(): Map<String, Any> {
        // Null entries are dropped before the cast, so the map holds only present values;
        // propertyForm stays an Int and is not encoded.
        return mapOf(
            "workOrderId" to urlEncode(workOrderId),
            "source" to urlEncode(source),
            "classifyId" to urlEncode(classifyId),
            "classifyName" to urlEncode(classifyName),
            "propertyForm" to propertyForm,
            "workOrderTimeout" to urlEncode(workOrderTimeout)
        ).filterValues { it != null } as Map<String, Any>
    }
}
