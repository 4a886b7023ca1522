/*
 * Serializable pair of a position id and name, both nullable.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class Position(val positionId: String?, val positionName: String?): Serializable
