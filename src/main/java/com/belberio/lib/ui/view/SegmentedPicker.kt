/*
 * A FrameLayout picker that implements WidgetProvider and offers setCurrentItem, which takes a
 * position.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SegmentedPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetProvider {
    fun setCurrentItem(position: Int) {
    }

    companion object
}
