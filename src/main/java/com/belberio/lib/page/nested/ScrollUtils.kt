/*
 * Shorthands for vertical scroll checks: -1 tests toward the top, 1 toward the bottom.
 */
package com.belberio.lib.page.nested

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.canScrollUp() = canScrollVertically(-1)

fun RecyclerView.canScrollDown() = canScrollVertically(1)
