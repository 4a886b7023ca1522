/*
 * A header entry that acts as a leaf FilterTreeNode, shown by its name and identified by its
 * system id.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep
import com.belberio.norvatro.task.taskBar.FilterTreeNode
import java.io.Serializable

@Keep
data class SystemHead(
    val classifySystemId: String?,
    val name: String?,
    val status: Int?,
    val remark: String?
) : FilterTreeNode(), Serializable {
    override fun provideUniqueId(): Any? = classifySystemId
    override fun provideShowName(): String? = name
    override fun provideChildren(): List<FilterTreeNode>? = null
    /**
     * Writes the inherited fakeSelected flag, which the data-class equals and hashCode ignore.
     */
    fun setChecked(checked: Boolean) {
        fakeSelected = checked
    }

    override fun toString(): String = "{$name $classifySystemId}"
}
