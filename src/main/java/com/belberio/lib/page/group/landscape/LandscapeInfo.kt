/*
 * Holds the landscape options parsed from the group's extra info. Each option stays false or 0.0
 * when its entry is absent or of another type. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.belberio.lib.page.group.landscape

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
class LandscapeInfo(extraInfo: HashMap<String, Any>?) {
    var isPagingEnabled = false
    var autoPageInterval = 0.0
    var pageIndicatorEnabled = false
    var maskCornerRadius = 0.0

    init {
        (extraInfo?.get("com.page.landscape.info") as? Map<String, Any?>)?.let {
            isPagingEnabled = it["isPagingEnabled"] as? Boolean ?: false
            // The checks are for Double, so a whole number stored as an Int falls back to 0.0.
            autoPageInterval = it["autoPageInterval"] as? Double ?: 0.0
            pageIndicatorEnabled = it["pageIndicatorEnabled"] as? Boolean ?: false
            maskCornerRadius = it["maskCornerRadius"] as? Double ?: 0.0
        }
    }
}
