/*
 * Holds one parking place's details and turns its numeric codes into display names. Each name
 * method gets ICommunityService through the router and opens one named dictionary. It then
 * compares the code's string form with each entry's wordCode and keeps the matching wordName. The
 * result is stored in a private field, so later calls skip the router. A null code, a missing
 * dictionary or no match gives "-". Two more helpers decide whether the small-owner row is shown
 * and give its yes/no text.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider
import com.belberio.lib.common.constant.Property
import com.belberio.lib.common.service.ICommunityService
import router.Router

@Keep
@Suppress("UNUSED")
data class ParkingDetailResponse(
  val name: String?,
  val communityId: String?,
  val communityName: String?,
  val parkingLotId: String?,
  val parkingLotCode: String?,
  val parkingLotName: String?,
  val placeNo: String?,
  val parkingPlaceId: String?,
  val parkingPlaceCode: String?,
  val type: Int?,
  val subType: Int?,
  val useType: Int?,
  /**
   * @see com.belberio.lib.common.constant.Property
   */
  val property: Int?,
  val propertyType: Int?,
  val owner: Int?,
  val usageState: Int?,
  val state: Int?,
  val parkingNum: Int?,
  val crlandParkingPlaceId: String?,
  val areaSize: Double?,
  val placeCarLimit: Int?,
  val createTime: String?,
  val updateTime: String?,
  val rightToSmallOwner: Int?
) {

  // Display names are looked up in the community dictionaries once and cached; "-" when not found
  private var parkingPlaceUseName: String = ""
  /**
   * The cache test is emptiness, so an entry whose wordName is empty is looked up again on every
   * call.
   */
  private var parkingPlaceTypeName: String = ""
  private var parkingPlaceSubTypeName: String = ""
  private var parkingPlaceUsageStatusName: String = ""

  /**
   * For example, useType 2 is turned into "2" and matched against wordCode in
   * "parking-place-usage". A null useType gives "-" without calling the router.
   */
  fun parkingPlaceUseName(): String {
    if (TextUtils.isEmpty(parkingPlaceUseName)) {
      parkingPlaceUseName = useType?.toString()?.let { code ->
        val provider: IProvider = Router.getInstance().navigation(ICommunityService::class.java)
        (provider as ICommunityService).getDocumentType("parking-place-usage")?.words?.find {
          it.wordCode == code
        }?.wordName
      } ?: "-"
    }
    return parkingPlaceUseName
  }

  fun parkingPlaceTypeName(): String {
    if (TextUtils.isEmpty(parkingPlaceTypeName)) {
      parkingPlaceTypeName = type?.toString()?.let { code ->
        val provider: IProvider = Router.getInstance().navigation(ICommunityService::class.java)
        (provider as ICommunityService).getDocumentType("parking-place-type")?.words?.find {
          it.wordCode == code
        }?.wordName
      } ?: "-"
    }
    return parkingPlaceTypeName
  }

  fun parkingPlaceSubTypeName(): String {
    if (TextUtils.isEmpty(parkingPlaceSubTypeName)) {
      parkingPlaceSubTypeName = subType?.toString()?.let { code ->
        val provider: IProvider = Router.getInstance().navigation(ICommunityService::class.java)
        (provider as ICommunityService).getDocumentType("parking-place-sub-type")?.words?.find {
          it.wordCode == code
        }?.wordName
      } ?: "-"
    }
    return parkingPlaceSubTypeName
  }

  fun parkingPlaceUsageStatusName(): String {
    if (TextUtils.isEmpty(parkingPlaceUsageStatusName)) {
      parkingPlaceUsageStatusName = usageState?.toString()?.let { code ->
        val provider: IProvider = Router.getInstance().navigation(ICommunityService::class.java)
        (provider as ICommunityService).getDocumentType("parking-place-usage-state")?.words?.find {
          it.wordCode == code
        }?.wordName
      } ?: "-"
    }
    return parkingPlaceUsageStatusName
  }

  /**
   * True only when property equals Property.ESTATE.value.
   */
  fun showSmallOwner(): Boolean = property == Property.ESTATE.value

  /**
   * Only a value of exactly 1 gives "是"; null or any other number gives "否".
   */
  fun smallOwnerDesc(): String = if (rightToSmallOwner != null && rightToSmallOwner == 1) "是" else "否"

}
