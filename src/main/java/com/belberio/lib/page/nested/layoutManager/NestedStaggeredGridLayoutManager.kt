/*
 * Staggered grid layout manager built without context or reverse setting; vertical scrolling is
 * refused while its delegate's enabledFlag is false.
 */
package com.belberio.lib.page.nested.layoutManager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NestedStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int,
) : StaggeredGridLayoutManager(spanCount, orientation), NestedLayoutHost by NestedLayoutDelegate() {

    override fun canScrollVertically(): Boolean {
        if (!enabledFlag.get()) {
            return false
        }
        return super.canScrollVertically()
    }
}
