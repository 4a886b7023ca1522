/*
 * Builds a layout manager from a LayoutInfo; returning null lets a caller move on to another
 * creator.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerCreator {

    fun createLayoutManager(context: Context, layoutInfo: LayoutInfo): RecyclerView.LayoutManager?
}
