/*
 * Serializable group of private nullable fields, all null at construction; with no accessors, only
 * serialization or reflection reads them.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

class RemindHouseResponse : Serializable {
  private var communityId: String? = null
  private var houseName: String? = null
  private var houseCode: String? = null
  private var houseType: String? = null
  private var houseTotalArrearsAmount: Float? = null
  private var arrearsAge: Int? = null
  private var houseId: String? = null
}
