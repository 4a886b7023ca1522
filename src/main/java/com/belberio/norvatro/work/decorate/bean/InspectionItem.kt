/*
 * One inspection entry, an employee plus a status code, with value equality over both.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class InspectionItem: Serializable {
    /**
     * Must be set before equals, hashCode or toString, or the lateinit read throws.
     */
    lateinit var employee: String
    var status: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionItem) return false

        if (employee != other.employee) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var i = employee.hashCode()
        // Example: employee "a" (hash 97) with status 2 gives 97 * 31 + 2 = 3009.
        i = i * 31 + status
        return i
    }

    override fun toString(): String {
        return "InspectionItem(employee=$employee, status=$status)"
    }
}
