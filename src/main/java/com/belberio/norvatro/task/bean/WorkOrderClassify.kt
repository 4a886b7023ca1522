/*
 * Models one node of a work order classification tree. The same object serves as a filter-tree
 * node, a choice option and, through toTreeNode, a generic TreeNode. The type getters derive a
 * numeric work order type only for children of one fixed parent id. filterTree prunes a tree down
 * to the branches that reach listed ids. createRoot wraps a top-level list under a synthetic root.
 */
package com.belberio.norvatro.task.bean

import com.belberio.norvatro.task.taskBar.FilterTreeNode
import com.belberio.lib.common.filter.level.ChoiceOption
import tree.TreeNode

/**
 * WorkOrderClassify
 */
data class WorkOrderClassify(
    val id: Int?,
    val classifyId: String, // classify uuid
    val parentClassifyId: String?, // parent uuid ,if none set empty string
    val name: String, // classify name
    val crlandWorkOrderType: Int?,
    val children: List<WorkOrderClassify>?, // subclass structure
    val classifySystemId: String? = null, // 所属的系统id
) : FilterTreeNode(), java.io.Serializable, ChoiceOption {
    /**
     * The result is null unless the parent matches and crlandWorkOrderType is 1, 2 or 3. For
     * example, a matching parent with type 2 gives 2.
     */
    val workOrderType: Int?
        get() =
            when {
                isTypeOne -> 1
                isTypeTwo -> 2
                isTypeThree -> 3
                else -> null
            }
    val isTypeOne
        get() = parentClassifyId == "1627548079511773184" && crlandWorkOrderType == 1

    val isTypeTwo
        get() = parentClassifyId == "1627548079511773184" && crlandWorkOrderType == 2

    val isTypeThree
        get() = parentClassifyId == "1627548079511773184" && crlandWorkOrderType == 3

    /**
     * True when either the given groupId or this node's own parent id is one of two fixed ids. A
     * null groupId falls through to the parent check.
     */
    fun isInSpecialGroup(groupId: String?) =
        when (groupId) {
            "1540616084173135872", "1861688832519229440" -> true
            else -> false
        } ||
                when (parentClassifyId) {
                    "1540616084173135872", "1861688832519229440" -> true
                    else -> false
                }

    override fun toString() = "{$name}"

    /**
     * Recursively mirrors the children. A null children list produces a leaf.
     */
    fun toTreeNode(): TreeNode<WorkOrderClassify> {
        val node = TreeNode(this)
        children?.forEach { node.addChild(it.toTreeNode()) }
        return node
    }

    /**
     * Reads only the root argument, never this instance. If the list holds only a grandchild's id,
     * the result is copies of root, then child, then grandchild, with siblings dropped. A null or
     * empty list returns null.
     */
    fun filterTree(root: WorkOrderClassify, list: List<String?>?): WorkOrderClassify? {
        // 如果找到包含在list中的节点，则返回该节点及其所有后代节点
        if (list?.contains(root.classifyId) == true) {
            // A match keeps its whole subtree unpruned.
            return root
        }

        // 递归处理子树
        val filteredChildren = root.children?.mapNotNull { filterTree(it, list) }

        // 如果有子节点被保留，复制当前节点并设置为过滤后的子节点
        return if (!filteredChildren.isNullOrEmpty()) {
            // Only children is replaced; every other field is copied as is.
            root.copy(children = filteredChildren)
        } else {
            null
        }
    }

    companion object {
        /**
         * The fixed id "root", id 0 and an empty parent id mark the synthetic top node.
         */
        fun createRoot(children: List<WorkOrderClassify>) =
            WorkOrderClassify(
                id = 0,
                classifyId = "root",
                parentClassifyId = "",
                name = "root",
                crlandWorkOrderType = null,
                children = children
            )
    }

    override val key: String
        get() = classifyId
    override val text: String
        get() = name

    /**
     * An unchecked cast that holds because WorkOrderClassify extends FilterTreeNode.
     */
    override fun provideChildren(): List<FilterTreeNode>? = children as List<FilterTreeNode>?

    override fun provideUniqueId(): Any = classifyId

    override fun provideShowName(): String = name
}
