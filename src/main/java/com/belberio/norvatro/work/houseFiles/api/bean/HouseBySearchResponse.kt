/*
 * Nullable search result for a house, with a display-label helper.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseBySearchResponse(
    var communityId: String?,//小区Id
    var houseId: String?,//房屋ID
    var houseNumName: String?,//房屋别名
    var fullHouseName: String?,//房屋名称
    var houseType: Int? //房屋类型（1户型2车位3车库）
) : Serializable{
    /**
     * Full name alone if the alias is null or blank; otherwise "A-101 (名称：Shop)" style. A null
     * full name becomes empty.
     */
    fun getDisplayName(): String {
        return if (houseNumName.isNullOrBlank()) {
            fullHouseName ?: ""
        } else {
            "${fullHouseName?:""} (名称：${houseNumName})"
        }
    }
}
