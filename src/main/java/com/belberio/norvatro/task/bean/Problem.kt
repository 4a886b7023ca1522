package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 问题相关bean。
 */

data class Problem(
    val id: String?,
    val name: String?,
) : Serializable
