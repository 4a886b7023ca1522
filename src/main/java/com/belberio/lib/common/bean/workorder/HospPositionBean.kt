/*
 * A node in a tree of positions that can become either a TreeNode of ChoiceOption or a
 * ReportPlaceInfo. buildRoot puts a list of positions under a root node, which toTree can then
 * walk.
 */
package com.belberio.lib.common.bean.workorder

import com.belberio.lib.common.filter.level.ChoiceOption
import tree.TreeNode
import java.io.Serializable

data class HospPositionBean(
    val id: String? = null,
    val deptId: String?,
    val name: String? = null,
    val type: String? = null,
    var children: List<HospPositionBean>? = null,
    val positionDisplayInfo: String? = null
) : Serializable, ChoiceOption {
    companion object {
        fun buildRoot(children: List<HospPositionBean>): HospPositionBean {
            return HospPositionBean(deptId = "root", children = children)
        }
    }

    /**
     * Builds the subtree depth-first, converting each child recursively before attaching it to
     * this node.
     */
    fun toTree(): TreeNode<ChoiceOption> {
        val tn = TreeNode<ChoiceOption>(this)
        children?.forEach {
            tn.addChild(it.toTree())
        }
        return tn
    }

    /**
     * positionType is 6 when deptId is non-null and 5 otherwise. A type that doesn't parse as an
     * integer gives a null tagType, and positionInfo falls back to name.
     */
    fun toReportPlaceInfo(): ReportPlaceInfo {
        return ReportPlaceInfo(
            tagType = type?.toIntOrNull(),
            positionType = if (deptId != null) 6 else 5,
            hospDeptId = deptId,
            hospDeptName = name,
            positionId = id,
            positionInfo = positionDisplayInfo ?: name
        )
    }

    override val text: String
        get() = name ?: ""
    /**
     * The key is deptId, not id, so positions with the same deptId share a key. A null deptId
     * becomes an empty string.
     */
    override val key: String
        get() = deptId ?: ""
}
