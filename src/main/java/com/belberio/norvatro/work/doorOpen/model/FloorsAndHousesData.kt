/*
 * Serializable wrapper around an optional list of floors, each holding its houses.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FloorsAndHousesData(
    val floors: List<FloorItem>? = null
): Serializable
