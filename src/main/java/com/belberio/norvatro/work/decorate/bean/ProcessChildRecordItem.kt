/*
 * Builds the display text for one child line of a process record, putting the optional title in
 * front and colouring the whole text when it is flagged as timed out.
 */
package com.belberio.norvatro.work.decorate.bean

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import app.res.ColorRes
import java.io.Serializable

data class ProcessChildRecordItem(
    val timeOutStatus: Int? = null, //0,1 超时状态显示颜色
    val title: String? = null,
    private val content: String? = null

) : Serializable {

    fun formatContent(): CharSequence {
        // A null title drops the prefix, so title "Step" with content "ok" gives "Step : ok", and
        // a null content is written out as "null".
        val text = "${title?.let { "$it : " } ?: ""}$content"
        val spanText = SpannableStringBuilder(text)
        // Only the value 1 sets the colour; 0, null and any other value leave plain text.
        if (timeOutStatus == 1) {
            //设置文本颜色
            spanText.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(ColorRes.timeoutText)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanText
    }

}
