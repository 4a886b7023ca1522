/*
 * Serializable holder info for a house; all fields nullable, phone split into prefix and number.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseNetHolderResponse(
    var communityName: String?,//所属项目
    var gridName: String?,//所属网格
    var masterUesrId:String?,//用户id
    var masterUesrName: String?,//住户名称
    var prefix: String?,//区号前缀
    var phone: String?//手机号码
):Serializable
