/*
 * Holds one owner record; every field is a nullable var, so it can be edited after creation.
 */
package com.belberio.norvatro.work.authCheck.model

import java.io.Serializable

/**
 * No field has a default, so all thirteen arguments are required; certificateType is a String here
 * but an Int in AuthCheckRequest.
 */
data class OwnerListItemBean(
    var id: String?,
    var customerId: String?,//客户ID
    var appPicture: String?, //头像
    var customerHouseId: String?,
    var userName: String?, //用户名称
    var gender: String?,
    var certificateType: String?, //证件类型
    var certificateNumber: String?,
    var phoneType: String?,
    var mobileNumber: String?,//电话号码
    var authType: Int?,
    var userId: String?,
    var custNature: String?,//客户性质
) : Serializable
