/*
 * Holds one customer's profile within a community, covering identity, contact, certificate,
 * registration and third-party details, and turns its raw codes into display values such as icon
 * resource ids, labels and masked name-and-phone strings. Public fields can be read anywhere but
 * assigned only inside the class, and several fields stay private and reach callers only through
 * the derived getters. propertyForm decides whether custType is read against hospital types or
 * ordinary property types. equals, hashCode and toString all cover the same full set of fields.
 */
package com.belberio.norvatro.work.assets.api.bean

import com.belberio.norvatro.work.TaskBindingIds
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.Gender
import com.belberio.lib.common.constant.HospitalCustType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.utils.extensions.maskPhone
import java.io.Serializable
import app.service.lazy.ProviderLazy
import app.res.DrawableRes

class CustomerInfoItem : Serializable {

    var communityId: String? = null
        private set

    var communityName: String? = null
        private set

    /**
     * 物业业态
     */
    var propertyForm: Int = 0
        private set

    /**
     * Not exposed directly; getDisplayHospDeptName returns a fixed placeholder text instead when
     * this is null or empty.
     */
    private var hospDeptName: String? = null

    var custId: String? = null
        private set

    var custName: String? = null
        private set

    /**
     * 业主类型
     */
    private var custType: Int? = null

    // 业主类型文本
    private var custTypeText: String? = null

    var avatar: String? = null
        private set

    /**
     * 性别
     */
    var gender: Int? = null
        private set

    /**
     * 是否注册
     */
    var registered: Int? = null
        private set

    /**
     * 资产数量
     */
    private var assetsCount: Int? = null

    /**
     * 业主性质
     */
    var custNature: Int? = null
        private set

    var certificateType: Int? = null
        private set

    var certificateNumber: String? = null
        private set

    /**
     * 手机类型
     */
    var phoneType: Int? = null
        private set

    /**
     * 手机号
     */
    var phoneNumber: String? = null
        private set

    /**
     * 是否允许修改客户名称
     */
    var editCustName: Boolean? = null
        private set

    private var thirdPartyId: String? = null

    /**
     * Read only by isLeaseEase, which needs an exact, case-sensitive match with its literal.
     */
    private var thirdPartyCode: String? = null

    /**
     * Read through isExpiringTenant, which is true only for exactly 1; null or any other value
     * gives false.
     */
    private var expiringTenant: Int? = null

    fun isLeaseEase(): Boolean {
        return thirdPartyCode == "lease-ease"
    }

    /**
     * True only when custNature is exactly 0, and false when it is null.
     */
    fun isNatureIndividual(): Boolean {
        return custNature == 0
    }

    fun isRegistered(): Boolean {
        return registered == 1
    }

    /**
     * Hospital forms map custType to the hospital staff id or the default. Every other form tries
     * owner, family, tenant and temporary staff in turn and falls back to the default. For
     * example, a non-hospital item whose custType equals CustType.TENANT.value yields
     * TaskBindingIds.custTypeTenant, and a null custType always yields
     * DrawableRes.custTypeDefault.
     */
    fun getCustTypeResId(): Int {
        return if (propertyForm == BusinessType.HOSPITAL.value) {
            // 医院
            if (custType == null || custType != HospitalCustType.STAFF.value) DrawableRes.custTypeDefault
            else TaskBindingIds.custTypeHospitalStaff
        } else {
            // 普通物业
            if (custType == null || custType != CustType.OWNER.value) {
                if (custType == null || custType != CustType.FAMILY.value) {
                    if (custType == null || custType != CustType.TENANT.value) {
                        if (custType == null || custType != CustType.TEMPORARY_STAFF.value) DrawableRes.custTypeDefault
                        else TaskBindingIds.custTypeTemporaryStaff
                    } else TaskBindingIds.custTypeTenant
                } else TaskBindingIds.custTypeFamily
            } else TaskBindingIds.custTypeOwner
        }
    }

    val isExpiringTenant : Boolean
        get() = expiringTenant == 1

    fun isHospitalForm(): Boolean = propertyForm == BusinessType.HOSPITAL.value

    fun getDisplayHospDeptName(): String {
        return if (hospDeptName.isNullOrEmpty()) "暂无科室" else hospDeptName!!
    }

    /**
     * Female is checked first, then male; null or any other code gives DrawableRes.genderOther.
     */
    fun getGenderResId() : Int {
        return if (gender == null || gender != Gender.FEMALE.value) {
            if (gender == null || gender != Gender.MALE.value) {
                DrawableRes.genderOther
            } else DrawableRes.genderMale
        } else DrawableRes.genderFemale
    }

    /**
     * Only individual-nature customers get a label, and it differs by whether certificateType is
     * already set; every other nature gets null.
     */
    fun getCertificateActionText(): String? {
        return if (isNatureIndividual()) {
            if (certificateType != null) "修改" else "选择"
        } else null
    }

    /**
     * Resolves ICommunityService on every call and returns the name of the first certificateType
     * dictionary word whose wordCode parses as an integer equal to certificateType. The result is
     * null when the dictionary or its words are missing, when no code matches, or when
     * certificateType is null. Non-numeric codes are skipped.
     */
    fun getCertificateTypeName() : String? {
        return ProviderLazy<ICommunityService>(null, ICommunityService::class).value.getDocumentType("certificateType")
            ?.words?.firstOrNull {
                val code = it.wordCode?.toIntOrNull()
                code != null && code == certificateType
            }?.wordName
    }

    /**
     * Returns null unless both communityId and communityName are set.
     */
    fun toCommunity(): Community? {
        return if (communityId == null || communityName == null) null
        else Community(communityId!!, communityName!!)
    }

    /**
     * With no phone number, only the name is returned; otherwise the number is masked, passed
     * through addPhoneCountryCode with phoneType, and put in parentheses after a space.
     * StringUtils.run makes StringUtils the receiver so that addPhoneCountryCode resolves on the
     * masked string.
     */
    fun getCustNameWithPhone() : String {
        return if (phoneNumber.isNullOrEmpty()) custName.toString()
        else "$custName (${
        StringUtils.run { phoneNumber!!.maskPhone().addPhoneCountryCode(phoneType) }
        })"
    }

    /**
     * A null assetsCount counts as 0, so the text is always a number followed by the fixed suffix;
     * for example, 3 gives 3 and then the suffix.
     */
    fun getAssetsCountText() : String {
        return buildString {
            append(assetsCount ?: 0)
            append("套资产")
        }
    }

    /**
     * Unlike getCustNameWithPhone, this masks with maskPhoneNumber and adds no country code. The
     * space is always appended, so a missing name leaves a leading space and a missing or empty
     * phone leaves a trailing one.
     */
    fun getCustNameAndPhone() : String {
        return buildString {
            append(custName ?: "")
            append(' ')
            append(
                (phoneNumber?.takeIf { it.isNotEmpty() })?.let {
                    "(".plus(StringUtils.run { it.maskPhoneNumber() }.plus(")"))
                }.orEmpty()
            )
        }
    }

    /**
     * Compares all 21 fields, private ones included; any new field must be added here and in
     * hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerInfoItem) return false

        if (communityId != other.communityId) return false
        if (communityName != other.communityName) return false
        if (propertyForm != other.propertyForm) return false
        if (hospDeptName != other.hospDeptName) return false
        if (custId != other.custId) return false
        if (custName != other.custName) return false
        if (custType != other.custType) return false
        if (custTypeText != other.custTypeText) return false
        if (avatar != other.avatar) return false
        if (gender != other.gender) return false
        if (registered != other.registered) return false
        if (assetsCount != other.assetsCount) return false
        if (custNature != other.custNature) return false
        if (certificateType != other.certificateType) return false
        if (certificateNumber != other.certificateNumber) return false
        if (phoneType != other.phoneType) return false
        if (phoneNumber != other.phoneNumber) return false
        if (editCustName != other.editCustName) return false
        if (thirdPartyId != other.thirdPartyId) return false
        if (thirdPartyCode != other.thirdPartyCode) return false
        if (expiringTenant != other.expiringTenant) return false

        return true
    }

    /**
     * Folds the same 21 fields, in the same order, with the multiply-by-31 step, and null fields
     * contribute 0, so objects that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + propertyForm
        result = 31 * result + (hospDeptName?.hashCode() ?: 0)
        result = 31 * result + (custId?.hashCode() ?: 0)
        result = 31 * result + (custName?.hashCode() ?: 0)
        result = 31 * result + (custType?.hashCode() ?: 0)
        result = 31 * result + (custTypeText?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (registered?.hashCode() ?: 0)
        result = 31 * result + (assetsCount?.hashCode() ?: 0)
        result = 31 * result + (custNature?.hashCode() ?: 0)
        result = 31 * result + (certificateType?.hashCode() ?: 0)
        result = 31 * result + (certificateNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneType?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (editCustName?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyId?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyCode?.hashCode() ?: 0)
        result = 31 * result + (expiringTenant?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field with its raw value in declaration order.
     */
    override fun toString(): String {
        return "CustomerInfoItem(communityId=$communityId, communityName=$communityName, propertyForm=$propertyForm, hospDeptName=$hospDeptName, custId=$custId, custName=$custName, custType=$custType, custTypeText=$custTypeText, avatar=$avatar, gender=$gender, registered=$registered, assetsCount=$assetsCount, custNature=$custNature, certificateType=$certificateType, certificateNumber=$certificateNumber, phoneType=$phoneType, phoneNumber=$phoneNumber, editCustName=$editCustName, thirdPartyId=$thirdPartyId, thirdPartyCode=$thirdPartyCode, expiringTenant=$expiringTenant)"
    }


}
