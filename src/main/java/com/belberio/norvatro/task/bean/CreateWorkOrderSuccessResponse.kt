/*
 * Holds the server's reply when a work order is created: an AppPage and the WorkOrderDetails. Both
 * are mutable, start as null, and are compared and hashed together.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class CreateWorkOrderSuccessResponse : Serializable {
    /**
     * Both fields are var and feed hashCode, so changing one while the object sits in a hash set
     * or map changes its hash.
     */
    var appPage: AppPage? = null
    var data: WorkOrderDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateWorkOrderSuccessResponse) return false

        val response = other
        if (appPage != response.appPage) return false
        if (data != response.data) return false
        return true
    }

    override fun hashCode(): Int {
        // A null appPage contributes 0, in the same way as the null-safe term for data.
        var result = if (appPage != null) appPage.hashCode() else 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateWorkOrderSuccessResponse(appPage=$appPage, data=$data)"
    }


}
