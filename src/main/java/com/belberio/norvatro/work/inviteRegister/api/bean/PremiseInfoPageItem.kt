package com.belberio.norvatro.work.inviteRegister.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 地址信息对象
 *
 * @property houseId 房屋id
 * @property buildName 楼栋名称
 * @property unitName 单元名称
 * @property houseNum 房间号
 * @property customerTotal 邀请客户总数
 * @property customerRegisterNum 已注册总数
 * @property houseType 房屋类型
 **/
data class PremiseInfoPageItem(
    @SerializedName("houseIdStr")
    var houseId: String?,
    var communityName: String?,
    var buildName: String?,
    var unitName: String?,
    var houseNum: String?,
    var customerTotal: Int,
    var customerRegisterNum: Int,
    var houseType: Int?
) : Serializable
