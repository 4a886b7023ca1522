/*
 * Holds a code and name pair, used for both the area and the system inside EhsContent.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EhsBean(
    val code: String?,
    val name: String?,
): Serializable {
    override fun toString(): String {
        return "EhsBean(code=$code, name=$name)"
    }
}
