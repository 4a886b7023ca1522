/*
 * Models a problem type tree the same way positions are modelled. Each type can nest child types,
 * toTree mirrors them into a TreeNode for display, and as a ChoiceOption a type offers its id and
 * its name. The factory maps two flags to a workorder level and builds an added root that holds
 * the top-level types.
 */
package com.belberio.norvatro.task.bean.transfer

import com.belberio.lib.common.filter.level.ChoiceOption
import tree.TreeNode
import java.io.Serializable

/**
 * 问题类型
 */
data class CrlandProblemType(
    /** 父ID */
    private val parentId: String? = null,
    /** 问题类型名称 */
    private val name: String,
    /** 主键ID */
    private val id: String,
    /** 问题类型 */
    private val type: Int? = null,
    /** 工单问题类型 {1：一级问题，2:二级问题，3：三级问题} */
    private val workorderType: Int? = null,
    /** 数据来源 */
    private val dataSource: String? = null,
    /** 子 */
    private val children: List<CrlandProblemType>? = null,
) : Serializable, ChoiceOption {

    /**
     * 转为格式树, 仅用于展示
     */
    fun toTree(): TreeNode<CrlandProblemType> = TreeNode(this).apply {
        // The qualified this reads this problem type's children, not the TreeNode's. Each child is
        // added as its own recursively built subtree.
        this@CrlandProblemType.children?.let { list ->
            list.forEach {
                addChild(it.toTree())
            }
        }
    }

    override val key: String get() = id

    override val text: String get() = name

    companion object CrlandProblemTypeFactory {
        /**
         * The primary flag is checked first: (true, true) gives 1, (false, true) gives 3 and
         * (false, false) gives 2.
         */
        fun resolveWorkorderType(isIsPrimary: Boolean, isSecondary: Boolean): Int =
            when {
                isIsPrimary ->
                    // 一级问题
                    1

                isSecondary ->
                    // 三级问题
                    3

                else ->
                    // 二级问题
                    2
            }

        /**
         * The root's id and name are both "root" and every optional field is null, so it carries
         * no workorder level.
         */
        fun createRoot(children: List<CrlandProblemType>): CrlandProblemType = CrlandProblemType(
            id = "root",
            name = "root",
            dataSource = null,
            parentId = null,
            workorderType = null,
            type = null,
            children = children
        )
    }
}
