/*
 * Serializable department list item that can be turned into an asset-selection entry.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import com.belberio.norvatro.work.assets.api.bean.AssetsInfo

import java.io.Serializable

data class DepartmentItemResponse(
    var id: Int = 0,
    var name: String? = null,
    var contact: String? = null,
    var mobile: String? = null,
    var updateUser: String? = null,
    var updateTime: String? = null,
    var state: String? = null
):Serializable {
    //适配资产选择
    fun toAssetsInfo(): AssetsInfo {
        // The numeric id becomes its decimal string, so 12 becomes "12", and the name passes
        // through even when it is null.
        return AssetsInfo(id.toString(), name)
    }
}
