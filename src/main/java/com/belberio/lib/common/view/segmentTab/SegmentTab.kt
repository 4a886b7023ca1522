/*
 * Pairs a string-resource tab title with an action that takes the clicked view and its position.
 */
package com.belberio.lib.common.view.segmentTab

import android.view.View
import androidx.annotation.StringRes

data class SegmentTab(@StringRes val tabTitle: Int, val tabAction: (View, Int) -> Unit)
