/*
 * Holds one authorization check record parsed from JSON by Gson, with each field bound to its JSON
 * key by @SerializedName and every field nullable. It implements Serializable so a whole record
 * can be passed as a serialized object, and two computed properties derive the asset kind from
 * assetType.
 */
package com.belberio.norvatro.work.authCheck

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AuthCheckItem(
    @SerializedName("id")
    val id: String?,
    // 头像
    @SerializedName("custPhoto")
    val custPhoto: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("mobileNumber")
    var mobileNumber: String?,
    @SerializedName("phoneType")
    val phoneType: String?,
    @SerializedName("authCommunityId")
    val authCommunityId: String?,
    @SerializedName("authCommunityName")
    val authCommunityName: String?,
    @SerializedName("authHouseId")
    var authHouseId: String?,
    @SerializedName("buildingName")
    val buildingName: String?,
    @SerializedName("unitName")
    val unitName: String?,
    @SerializedName("houseNum")
    val houseNum: String?,
    @SerializedName("authStatus")
    val authStatus: Int?,
    @SerializedName("authTimeOut")
    val authTimeOut: Int?,
    @SerializedName("timeOutContent")
    val timeOutContent: String?,
    @SerializedName("authType")
    val authType: Int?,
    @SerializedName("applyTimeGmt")
    val applyTimeGmt: Long?,
    @SerializedName("updateTimeGmt")
    val updateTimeGmt: Long?,
    @SerializedName("authParkingPlaceId")
    var authParkingPlaceId: String?,
    // 地址信息
    @SerializedName("addressInfo")
    var addressInfo: String?,
    @SerializedName("assetType")
    val assetType: String?
) : Serializable {
    /**
     * This is an exact, case-sensitive match. A null or any other assetType makes both this and
     * isParkingPlace false, and the two can never both be true.
     */
    val isHouse: Boolean get() = assetType == "HOUSE"
    val isParkingPlace: Boolean get() = assetType == "PARKING_PLACE"
}
