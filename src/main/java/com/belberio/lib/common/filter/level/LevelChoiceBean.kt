/*
 * Describes one option in a choice hierarchy and can turn itself and its LevelChoiceBean
 * descendants into a TreeNode tree.
 */
package com.belberio.lib.common.filter.level

import androidx.annotation.Keep
import java.io.Serializable
import tree.TreeNode

/**
 * 层级结构项
 *
 * @param key 选择项key值
 * @param text item内容
 * @param children list项
 */
@Keep
data class LevelChoiceBean(
    override val key: String,
    override val text: String,
    val children: List<ChoiceOption>? = null,
    var fullText: String? = null
) : ChoiceOption, Serializable {
    override fun children(): List<ChoiceOption>? = children

    fun toTreeNode(): TreeNode<LevelChoiceBean> {
        val theNode = TreeNode(this)
        // Recurses depth-first; a child that is not a LevelChoiceBean is dropped together with its
        // whole subtree.
        this.children?.forEach { (it as? LevelChoiceBean)?.toTreeNode()?.let { it1 -> theNode.addChild(it1) } }
        return theNode
    }

}
