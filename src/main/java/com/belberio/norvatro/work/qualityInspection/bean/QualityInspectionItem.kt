/*
 * A serializable inspection record whose status type string picks a colour resource. The keep
 * annotation stops code shrinkers from stripping or renaming it.
 */
package com.belberio.norvatro.work.qualityInspection.bean

import androidx.annotation.Keep
import app.res.ColorRes
import java.io.Serializable

@Keep
data class QualityInspectionItem(
    val title: String?,
    val statusType: String,
    val statusName: String,
    val shownInfos: List<ContentItem>?,
    val url: String?
) : Serializable {

    fun getStatusColorRes(): Int {
        // Compares statusType with each status's getValue(), and any string that matches neither
        // falls back to status_default.
        return when (statusType) {
            QualityInspectionStatus.DOING.getValue() -> ColorRes.status_doing
            QualityInspectionStatus.CANCEL.getValue() -> ColorRes.status_cancel
            else -> ColorRes.status_default
        }
    }
}
