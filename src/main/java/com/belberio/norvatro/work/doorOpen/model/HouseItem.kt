/*
 * Serializable house entry; its houseNum is text, unlike FloorItem's integer houseNum.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HouseItem(
    val houseId: String? = null,
    val houseNum: String? = null
): Serializable
