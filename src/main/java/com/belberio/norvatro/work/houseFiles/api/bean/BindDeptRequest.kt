/*
 * Request body that carries a possibly null list of department entries to bind.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class BindDeptRequest(
   private val custDeptList: List<DeptRequest>?
) : Serializable
