/*
 * Describes a task's space as either an ordinary position or a parking place. Unified id, name and
 * type getters pick whichever field set applies, and toPositionInfo passes those values on.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep
import com.belberio.lib.common.bean.workorder.PositionInfo
import java.io.Serializable

/**
 * 任务空间信息
 */
@Keep
data class SpaceInfoBean(
    /**
     * 位置来源类别；2：车位
     */
    val spaceSourceType: Int?,
    /**
     * 位置ID
     */
    val positionId: String?,
    /**
     * 位置名称
     */
    val positionName: String?,
    /**
     * 位置类型名
     */
    val positionType: String?,
    /**
     * 停车场车位类别
     */
    val parkingLotPlaceType: String?,
    /**
     * 停车场车位主键
     */
    val parkingLotPlaceId: String?,
    /**
     * 停车场车位名称
     */
    val parkingLotPlaceName: String?,
    /**
     * 项目ID
     */
    val communityId: String?

) : Serializable {
    /**
     * A spaceSourceType of 2 selects the parking-lot fields; any other value, null included,
     * selects the position fields, so null gives positionId.
     */
    val spaceId: String? get() = if (spaceSourceType != 2) positionId else parkingLotPlaceId
    val spaceName: String? get() = if (spaceSourceType != 2) positionName else parkingLotPlaceName
    val spaceType: String? get() = if (spaceSourceType != 2) positionType else parkingLotPlaceType

    fun toPositionInfo() = PositionInfo(
        spaceId, spaceName, spaceType
    )
}
