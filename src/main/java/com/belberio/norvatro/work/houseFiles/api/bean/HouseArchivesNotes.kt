/*
 * Serializable holder for house notes plus activation and archive counts.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseArchivesNotes(
    val activationCount: Int, val archiveCount: Int,
    val houseNotes: List<HouseNote>
) : Serializable
