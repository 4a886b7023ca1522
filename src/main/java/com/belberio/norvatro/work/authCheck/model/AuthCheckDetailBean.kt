/*
 * Serializable detail record of one auth check request, covering the applicant, certificate,
 * community, house or parking place, renting period and approval state. assetType decides the
 * dimension: isHouse and isParkingPlace test it by exact string, and activeOwnerList picks the
 * member list to match. isBunkHouseType classifies authHouseType against three HouseType values.
 */
package com.belberio.norvatro.work.authCheck.model

import com.belberio.lib.common.constant.HouseType
import java.io.Serializable

/**
 * Every field is nullable and defaults to null. authType is the only var, so it alone can be
 * changed after construction.
 */
data class AuthCheckDetailBean(
    /** id */
    val id: String? = null,

    /** 用户ID */
    val userId: String? = null,

    /** 用户名 */
    val userName: String? = null,

    /** 手机号码 */
    val mobileNumber: String? = null,

    /** 手机型号 */
    val phoneType: String? = null,

    /** 鉴权小区id */
    val authCommunityId: String? = null,

    /** 授权小区 */
    val authCommunityName: String? = null,

    /** 鉴权的房屋 */
    val authHouseId: String? = null,

    /** 授权房屋信息 */
    val authHouseInfo: String? = null,

    /** 房屋类型 */
    val authHouseType: Int? = null,

    /** 楼栋 */
    val buildingName: String? = null,

    /** 单元 */
    val unitName: String? = null,

    /** 房号 */
    val houseNum: String? = null,

    /** 认证类型 */
    var authType: Int? = null,

    /** 证件类型 */
    val certificateType: Int? = null,

    /** 证件号码 */
    val certificateNumber: String? = null,

    /** 出租时间 */
    val rentingTime: String? = null,

    /** 租赁到期日 */
    val deadline: String? = null,

    /** GMT 格式的出租时间 */
    val rentingTimeGmt: Long? = null,

    /** GMT 格式的租约到期日 */
    val deadlineGmt: Long? = null,

    /** 证件照 */
    val certificatePhotoInfoList: List<CertificatePhotoInfoListItemBean>? = null,

    /** 授权来源 */
    val authSource: Int? = null,

    /** 审批状态 */
    val authStatus: Int? = null,

    val operator: String? = null,

    /** 头像 */
    val appPicture: String? = null,

    /** GMT 格式的申请时间 */
    val applyTimeGmt: Long? = null,

    /** 更新时间 */
    val updateTimeGmt: Long? = null,

    /** 房屋人员列表 */
    val ownerList: List<OwnerListItemBean>? = null,

    /** 车位人员列表 */
    val parkingPlaceOwnerList: List<OwnerListItemBean>? = null,

    /** 鉴权的车位 */
    val authParkingPlaceId: String? = null,

    /** 地址信息 */
    val addressInfo: String? = null,

    /** 资产类型 */
    val assetType: String? = null
):Serializable{

    /**
     * Returns ownerList only when assetType is exactly "HOUSE". Any other value, including null or
     * "PARKING_PLACE", yields parkingPlaceOwnerList.
     */
    val activeOwnerList: List<OwnerListItemBean>?
        get() {
            if (isHouse()) return ownerList
            return parkingPlaceOwnerList
        }

    /**
     * 是否属于合/分/投资用房
     */
    fun isBunkHouseType(): Boolean {
        // True when authHouseType matches SPLIT_BUNK, MERGE_BUNK or INVESTMENT_BUNK. A null
        // authHouseType gives false.
        return (authHouseType != null
                && authHouseType == HouseType.SPLIT_BUNK.value)
                || (authHouseType != null
                && authHouseType == HouseType.MERGE_BUNK.value)
                || (authHouseType != null
                && authHouseType == HouseType.INVESTMENT_BUNK.value)
    }

    /**
     * 是否属于房屋维度
     */
    fun isHouse(): Boolean {
        // The comparison is case-sensitive, so a null or unknown assetType makes both isHouse and
        // isParkingPlace false.
        return assetType == "HOUSE"
    }

    /**
     * 是否属于车位维度
     */
    fun isParkingPlace(): Boolean {
        return assetType == "PARKING_PLACE"
    }
}
