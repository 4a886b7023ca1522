package com.belberio.lib.ui.view

import android.widget.FrameLayout

class SegmentedPicker protected constructor() : FrameLayout(null), WidgetProvider {
    fun setCurrentItem(position: Int) {
    }

    companion object
}
