/*
 * Serializable floor record with optional id, name, house count and nested houses.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FloorItem(
    val floorId: String? = null,
    val floorName: String? = null,
    val houseNum: Int? = null,
    val houses: List<HouseItem>? = null
): Serializable
