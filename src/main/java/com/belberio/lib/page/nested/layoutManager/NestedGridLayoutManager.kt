/*
 * Grid layout manager that gets a recycler view slot and an enable flag from its own
 * NestedLayoutDelegate.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 描述 : 嵌套的GridLayoutManager
 */
class NestedGridLayoutManager constructor(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout),
    NestedLayoutHost by NestedLayoutDelegate() {

    override fun canScrollVertically(): Boolean {
        // While the flag is false, vertical scrolling is refused whatever the orientation; when it
        // is true, GridLayoutManager decides.
        if (!enabledFlag.get()) {
            return false
        }
        return super.canScrollVertically()
    }
}
