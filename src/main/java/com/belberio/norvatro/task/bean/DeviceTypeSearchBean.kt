/*
 * Serializable pair of a display path and a category id, both nullable.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class DeviceTypeSearchBean(
        // 设备类型展示
        val showPath: String?,
        // 设备类型
        val categoryId: String?
) : Serializable
