/*
 * Serializable request that updates customer custId in a community and its house info; unlike the
 * create request, contactInformation is required here while certificate fields stay nullable.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseCustomUpdateRequest(
    val custId:String,//客户ID
    val communityId: String,//小区Id
    val custNature: Int,//是否新增空户 false：否， true:是
    val custName: String,//客户姓名
    val phoneType: String,//手机号类型（1本地手机号，2国内手机号，3港澳台手机号，4离岸手机号）
    val contactInformation: String,//联系电话
    val certificateType: String?,//证件类型（1身份证，2港澳通行证，3台湾通行证，4港澳居住证（回乡证），5台湾居住证，6护照，7户口本，8外国人永久居住证（PR），9其他）
    val certificateNumber: String?,  //证件号码,
    val modifyCustomerHouseInfo: ModifyCustomerHouseInfo  //要添加到客户身份的房屋信息
) : Serializable
