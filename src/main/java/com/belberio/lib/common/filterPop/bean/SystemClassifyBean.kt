/*
 * Wraps a classify response: head lists the classify systems, current is the selected system's id,
 * and body is the first-level classify tree exposed as FilterNodes.
 */
package com.belberio.lib.common.filterPop.bean

import androidx.annotation.Keep
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import java.io.Serializable

@Keep
data class SystemClassifyBean(
    val head: List<SystemHead>?,
    val current: String?,
    val body: List<SystemClassify>?
) : Serializable {

    val firstLevelList: List<FilterNode>?
        get() {
            return body
        }

    fun getHeaderList(): List<FilterNode>? {
        val headApt = head ?: return null

        // Only the first head whose classifySystemId equals current is checked; a null current
        // matches a head with a null id.
        val findHead = headApt.find { it.classifySystemId == current }
        findHead?.setChecked(true)

        return headApt
    }

    /**
     * head 或 body 任一为空时返回 true
     */
    fun isEmpty(): Boolean = head.isNullOrEmpty() || body.isNullOrEmpty()
}
