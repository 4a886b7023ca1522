/*
 * Holds a position's id, name and type, all nullable, and is nested inside EhsContent.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EhsPositionInfo(
    val id: String?,
    val name: String?,
    val type: String?,
): Serializable {
    override fun toString(): String {
        return "EhsPositionInfo(id=$id, name=$name, type=$type)"
    }
}
