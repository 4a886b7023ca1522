/*
 * Holds two serializable Boolean flags; toString prints them as a bracketed name=value list.
 */
package com.belberio.norvatro.work.workBench

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TabDataConfig(
    val onWorkOrder: Boolean,
    val onPlanJob: Boolean
) : Serializable {
    override fun toString(): String {
        return "[onWorkOrder=$onWorkOrder,onPlanJob=$onPlanJob]"
    }
}
