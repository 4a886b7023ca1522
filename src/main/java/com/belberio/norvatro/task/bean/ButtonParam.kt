/*
 * Holds the identifiers of a work order for a button and turns them into a name-to-value map. Its
 * string values are URL-encoded as UTF-8 and null values are dropped. getFieldValue returns the
 * raw values by name instead.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable
import java.net.URLEncoder

data class ButtonParam(
    val workOrderId: String?,
    val source: String?,
    val classifyId: String?,
    val classifyName: String?,
    val propertyForm: Int?,
    val workOrderTimeout: String?
) : Serializable {
    fun urlEncode(value: String?): String? {
        return value?.let { URLEncoder.encode(it, "UTF-8") }
    }

    /**
     * An unknown or null name gives null, the same result as a field that is null.
     */
    fun getFieldValue(fieldName: String?): Any? {
        return when (fieldName) {
            "workOrderId" -> workOrderId
            "source" -> source
            "classifyId" -> classifyId
            "classifyName" -> classifyName
            "propertyForm" -> propertyForm
            "workOrderTimeout" -> workOrderTimeout
            else -> null
        }
    }

    /**
     * propertyForm is an Int and goes in unencoded. For example, classifyName "a b" becomes "a+b",
     * and a null source leaves no "source" key at all.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "workOrderId" to urlEncode(workOrderId),
            "source" to urlEncode(source),
            "classifyId" to urlEncode(classifyId),
            "classifyName" to urlEncode(classifyName),
            "propertyForm" to  propertyForm,
            "workOrderTimeout" to urlEncode(workOrderTimeout)
        ).filterValues { it != null }
    }
}
