/*
 * Holds one serializable asset record, a house or a parking space, with the customer identity
 * linked to it, and derives flags, icons and text from its raw integer codes. Each derived value
 * compares a code with a constant enum's value, and propertyForm picks which set of identity codes
 * applies, hospital or ordinary. canEditCustomer looks up the community service through Router on
 * every read. statusText first picks a state enum by asset type.
 */
package com.belberio.norvatro.work.assets.api.bean

import com.belberio.norvatro.work.DrawableResIds
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HospitalCustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.HouseType
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.service.ICommunityService
import app.status.StatusMapper
import router.Router
import java.io.Serializable
import java.time.LocalDate

/**
 * @Description: 资产
 */
data class AssetsInfo(
    val assetsId: String? = null,  // 资产id
    val assetsName: String? = null, // 资产名称
    val assetsAlias: String? = null, // 别名
    val assetsType: Int? = null,    // 资产类型
    val assetsStatus: Int? = null,  // 资产状态
    val communityId: String? = null,    // 小区Id
    val communityName: String? = null,  // 小区名称
    val custAssetsId: String? = null,   // 人员身份id
    var custId: String? = null, // 人员身份Id
    val custType: Int? = null,  // 人员身份类型
    val custTypeText: String? = null,   // 人员身份类型文本
    val startDate: LocalDate? = null, //开始时间
    val endDate: LocalDate? = null, // 结束时间
    val description: String? = null,    // 描述
    val assetsSubName: String? = null,  // 资产子名字
    val isOwner: Int? = null,     // 是否是业主
    val relation: Int? = null,         // 与业主关系
    val joinTime: String? = null,  // 入驻日期
    val leaveTime: String? = null, // 退租日期
    val rentingTime: String? = null,  // 租期
    val deadline: String? = null,// 合同到期日
    val houseType: Int? = null,//出租类型
    val dataSource: String? = null,//数据来源,返回为lease-ease时是托管房源
    val propertyForm: Int = BusinessType.HOUSE.value,    // 物业形态
    val expiringTenant: Int? = null //是否为到期租客,取值1和0,1：是,0：否
) : Serializable {

    /**
     * Declared in the body, so the data class leaves it out of equals, hashCode, copy and
     * toString.
     */
    var buildingId: String? = null

    val isBunkHouseType: Boolean
        get() {
            // A null or unmatched houseType gives false.
            return (houseType == HouseType.SPLIT_BUNK.value
                    || houseType == HouseType.MERGE_BUNK.value
                    || houseType == HouseType.INVESTMENT_BUNK.value)
        }

    /**
     * 是否为到期租客
     */
    val isExpiringTenant: Boolean
        get() = expiringTenant == 1

    // 是否为房子
    val isHouse: Boolean
        get() = assetsType == AssetsType.HOUSE.value

    /**
     * Both checks must hold, and the data source must equal "lease-ease" exactly, so a bunk
     * investment house from another source gives false.
     */
    val isLeaseEaseInvestment: Boolean get() = houseType == HouseType.INVESTMENT_BUNK.value && dataSource == "lease-ease"

    // 是否为业主
    val isOwnerCust: Boolean
        get() = custType == CustType.OWNER.value

    // 是否为车位
    val isParking: Boolean
        get() = assetsType == AssetsType.PARKING.value

    // 根据物业形态显示不同的客户身份图标
    val custTypeIcon: Int?
        get() = if(propertyForm == BusinessType.HOSPITAL.value) {
            // The same custType number can map to different icons, because hospital records read
            // it as a HospitalCustType code.
            when(custType) {
                HospitalCustType.STAFF.value -> DrawableResIds.iconHospitalStaff // 院区工作人员
                else -> null // 院区其他类型身份不显示图标
            }
        } else {
            // A null or unknown custType falls to else and shows no icon.
            when (custType) {
                CustType.FAMILY.value -> DrawableResIds.iconFamily  // 家庭成员
                CustType.OWNER.value -> DrawableResIds.iconOwner   // 业主
                CustType.TEMPORARY_STAFF.value -> DrawableResIds.iconTemporaryStaff  // 临时员工
                CustType.TENANT.value -> DrawableResIds.iconTenant  // 租客
                else -> null
            }
        }

    /**
     * True for every form except hospital, including the default house form.
     */
    val isNotHospital: Boolean
        get() = propertyForm != BusinessType.HOSPITAL.value

    // 是否为非医院用户
    val isNotHospitalForm: Boolean
        get() = propertyForm != BusinessType.HOSPITAL.value

    //客户是否可编辑
    val canEditCustomer get() = propertyForm == BusinessType.HOSPITAL.value ||
            (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService).isCommunityValid("customer_edit")
    //是否为医院客户
    val isHospital get() = propertyForm == BusinessType.HOSPITAL.value

    /**
     * A string template turns a null assetsName into the text "null", so this never returns null;
     * for example, name "A-101" with alias "East" gives "A-101（名称：East）".
     */
    val fullName: String?
        get() = if (assetsAlias.isNullOrEmpty()) {
            "$assetsName"
        } else {
            "$assetsName（名称：${assetsAlias}）"
        }

    // 资产名字
    val displayName: String
        get() = fullName ?: ""

    // 资产状态
    val statusText: String
        get() {
            // Both lookups run for every asset, and each gives null when assetsStatus is null or
            // matches no entry.
            val houseState = HouseState.values().firstOrNull { it.value == assetsStatus }
            val parkingState = ParkingState.values().firstOrNull { it.value == assetsStatus }

            // Houses are checked first, and a house status with no matching HouseState gives an
            // empty string.
            return when {
                this.isHouse -> houseState?.desc ?: ""

                this.isParking -> StatusMapper.getParkingStateLabel(parkingState)
                else -> ""
            }

        }
}
