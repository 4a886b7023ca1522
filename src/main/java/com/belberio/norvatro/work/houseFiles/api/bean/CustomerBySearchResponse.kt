/*
 * Serializable customer search hit that also builds a display label.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class CustomerBySearchResponse(
    var custId: String? = null,
    var contactInformation: String? = null,
    var custName: String? = null,
    var communityId: String? = null
): Serializable {
    /**
     * An empty or null contact gives just the name; otherwise name Li with contact 138 gives "Li
     * (138)", and a null name becomes empty.
     */
    val displayName: String get() = if (contactInformation.isNullOrEmpty()) custName ?: "" else "${custName ?: ""} ($contactInformation)"
}
