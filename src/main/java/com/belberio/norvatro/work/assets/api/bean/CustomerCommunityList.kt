/*
 * Wraps a list of community activity entries. The list starts empty rather than null, and it can
 * be reassigned.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerCommunityList(
    var customerCommunityItem: List<CustomerCommunityItem> = emptyList()
) : Serializable
