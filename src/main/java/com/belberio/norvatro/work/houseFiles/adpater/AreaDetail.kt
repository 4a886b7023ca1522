/*
 * Holds one titled area value; Gson maps the JSON key and value fields onto areaTitle and
 * areaValue.
 */
package com.belberio.norvatro.work.houseFiles.adpater

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AreaDetail(
   @SerializedName("key")
   var areaTitle: String?,
   @SerializedName("value")
   var areaValue: String?,
) : Serializable
