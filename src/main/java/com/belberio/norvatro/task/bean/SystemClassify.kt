/*
 * Represents a classification node that serves both as a filter tree node and as a choice option,
 * and can be converted into a TreeNode hierarchy. Both views use classifyId as the identifier,
 * name as the label and the same children list.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep
import com.belberio.norvatro.task.taskBar.FilterTreeNode
import com.belberio.lib.common.filter.level.ChoiceOption
import java.io.Serializable
import tree.TreeNode

@Keep
data class SystemClassify(
    val classifySystemId: String,
    val classifyId: String,
    val parentClassifyId: String?,
    val level: Int? = null,
    val classifyStatus: Int? = null,
    val name: String,
    val children: List<SystemClassify>?,
) : FilterTreeNode(), Serializable, ChoiceOption {
    companion object {}

    override fun provideUniqueId(): Any = classifyId

    override fun provideShowName(): String = name

    override fun provideChildren(): List<FilterTreeNode>? = children

    fun toTreeNode(): TreeNode<SystemClassify> = TreeNode(this).apply {
        // Recurses so every descendant is wrapped in its own TreeNode; a null children list yields
        // a leaf.
        this@SystemClassify.children?.forEach { addChild(it.toTreeNode()) }
    }

    override val key: String
        get() = classifyId

    override val text: String
        get() = name

    override fun children(): List<ChoiceOption>? = children

    override fun toString(): String = "{$name $classifyId}"
}
