/*
 * Keyed tag list whose helpers return the first tag's name or value, or null when absent.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class ListDataItem(
    var key: String? = null,
    var tags: List<DataTagItem>? = null,
) : Serializable {
    fun firstTagName() = tags?.getOrNull(0)?.name

    fun firstTagValue() = tags?.getOrNull(0)?.tag
}
