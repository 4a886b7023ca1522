/*
 * Holds the settings a creator reads; only type is required, and the defaults give a vertical,
 * forward, row-wrapping layout whose spanCount clamps denominator, so 0 or -3 both become 1.
 */
package com.belberio.lib.page.nested.layoutManager

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import kotlin.math.max

data class LayoutInfo(
    val type: Int,
    val orientation: Int = RecyclerView.VERTICAL,
    val reverseLayout: Boolean = false,
    private val denominator: Int = 1,
    val flexDirection: Int = FlexDirection.ROW,
    val flexWrap: Int = FlexWrap.WRAP,
) {
    // denominator, at least 1
    val spanCount: Int
        get() = max(denominator, 1)
}
