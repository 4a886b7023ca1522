/*
 * Serializable department record whose fields can all be reassigned.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HospDeptBean(
    var deptId: String?, var deptName: String?, var custType: String?, var custTypeName: String?
) : Serializable {
    /**
     * Returns an empty string when deptName is null.
     */
    val desc: String
        get() = deptName ?: ""
}
