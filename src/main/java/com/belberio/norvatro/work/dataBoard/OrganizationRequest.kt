/*
 * Holds paging numbers plus a nullable orgId and searchKey, and is serializable as a whole.
 */
package com.belberio.norvatro.work.dataBoard

import java.io.Serializable

data class OrganizationRequest(
  val pageNum: Int,
  val pageSize: Int,
  val orgId: String?,
  val searchKey: String?
) : Serializable
