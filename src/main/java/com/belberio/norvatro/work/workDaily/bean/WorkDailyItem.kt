/*
 * Holds one daily report entry as a Serializable record whose fields may all be null, and decides
 * whether it carries an organisation.
 */
package com.belberio.norvatro.work.workDaily.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkDailyItem(
    val recordId: String?,
    val title: String?,
    val iconUrl: String?,
    val recordTypeStr: String?,
    val recordDateStr: String?,
    val alreadyRead: Int?,
    val recordType: Int?,
    val url: String?,
    val orgId: String?,
    val orgName: String?,
) : Serializable {

    /**
     * True only for record type 2 with both orgId and orgName non-empty.
     */
    fun hasOrg(): Boolean =
        !orgId.isNullOrEmpty()
            && !orgName.isNullOrEmpty()
            && recordType == 2
}
