/*
 * Holds an employee's id, name and phone and turns them into a LocationItem for selection.
 */
package com.belberio.norvatro.task.api.bean

import location.LocationItem
import com.belberio.lib.common.utils.StringUtils
import java.io.Serializable

class EmployeeInfoItem : Serializable {


    private var empId: String? = null

    private var empName: String? = null

    private var mobile: String? = null

    /**
     * Produces "name (masked phone)"; a null mobile leaves empty parentheses.
     */
    fun getDisplayName(): String {
        return "$empName (${mobile?.let { with(StringUtils) { it.maskPhoneNumber() } }.orEmpty()})"
    }

    fun toItem(): LocationItem {
        return LocationItem(
            empId,
            getDisplayName(),
            empName
        )
    }

}
