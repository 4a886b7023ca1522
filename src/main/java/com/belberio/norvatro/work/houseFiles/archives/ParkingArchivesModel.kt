/*
 * Data row for one parking place, with a use-type name resolved on demand from the community
 * service's "parking-place-usage" dictionary.
 */
package com.belberio.norvatro.work.houseFiles.archives

import android.text.TextUtils
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ICommunityService

@Keep
data class ParkingArchivesModel(
  // 车位id
  val parkingPlaceId: String?,
  // 车位编号
  val placeNo: String?,
  // 车场名称
  val parkingLotName: String?,
  // 车位用途
  val useType: Int?,
  // 车主数量
  val customerNum: Int,
) {

  /**
   * Empty means not yet resolved.
   */
  private var parkingPlaceUseName = ""
  fun parkingPlaceUseName(): String {
    if (TextUtils.isEmpty(parkingPlaceUseName)) {
      // useType is compared as text, so use type 3 matches wordCode "3".
      val typeCode = useType?.toString()
      if (typeCode == null) {
        parkingPlaceUseName = "未知"
      } else {
        ARouter.getInstance().navigation(ICommunityService::class.java)
          .getDocumentType("parking-place-usage")
          ?.words
          ?.find {
            typeCode == it.wordCode
          }?.let {
            // A missing name is stored as "", so the next call looks it up again.
            parkingPlaceUseName = it.wordName ?: ""
          }
      }
    }
    return parkingPlaceUseName
  }

}
