/*
 * Converts nullable integer or string codes from entity data into the shared constant enums and
 * display labels. Most functions compare the code against the enum's own fields, so the mapping
 * follows those constants. A null or unmatched code falls to the UNKNOWN entry or to a placeholder
 * label.
 */
package app.status

import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.IdentityType
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.RelationType
import com.belberio.lib.common.constant.YesOrNo

/**
 * 实体常量映射
 */
object ConstantMapper {

    /**
     * Matches on the code property rather than value, unlike the other converters; for example, a
     * null code gives YesOrNo.UNKNOWN.
     */
    fun toYesOrNo(code: Int?): YesOrNo = when (code) {
        YesOrNo.YES.code -> YesOrNo.YES
        YesOrNo.NO.code -> YesOrNo.NO
        else -> YesOrNo.UNKNOWN
    }

    fun toAssetsType(code: Int?): AssetsType = when (code) {
        AssetsType.HOUSE.value -> AssetsType.HOUSE
        AssetsType.PARKING.value -> AssetsType.PARKING
        else -> AssetsType.UNKNOWN
    }

    fun toParkingState(code: Int?): ParkingState = when (code) {
        ParkingState.IDLE.value -> ParkingState.IDLE
        ParkingState.UES.value -> ParkingState.UES
        ParkingState.MOVE_OUT.value -> ParkingState.MOVE_OUT
        else -> ParkingState.UNKNOWN
    }

    fun toRelationType(code: Int?): RelationType = when (code) {
        RelationType.OTHERS.value -> RelationType.OTHERS
        RelationType.MATE.value -> RelationType.MATE
        RelationType.CHILDREN.value -> RelationType.CHILDREN
        RelationType.PARENTS.value -> RelationType.PARENTS
        else -> RelationType.UNKNOWN
    }

    fun toHouseState(code: Int?): HouseState = when (code) {
        HouseState.MOVE_OUT.value -> HouseState.MOVE_OUT
        HouseState.LIVING.value -> HouseState.LIVING
        HouseState.LEAVE.value -> HouseState.LEAVE
        else -> HouseState.UNKNOWN
    }

    /**
     * Uses literal codes 0 to 3 rather than the enum's fields, so it must stay in step with
     * getCustTypeLabel.
     */
    fun toCustType(code: Int?): CustType = when (code) {
        0 -> CustType.OWNER
        1 -> CustType.FAMILY
        2 -> CustType.TENANT
        3 -> CustType.TEMPORARY_STAFF
        else -> CustType.UNKNOWN
    }

    /**
     * Compares string codes; a null code returns the UNKNOWN description.
     */
    fun getIdentityLabel(code: String?): String = when (code) {
        IdentityType.MEMBER.value -> IdentityType.MEMBER.desc
        IdentityType.MANAGER.value -> IdentityType.MANAGER.desc
        else -> IdentityType.UNKNOWN.desc
    }

    /**
     * Returns fixed Chinese labels for the same 0 to 3 codes as toCustType, and "--" for anything
     * else.
     */
    fun getCustTypeLabel(code: Int?): String = when (code) {
        0 -> "业主"
        1 -> "家属"
        2 -> "租户"
        3 -> "临时人员"
        else -> "--"
    }
}
