/*
 * Wraps an employee and their branch grid names as a selectable item in a filter list. The item
 * reports the butler id as its data, or an empty string when the id is null. Both getters read
 * butlerUserInfo with !!, so they throw if it is null.
 */
package com.belberio.norvatro.work.evaluation

import com.belberio.lib.common.filterPop.SelectableFilterItem
import java.io.Serializable

class EmployeeModel : SelectableFilterItem(), Serializable {
    var butlerUserInfo: EmployeeInnerModel? = null
        private set
    var branchGridNames: String? = null
        private  set

    /**
     * Puts a fixed label in front of the butler name and uses an empty string when the name is
     * null.
     */
    val visibleButlerName: String get() = "仅看" + (butlerUserInfo!!.butlerName ?: "")

    override fun getData(): Any = butlerUserInfo!!.butlerId ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeModel) return false

        // Delegates to EmployeeInnerModel.equals, so wrappers around equal inner models match.
        if (butlerUserInfo != other.butlerUserInfo) return false
        if (branchGridNames != other.branchGridNames) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for a missing inner model or missing grid names.
        var result = butlerUserInfo.hashCode()
        result = 31 * result + branchGridNames.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmployeeModel(butlerUserInfo=$butlerUserInfo, branchGridNames=$branchGridNames)"
    }

}
