/*
 * Models a nested device category list as ChoiceOption entries, with categoryId as the key and
 * categoryName as the text, both falling back to empty strings. create builds a root with an empty
 * id over the given children, and toLevelTreeNode copies the whole nesting into TreeNode objects.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import com.belberio.lib.common.filter.level.ChoiceOption
import java.io.Serializable
import tree.TreeNode

@Keep
data class ChoiceDeviceType(
    val categoryId: String? = null, // 设备类型 ID
    val categoryName: String? = null, // 设备类型名称
    val showPath: String? = null, // 设备类型层级名称
    var children: List<ChoiceDeviceType>? = null
) : Serializable, ChoiceOption {
    companion object {
        fun create(children: List<ChoiceDeviceType>): ChoiceDeviceType {
            return ChoiceDeviceType(categoryId = "", children = children)
        }
    }

    override fun children(): List<ChoiceOption>? = children

    override val key: String get() = categoryId.orEmpty()

    override val text: String get() = categoryName.orEmpty()

    /**
     * Recurses depth-first, so each child's subtree is finished before it is added; a null
     * children list gives a leaf node.
     */
    fun toLevelTreeNode(): TreeNode<ChoiceOption> {
        val treeNode = TreeNode<ChoiceOption>(this)
        children?.forEach {
            treeNode.addChild(it.toLevelTreeNode())
        }
        return treeNode
    }

}
