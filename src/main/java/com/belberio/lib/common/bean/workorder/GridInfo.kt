/*
 * Serializable grid record in which only selectGridType can change after construction.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GridInfo(
    val gridId: String? = null,
    val gridName: String? = null,
    val gridPriority: Int? = null,
    val supportSelect: Boolean? = null,
    var selectGridType: String? = null,
    val communityId: String? = null,
    val hasAuthorization: Boolean? = null,
    val completionRate: String? = null,
) : Serializable {

    /**
     * Prints only the id, name, priority and selectability, leaving out the other four fields.
     */
    override fun toString(): String {
        return "[$gridId $gridName $gridPriority $supportSelect]"
    }

    /**
     * True only when gridId and gridName are both non-null and non-empty.
     */
    fun validate(): Boolean {
        return !gridId.isNullOrEmpty() && !gridName.isNullOrEmpty()
    }
}
