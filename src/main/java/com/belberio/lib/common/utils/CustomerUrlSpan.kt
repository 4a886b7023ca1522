/*
 * Renders a link span without its underline, keeping the rest of URLSpan's drawing.
 */
package com.belberio.lib.common.utils

import android.text.TextPaint
import android.text.style.URLSpan

class CustomerUrlSpan protected constructor() : URLSpan(null as String?) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
