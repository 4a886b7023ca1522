package com.belberio.lib.common.view.segmentTab

import android.view.View
import androidx.annotation.StringRes

/**
 * One tab of a [SegmentTabView]: its title, as a string resource or as text, and what a tap on it
 * does (the tab view and its index).
 */
class SegmentTabItem private constructor(
    @StringRes val titleRes: Int,
    val title: CharSequence?,
    val action: (View, Int) -> Unit
) {
    constructor(@StringRes titleRes: Int, action: (View, Int) -> Unit) : this(titleRes, null, action)

    constructor(title: CharSequence, action: (View, Int) -> Unit) : this(0, title, action)

    constructor(tab: SegmentTab) : this(tab.tabTitle, null, tab.tabAction)
}
