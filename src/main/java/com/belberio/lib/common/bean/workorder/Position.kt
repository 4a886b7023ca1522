/*
 * Serializable pair of a nullable position id and position name.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

data class Position(val positionId: String?, val positionName: String?) : Serializable
