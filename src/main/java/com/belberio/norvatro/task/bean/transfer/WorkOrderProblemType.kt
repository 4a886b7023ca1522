/*
 * Describes a problem-type node that is also a ChoiceOption, keyed by id and shown by name, and
 * can turn itself and its nested children into a TreeNode tree.
 */
package com.belberio.norvatro.task.bean.transfer

import com.belberio.lib.common.filter.level.ChoiceOption
import tree.TreeNode
import java.io.Serializable

data class WorkOrderProblemType(
    val parentId: String?,
    val name: String,
    val id: String,
    val children: List<WorkOrderProblemType>?
) : Serializable, ChoiceOption {

    override val key: String
        get() = id

    override val text: String
        get() = name

    fun toTree(): TreeNode<ChoiceOption> {
        val tree = TreeNode<ChoiceOption>(this)
        // Recurses depth-first; a null or empty children list leaves this node as a leaf.
        children?.forEach { child ->
            tree.addChild(child.toTree())
        }
        return tree
    }

    companion object {
        /**
         * Synthetic top node with id and name "root" and no parent, so a list of top-level types
         * becomes a single tree through toTree.
         */
        fun createRoot(children: List<WorkOrderProblemType>): WorkOrderProblemType =
            WorkOrderProblemType(null, "root", "root", children)
    }
}
