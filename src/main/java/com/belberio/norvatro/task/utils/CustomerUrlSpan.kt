/*
 * Keeps URLSpan's link colour and click behaviour but turns its underline off.
 */
package com.belberio.norvatro.task.utils

import android.text.TextPaint
import android.text.style.URLSpan

class CustomerUrlSpan(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
