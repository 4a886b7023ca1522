/*
 * Serializable group of private query fields with no accessors; pageNum and pageSize start at 0.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

class RemindHouseRequest : Serializable {
  private var communityId: String? = null
  private var houseName: String? = null
  private var buildingIdList: List<String>? = null
  private var pageNum = 0
  private var pageSize = 0
}
