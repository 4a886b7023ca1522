/*
 * Linear layout manager that blocks vertical scrolling while its delegate's enabledFlag is false.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 描述 : 嵌套的LinearLayoutManager
 */

class NestedLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout),
    NestedLayoutHost by NestedLayoutDelegate() {

    override fun canScrollVertically(): Boolean {
        // The flag is read on each call, so flipping it takes effect the next time scrolling is
        // checked.
        if (!enabledFlag.get()) {
            return false
        }
        return super.canScrollVertically()
    }
}
