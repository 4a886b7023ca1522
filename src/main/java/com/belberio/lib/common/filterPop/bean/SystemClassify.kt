/*
 * Represents one node of a classify tree as a FilterNode, using classifyId as its identity, name
 * as its label and children as the level below it.
 */
package com.belberio.lib.common.filterPop.bean

import androidx.annotation.Keep
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import java.io.Serializable

@Keep
data class SystemClassify(
    val classifySystemId: String,
    val classifyId: String,
    val parentClassifyId: String?,
    val level: Int?,
    val classifyStatus: Int?,
    val name: String,
    val children: List<SystemClassify>?,
) : FilterNode(), Serializable {
    override fun provideUniqueId(): Any = classifyId

    override fun provideShowName(): String = name

    /**
     * A null children list is passed through, so no level is provided below this node.
     */
    override fun provideChildren(): List<FilterNode>? {
        return children
    }

    override fun toString(): String {
        return "{$name $classifyId}"
    }
}
