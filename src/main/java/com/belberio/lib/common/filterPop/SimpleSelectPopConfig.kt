/*
 * Immutable settings for a simple selection popup: refresh and load-more switches, single or
 * multiple selection, size, and refresh animation.
 */
package com.belberio.lib.common.filterPop

import android.view.ViewGroup

data class SimpleSelectPopConfig(
    val couldPullRefresh: Boolean = false,
    val couldLoadMoew: Boolean = true,
    val isSingleSelect: Boolean = true,
    val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val needRefreshAnimation: Boolean = true
)
