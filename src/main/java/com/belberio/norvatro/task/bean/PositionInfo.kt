/*
 * A serializable id, name and type, all private and nullable.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class PositionInfo(
    private val id: String?,
    private val name: String?,
    private val type: String?
):Serializable
