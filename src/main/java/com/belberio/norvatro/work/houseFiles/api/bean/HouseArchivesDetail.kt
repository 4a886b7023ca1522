/*
 * Holds the detailed record of one house: its community, building, unit and floor placement,
 * areas, room counts, property-right data, tags and linked bunk entries. Almost every stored
 * property has a private setter and nothing in the class assigns one, so values stay at their
 * defaults unless they are written at field level, for example by reflection or Java
 * deserialization. Read-only helpers derive display text from the stored values, and houseInfo
 * falls back to a concatenation when its field is null. equals, hashCode and toString are written
 * out by hand over every stored property, so all three must be kept in step when a property is
 * added.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import com.belberio.lib.common.constant.HouseType
import java.io.Serializable

/**
 * Implements Serializable, so every stored value, including the elements of the two lists, must
 * itself be serializable for Java serialization of this object to succeed; HouseArchivesDetailTag
 * is.
 */
class HouseArchivesDetail : Serializable {
    /**
     * Non-null strings default to the empty string rather than null, so readers need no null
     * checks on them; the nullable ones, such as houseCode, keep null as their empty state.
     */
    var communityId: String = ""
        private set

    var communityName: String = ""
        private set

    var houseId: String = ""
        private set

    var houseStatus: Int = 0
        private set

    var houseCode: String? = null
        private set

    var houseNum: String = ""
        private set

    /**
     * isBunkType compares this code against three HouseType values, so the default 0 counts as a
     * bunk only if one of those values is 0.
     */
    var houseType: Int = 0
        private set

    var houseNumName: String? = null
        private set

    /**
     * 为空时由楼栋、单元、门牌号拼接
     */
    var houseInfo: String? = null
        get() = field ?: "${buildingName}${unitName}${houseNum}${houseNumName ?: ""}"
        /**
         * The getter's fallback is recomputed on every read and never stored: with buildingName
         * "A", unitName "2", houseNum "301" and houseNumName null, reads return "A2301" while the
         * field itself stays null.
         */
        private set

    var houseTypeName: String? = null
        private set

    var houseUseStatus: Int = 0
        private set

    var houseUseStatusName: String? = null
        private set

    var buildingId: String = ""
        private set

    var buildingName: String = ""
        private set

    var unitId: String = ""
        private set

    var unitName: String = ""
        private set

    var floorId: String = ""
        private set

    var floorName: String = ""
        private set

    var joinDate: String? = null
        private set

    var propertyRightNum: String = ""
        private set

    var propertyRightType: Int = 0
        private set

    var propertyRightTypeName: String = ""
        private set

    var actualBasementArea: String = ""
        private set

    var actualConstructionArea: String = ""
        private set

    var actualPublicArea: String = ""
        private set

    var actualSetWithinArea: String = ""
        private set

    var atticArea: String = ""
        private set

    var balconyNum: Int = 0
        private set

    var basementArea: String = ""
        private set

    var bedroomNum: Int = 0
        private set

    var chargeArea: String? = null
        private set

    var constructionArea: String = ""
        private set

    var createTime: String = ""
        private set

    var gardenArea: String = ""
        private set

    var hallNum: Int = 0
        private set

    var kitchenNum: Int = 0
        private set

    var liveStage: String = ""
        private set

    var publicArea: String = ""
        private set

    var setWithinArea: String = ""
        private set

    var toiletNum: Int = 0
        private set

    var updateTime: String = ""
        private set

    var remark: String = ""
        private set

    var houseTagList: List<HouseArchivesDetailTag>? = null
        private set

    var startTime: String? = null
        private set

    var endTime: String? = null
        private set

    /**
     * Unlike the other stored properties, this one keeps a public setter, so callers may replace
     * the list; hasRelations treats both null and an empty list as having no relations.
     */
    var relations: List<BunkHouseInfo>? = null

    var propertyForm: Int = 0
        private set

    var hospDeptId: String? = null
        private set

    var hospDeptName: String? = null
        private set

    /**
     * Joins the two times with " - " and uses an empty string for a null side, so startTime
     * "08:00" with endTime null gives "08:00 - ", and two nulls give " - ".
     */
    val timeRange: String
        get() = "${startTime ?: ""} - ${endTime ?: ""}"


    val formattedJoinDate: String?
        get() {
            // Only a non-empty value that contains a hyphen is rewritten, with every hyphen
            // replaced by a slash, so "a-b-c" becomes "a/b/c"; null, empty or hyphen-free values
            // are returned unchanged.
            if (!joinDate.isNullOrEmpty() && joinDate?.contains("-") == true) {
                return joinDate?.replace("-", "/")
            }
            return joinDate
        }

    /**
     * 是否是床位房
     */
    fun isBunkType(): Boolean = houseType == HouseType.SPLIT_BUNK.value || houseType == HouseType.MERGE_BUNK.value
            || houseType == HouseType.INVESTMENT_BUNK.value

    /**
     * 是否有关联信息
     */
    fun hasRelations(): Boolean = !relations.isNullOrEmpty()

    /**
     * Compares every stored property in declaration order and returns on the first difference.
     * houseInfo is read through its getter, so a null field equals a set field whose text matches
     * the fallback concatenation. Both lists compare element by element through their elements'
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseArchivesDetail) return false

        if (communityId != other.communityId) return false
        if (communityName != other.communityName) return false
        if (houseId != other.houseId) return false
        if (houseStatus != other.houseStatus) return false
        if (houseCode != other.houseCode) return false
        if (houseNum != other.houseNum) return false
        if (houseType != other.houseType) return false
        if (houseNumName != other.houseNumName) return false
        if (houseInfo != other.houseInfo) return false
        if (houseTypeName != other.houseTypeName) return false
        if (houseUseStatus != other.houseUseStatus) return false
        if (houseUseStatusName != other.houseUseStatusName) return false
        if (buildingId != other.buildingId) return false
        if (buildingName != other.buildingName) return false
        if (unitId != other.unitId) return false
        if (unitName != other.unitName) return false
        if (floorId != other.floorId) return false
        if (floorName != other.floorName) return false
        if (joinDate != other.joinDate) return false
        if (propertyRightNum != other.propertyRightNum) return false
        if (propertyRightType != other.propertyRightType) return false
        if (propertyRightTypeName != other.propertyRightTypeName) return false
        if (actualBasementArea != other.actualBasementArea) return false
        if (actualConstructionArea != other.actualConstructionArea) return false
        if (actualPublicArea != other.actualPublicArea) return false
        if (actualSetWithinArea != other.actualSetWithinArea) return false
        if (atticArea != other.atticArea) return false
        if (balconyNum != other.balconyNum) return false
        if (basementArea != other.basementArea) return false
        if (bedroomNum != other.bedroomNum) return false
        if (chargeArea != other.chargeArea) return false
        if (constructionArea != other.constructionArea) return false
        if (createTime != other.createTime) return false
        if (gardenArea != other.gardenArea) return false
        if (hallNum != other.hallNum) return false
        if (kitchenNum != other.kitchenNum) return false
        if (liveStage != other.liveStage) return false
        if (publicArea != other.publicArea) return false
        if (setWithinArea != other.setWithinArea) return false
        if (toiletNum != other.toiletNum) return false
        if (updateTime != other.updateTime) return false
        if (remark != other.remark) return false
        if (houseTagList != other.houseTagList) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (relations != other.relations) return false
        if (propertyForm != other.propertyForm) return false
        if (hospDeptId != other.hospDeptId) return false
        if (hospDeptName != other.hospDeptName) return false

        return true
    }

    /**
     * Folds each stored property into the usual 31-multiplier hash in the same order as equals,
     * and Int arithmetic wraps on overflow. Int properties are added directly, and a null nullable
     * property contributes 0 through Kotlin's Any?.hashCode().
     */
    override fun hashCode(): Int {
        var result = communityId.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + houseId.hashCode()
        result = 31 * result + houseStatus
        result = 31 * result + houseCode.hashCode()
        result = 31 * result + houseNum.hashCode()
        result = 31 * result + houseType
        result = 31 * result + houseNumName.hashCode()
        // Uses the getter's value, so the hash agrees with equals when one object's houseInfo is
        // null and its fallback text matches another object's stored text.
        result = 31 * result + houseInfo.hashCode()
        result = 31 * result + houseTypeName.hashCode()
        result = 31 * result + houseUseStatus
        result = 31 * result + houseUseStatusName.hashCode()
        result = 31 * result + buildingId.hashCode()
        result = 31 * result + buildingName.hashCode()
        result = 31 * result + unitId.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + floorId.hashCode()
        result = 31 * result + floorName.hashCode()
        result = 31 * result + joinDate.hashCode()
        result = 31 * result + propertyRightNum.hashCode()
        result = 31 * result + propertyRightType
        result = 31 * result + propertyRightTypeName.hashCode()
        result = 31 * result + actualBasementArea.hashCode()
        result = 31 * result + actualConstructionArea.hashCode()
        result = 31 * result + actualPublicArea.hashCode()
        result = 31 * result + actualSetWithinArea.hashCode()
        result = 31 * result + atticArea.hashCode()
        result = 31 * result + balconyNum
        result = 31 * result + basementArea.hashCode()
        result = 31 * result + bedroomNum
        result = 31 * result + chargeArea.hashCode()
        result = 31 * result + constructionArea.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + gardenArea.hashCode()
        result = 31 * result + hallNum
        result = 31 * result + kitchenNum
        result = 31 * result + liveStage.hashCode()
        result = 31 * result + publicArea.hashCode()
        result = 31 * result + setWithinArea.hashCode()
        result = 31 * result + toiletNum
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + houseTagList.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + relations.hashCode()
        result = 31 * result + propertyForm
        result = 31 * result + hospDeptId.hashCode()
        result = 31 * result + hospDeptName.hashCode()
        return result
    }

    /**
     * Lists every stored property by name. houseInfo prints its getter value, so a null field
     * shows the concatenated fallback, and houseTagList prints each tag through
     * HouseArchivesDetailTag.toString.
     */
    override fun toString(): String {
        return "HouseArchivesDetail(communityId=$communityId, communityName=$communityName, houseId=$houseId" +
                ", houseStatus=$houseStatus, houseCode=$houseCode, houseNum=$houseNum, houseType=$houseType" +
                ", houseNumName=$houseNumName, houseInfo=$houseInfo, houseTypeName=$houseTypeName" +
                ", houseUseStatus=$houseUseStatus, houseUseStatusName=$houseUseStatusName, buildingId=$buildingId" +
                ", buildingName=$buildingName, unitId=$unitId, unitName=$unitName, floorId=$floorId" +
                ", floorName=$floorName, joinDate=$joinDate, propertyRightNum=$propertyRightNum" +
                ", propertyRightType=$propertyRightType, propertyRightTypeName=$propertyRightTypeName" +
                ", actualBasementArea=$actualBasementArea, actualConstructionArea=$actualConstructionArea" +
                ", actualPublicArea=$actualPublicArea, actualSetWithinArea=$actualSetWithinArea, atticArea=$atticArea" +
                ", balconyNum=$balconyNum, basementArea=$basementArea, bedroomNum=$bedroomNum" +
                ", chargeArea=$chargeArea, constructionArea=$constructionArea, createTime=$createTime" +
                ", gardenArea=$gardenArea, hallNum=$hallNum, kitchenNum=$kitchenNum, liveStage=$liveStage" +
                ", publicArea=$publicArea, setWithinArea=$setWithinArea, toiletNum=$toiletNum" +
                ", updateTime=$updateTime, remark=$remark, houseTagList=$houseTagList, startTime=$startTime" +
                ", endTime=$endTime, relations=$relations, propertyForm=$propertyForm, hospDeptId=$hospDeptId" +
                ", hospDeptName=$hospDeptName)"
    }

}
