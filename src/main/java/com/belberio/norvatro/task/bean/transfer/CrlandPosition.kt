/*
 * Models position categories as a tree: each position can hold child positions. toTree copies that
 * nesting into a TreeNode for display. As a ChoiceOption, a position offers its id as the key and
 * its name as the text. createRoot puts a list of top-level positions under one added node.
 */
package com.belberio.norvatro.task.bean.transfer

import com.belberio.lib.common.filter.level.ChoiceOption
import tree.TreeNode
import java.io.Serializable

data class CrlandPosition(
    /** 主键ID */
    private val id: String,
    /** 类别编号 */
    private val code: String,
    /** 类别名称 */
    private val name: String,
    /** 类别类型 */
    private val type: String? = null,
    /** 显示顺序 */
    private val orderNo: String? = null,
    /** 描述 */
    private val description: String? = null,
    /** 全路径 */
    private val fullPathId: String? = null,
    /** 父ID */
    private val parentId: String? = null,
    /** 父编号 */
    private val parentCode: String? = null,
    /** 子节点 */
    private val children: List<CrlandPosition>? = null
) : Serializable, ChoiceOption {

    /**
     * 转为格式树, 仅用于展示
     */
    fun toTree(): TreeNode<CrlandPosition> = TreeNode(this).apply {
        // this@CrlandPosition makes children mean this position's own list rather than anything on
        // the TreeNode that apply uses as receiver. A null list leaves the node a leaf.
        this@CrlandPosition.children?.let { list ->
            list.forEach {
                // Each child builds its own subtree first, so the whole nesting is copied
                // depth-first.
                addChild(it.toTree())
            }
        }
    }

    override val key: String get() = id

    override val text: String get() = name

    companion object CrlandPositionFactory {
        /**
         * The root has id and name "root", empty code and type, and null for all other optional
         * fields.
         */
        fun createRoot(children: List<CrlandPosition>): CrlandPosition = CrlandPosition(
            id = "root",
            code = "",
            name = "root",
            type = "",
            children = children
        )
    }
}
