/*
 * Mutable serializable entry pairing a key with optional red-dot content.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class GridDataItem(
    var key: String? = null,
    var redDotContent: String? = null
) : Serializable
