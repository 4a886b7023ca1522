/*
 * Exposes header and body lists as FilterTreeNode lists, flagging the header that matches the
 * current system id.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep
import com.belberio.norvatro.task.taskBar.FilterTreeNode
import java.io.Serializable

@Keep
data class SystemClassifyBean(
    val head : List<SystemHead>?,
    val current : String?,
    val body: List<SystemClassify>?
) : Serializable {

    fun getFirstLevelList(): List<FilterTreeNode>? {
        return body
    }

    fun getHeaderList(): List<FilterTreeNode>? {
        // Checks only the first header whose id equals current; a null current matches a header
        // with a null id.
        head?.let { head ->
            head.firstOrNull { it.classifySystemId == current }?.setChecked(true)
            return head
        }
        return null
    }

    fun isEmpty(): Boolean = head.isNullOrEmpty() || body.isNullOrEmpty()
}
