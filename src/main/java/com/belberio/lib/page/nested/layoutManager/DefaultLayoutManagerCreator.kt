/*
 * Picks one of the nested layout managers from the numeric type in a LayoutInfo and passes on only
 * the fields that kind uses. Linear takes orientation and reverse, grid adds span count, staggered
 * grid takes span count and orientation only, and flexbox takes flex direction and wrap.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class DefaultLayoutManagerCreator : LayoutManagerCreator {
    override fun createLayoutManager(
        context: Context,
        layoutInfo: LayoutInfo,
    ): RecyclerView.LayoutManager {
        val type = layoutInfo.type
        return when (type) {
            // linear
            1 -> NestedLinearLayoutManager(
                context,
                layoutInfo.orientation,
                layoutInfo.reverseLayout
            )
            // grid
            2 -> NestedGridLayoutManager(
                context,
                layoutInfo.spanCount,
                layoutInfo.orientation,
                layoutInfo.reverseLayout
            )

            // staggered grid
            3 -> NestedStaggeredGridLayoutManager(
                layoutInfo.spanCount,
                layoutInfo.orientation
            )

            // flexbox
            4 -> {
                NestedFlexBoxLayoutManager(
                    context,
                    layoutInfo.flexDirection,
                    layoutInfo.flexWrap
                )
            }
            else -> {
                NestedLinearLayoutManager(
                    context,
                    layoutInfo.orientation,
                    layoutInfo.reverseLayout
                )
            }
        }
    }

}
