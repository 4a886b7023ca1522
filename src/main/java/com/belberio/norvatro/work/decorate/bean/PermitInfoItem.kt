/*
 * Holds one permit entry with an optional comment, timeout and attachment, and maps its raw status
 * text to a drawable resource id for display.
 */
package com.belberio.norvatro.work.decorate.bean

import com.belberio.norvatro.work.DrawableResIds
import java.io.Serializable

data class PermitInfoItem(
    val info: String?,
    val comment: String? = null,
    private val status: String? = null, //REJECTED PASS
    val timeout: String? = null,
    val attachment: AttachmentItem? = null,
) : Serializable {
    val statusIcon: Int?
        get() {
            // An empty string gives the none icon, while null or any other text gives null.
            return when (status) {
                "REJECTED" -> DrawableResIds.statusRejected
                "PASS" -> DrawableResIds.statusPass
                "" -> DrawableResIds.statusNone
                else -> null
            }
        }

    companion object
}
