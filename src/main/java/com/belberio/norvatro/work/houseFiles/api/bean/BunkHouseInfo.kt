/*
 * Holds a house summary and builds the title and subtitle text shown for it.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BunkHouseInfo(

   val houseId: String?,

   val houseName: String?,

   val houseType: Int?,

   val houseTypeName: String?,

   val chargeArea: String?
) : Serializable {

   /**
    * Joins the type name and area with a unit sign; houseTypeName Flat and chargeArea 90.5 give
    * Flat 90.5㎡.
    */
   fun getContent() = "${houseTypeName} $chargeArea㎡"

   /**
    * Falls back to an empty string, so the title is never null.
    */
   fun getTitle() = houseName ?: ""
}
