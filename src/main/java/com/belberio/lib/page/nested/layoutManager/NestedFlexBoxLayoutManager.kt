/*
 * Flexbox layout manager that takes its enable flag from its own NestedLayoutDelegate and reports
 * no vertical scrolling while that flag is false.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class NestedFlexBoxLayoutManager(
    context: Context,
    flexDirection: Int,
    flexWrap: Int,
) : FlexboxLayoutManager(context, flexDirection, flexWrap), NestedLayoutHost by NestedLayoutDelegate() {
    override fun canScrollVertically(): Boolean {
        if (!enabledFlag.get()) {
            return false
        }
        return super.canScrollVertically()
    }
}
