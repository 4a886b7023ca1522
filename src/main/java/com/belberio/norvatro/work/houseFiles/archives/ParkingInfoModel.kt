/*
 * Data holder, kept by the @Keep annotation, pairing an optional id with a title.
 */
package com.belberio.norvatro.work.houseFiles.archives

import androidx.annotation.Keep

@Keep
data class ParkingInfoModel(
    val id: String?, val title: String?
)
