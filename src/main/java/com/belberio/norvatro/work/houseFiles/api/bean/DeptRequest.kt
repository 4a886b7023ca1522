/*
 * Serializable request that pairs a customer id and a department id with a customer type.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class DeptRequest(
    val custId: String?,
    val deptId: String?,
    val custType: Int
) : Serializable
