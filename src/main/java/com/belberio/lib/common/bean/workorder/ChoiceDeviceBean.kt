/*
 * Holds a device picked for a work order, with its space, category and community, in a
 * Serializable form so it can be passed whole. The two has-checks report which parts are filled
 * in, and toDeviceType turns the category fields into a DeviceType.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChoiceDeviceBean(
    val id: String? = null, // 设备ID
    val equipmentName: String? = null, // 设备名称
    val spaceId: String? = null, // 空间ID
    val spaceName: String? = null, // 空间名
    val categoryId: String? = null, // 设备类型 ID
    val categoryName: String? = null, // 设备类型名称
    val showPath: String? = null, // 设备类型层级名称
    val communityId: String? = null, // 小区ID

) : Serializable {

    /**
     * True only when both id and equipmentName are non-null and non-empty; an empty name alone
     * makes it false.
     */
    fun hasDevice(): Boolean {
        return !id.isNullOrEmpty()
                && !equipmentName.isNullOrEmpty()
    }

    fun hasDeviceType(): Boolean {
        return !showPath.isNullOrEmpty()
                && !categoryId.isNullOrEmpty()
    }

    /**
     * Passes showPath rather than categoryName, so the DeviceType name is the layered path text.
     */
    fun toDeviceType(): DeviceType {
        return DeviceType(categoryId, showPath)
    }

    override fun toString(): String {
        return "{id=$id, name=$equipmentName, spaceId=$spaceId, spaceName=$spaceName, " +
                "categoryId=$categoryId, categoryName=$categoryName, showPath=$showPath}"
    }

}
