/*
 * Describes a community's night-time settings. Only startTime, endTime and isEnabled can be read
 * from outside. id, communityId, communityName, telephone and status stay private, but they still
 * count in equals, hashCode and toString, so two objects with the same times can still differ.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 夜间设置信息
 * [communityId] 社区 id
 * [communityName] 社区名称
 * [startTime] 开始时间
 * [endTime] 结束时间
 * [telephone] 联系电话
 * [status] 状态，1 为开启
 */
class NightSettings(
    private val id: Int,
    private val communityId: String,
    private val communityName: String?,
    val startTime: String?,
    val endTime: String?,
    private val telephone: String?,
    private val status: Int
) : Serializable {

    /**
     * True only when status is exactly 1; 0, 2 or any other value gives false.
     */
    val isEnabled: Boolean
        get() = status == 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NightSettings) return false

        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (communityName != other.communityName) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (telephone != other.telephone) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from the Int id, mixes in each field with the 31 multiplier and adds status as a raw
     * Int, while each null string adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + communityId.hashCode()
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (telephone?.hashCode() ?: 0)
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "NightSettings(id=$id, communityId=$communityId, communityName=$communityName, startTime=$startTime, endTime=$endTime, telephone=$telephone, status=$status)"
    }
}
