/*
 * A centred text view for a list with no items, showing the given string resource with 32dp
 * padding on every side, which is 96 px at density 3.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/** A list's empty view: the given text, centred. */
class EmptyView(context: Context, @StringRes text: Int) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        val padding = (32 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setText(text)
    }
}
