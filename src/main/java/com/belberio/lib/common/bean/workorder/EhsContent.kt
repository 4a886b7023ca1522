/*
 * Groups an area, a system and a position into one record; any part may be null, and toString
 * prints each nested part through its own toString.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EhsContent(
    val ehsArea: EhsBean?,
    val ehsSystem: EhsBean?,
    val ehsPosition: EhsPositionInfo?
): Serializable {
    override fun toString(): String {
        return "EhsContent(ehsArea=$ehsArea, ehsSystem=$ehsSystem, ehsPosition=$ehsPosition)"
    }
}
