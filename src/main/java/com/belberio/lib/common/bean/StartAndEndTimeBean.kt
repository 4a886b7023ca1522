/*
 * Holds an optional start and end time as strings.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class StartAndEndTimeBean(
    val startTime: String? = null,
    val endTime: String? = null
) : Serializable
