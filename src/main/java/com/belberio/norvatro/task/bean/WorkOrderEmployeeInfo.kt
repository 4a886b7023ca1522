/*
 * Holds a work order employee's id and name, and formats the name with the mobile masked by
 * StringUtils, or empty parentheses when mobile is null.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.utils.StringUtils
import java.io.Serializable

/**
 * 工单员工信息
 */
class WorkOrderEmployeeInfo : Serializable {
    val empId: String? = null
    val empName: String? = null
    private val mobile: String? = null
    fun getNameWithMobile(): String {
        return "$empName (${mobile?.let { with(StringUtils) { it.maskPhoneNumber() } } ?: ""})"
    }
}
