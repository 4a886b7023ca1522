/*
 * Reads grid settings for a fraction group from one entry of the extra-info map, keeping defaults
 * when that entry or any field is absent.
 */
package com.belberio.lib.page.group.fraction

import kotlin.math.max

@Suppress("UNCHECKED_CAST")
class FractionInfo(extraInfo: HashMap<String, Any>?) {
    var maximumCount: Int = Int.MAX_VALUE
    var numerator: Int = 1
    var denominator: Int = 1

    init {
        (extraInfo?.get("com.page.fraction.info") as? Map<String, Any?>)?.let {
            maximumCount = it["maximumCount"] as? Int ?: Int.MAX_VALUE
            numerator = it["numerator"] as? Int ?: 1
            denominator = it["denominator"] as? Int ?: 1
        }
    }

    // Denominator used as column count, never below one
    val columnCount: Int
        get() = max(denominator, 1)
}
