/*
 * Converts a tree of EHS system entries, whose fields may be null, into a LevelChoiceBean tree by
 * recursing through the children.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import com.belberio.lib.common.filter.level.LevelChoiceBean
import java.io.Serializable

@Keep
data class EhsSystemBean(
    val code: String?,
    val name: String?,
    val parentCode: String?,
    val children: List<EhsSystemBean>?
) : Serializable {

    /**
     * Converts this node and all its descendants recursively. A null code or name becomes an empty
     * string, and null children stay null rather than an empty list.
     */
    fun toLevelChoiceBean(): LevelChoiceBean {
        return LevelChoiceBean(code ?: "", name ?: "", children?.map { it.toLevelChoiceBean() })
    }

    companion object {

        /**
         * Puts the top-level entries under a made-up node whose code and name are both "root".
         */
        fun toRootLevelChoiceBean(children: List<EhsSystemBean>): LevelChoiceBean {
            return LevelChoiceBean("root", "root", children.map { it.toLevelChoiceBean() })
        }
    }
}
