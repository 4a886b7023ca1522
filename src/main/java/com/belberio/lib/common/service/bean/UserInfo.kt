/*
 * Holds a serializable user profile and derives a display name from it: the nickname if it is
 * non-empty, else the user name, else the mobile number, even when that is empty. Equality,
 * hashing and toString cover all twelve fields, including the private ones no other code can
 * reach. For example, nickName "" and userName "li" gives "li".
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

class UserInfo : Serializable {
    lateinit var userId: String
    lateinit var userName: String
    lateinit var nickName: String
    /**
     * Private fields still take part in equals, hashCode and toString, so two users who differ
     * only in gender, birthday or permissionOrgIds are unequal.
     */
    private var gender: Int = 0
    lateinit var mobile: String
    var avatarUrl: String? = null
    /**
     * If this private lateinit field is never assigned, hashCode and toString throw
     * UninitializedPropertyAccessException, and so does equals once the earlier fields match.
     */
    private lateinit var facePicUrl: String
    private lateinit var birthday: String
    var orgName: String? = null
    var jobName: String? = null
    private lateinit var permissionOrgIds: String
    /**
     * The list is compared and hashed element by element in order, so the same role names in a
     * different order make two users unequal.
     */
    var empRoleNames: List<String>? = null


 //应用层处理展示名称
    val displayName: String
        get() =  if (nickName.isNotEmpty())  nickName
        else if (userName.isNotEmpty())  userName
        else mobile




    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserInfo) return false

        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (nickName != other.nickName) return false
        if (gender != other.gender) return false
        if (mobile != other.mobile) return false
        if (avatarUrl != other.avatarUrl) return false
        if (facePicUrl != other.facePicUrl) return false
        if (birthday != other.birthday) return false
        if (orgName != other.orgName) return false
        if (jobName != other.jobName) return false
        if (permissionOrgIds != other.permissionOrgIds) return false
        if (empRoleNames != other.empRoleNames) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + nickName.hashCode()
        // The gender Int is added directly; it needs no hashCode call.
        result = 31 * result + gender
        result = 31 * result + mobile.hashCode()
        // Each nullable field adds 0 when null, which matches equals treating two nulls as equal.
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + facePicUrl.hashCode()
        result = 31 * result + birthday.hashCode()
        result = 31 * result + (orgName?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + permissionOrgIds.hashCode()
        result = 31 * result + (empRoleNames?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfo(userId=$userId, userName=$userName, nickName=$nickName, gender=$gender, mobile=$mobile, avatarUrl=$avatarUrl, facePicUrl=$facePicUrl, birthday=$birthday, orgName=$orgName, jobName=$jobName, permissionOrgIds=$permissionOrgIds, empRoleNames=$empRoleNames)"
    }


}
