/*
 * Serializable request carrying a single, nullable house id.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseNetHolderRequest(
    val houseId:String?
): Serializable
