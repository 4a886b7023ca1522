/*
 * Link span that keeps URLSpan's tap behavior but draws without an underline and, when color is
 * non-null, in that color.
 */
package com.belberio.norvatro.work.decorate.adapter

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * 客户端Url链接样式
 **/
class CustomerUrlSpan(url: String, val color: Int?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // 关闭下划线
        color?.let { ds.color = it }
    }
}
