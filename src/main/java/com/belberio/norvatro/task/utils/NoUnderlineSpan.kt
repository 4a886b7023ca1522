/*
 * Span that paints text in the paint's link colour and never underlines it.
 */
package com.belberio.norvatro.task.utils

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan: UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
