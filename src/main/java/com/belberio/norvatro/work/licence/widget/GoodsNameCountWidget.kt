/*
 * Holds the editable state of one goods entry (a name, a count and a flag for whether the starting
 * name was empty) as LiveData for view binding. Each user action (editing the name, tapping minus,
 * tapping plus) is reported to the optional listener with the widget, a count and an event code.
 * Raising the count is refused while the name is empty, so a name has to be entered before the
 * count can grow.
 */
package com.belberio.norvatro.work.licence.widget

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.StringIds
import kotlin.math.min
import app.util.ToastHelper

// Listener event types: 1 = decrease, 2 = increase, 3 = name entered, 4 = name cleared
class GoodsNameCountWidget(
    count: Int = 0,
    name: String? = "",
    var listener: ((GoodsNameCountWidget, Int, Int) -> Unit)? = null
) {
    val emptyState = MutableLiveData(name.isNullOrEmpty())
    val count = MutableLiveData(count)
    val name = MutableLiveData(name)

    /**
     * Applies a 6-character cap and whitespace trimming to the name field, then reports name
     * entered or cleared. The cap is tested against the untrimmed length but cuts the trimmed
     * text, so "  abcdefg" (9 long) becomes "abcdef" with an error toast. Whitespace-only input
     * such as "   " is emptied, while "  ab" (4 long) is left untouched, spaces included.
     */
    fun limitName(s: Editable) {
        val content = s.toString().trim()
        if (s.length > 6) {
            val newContent = content.subSequence(0, min(content.length, 6))
            s.replace(0, s.length, newContent)
            ToastHelper.showToastWithError("物品名称最多6个字")
        } else if (content.isEmpty()) {
            s.replace(0, s.length, "")
        }
        if (s.isNotEmpty()) {
            listener?.invoke(this, this.count.value!!, 3)
        } else {
            listener?.invoke(this, this.count.value!!, 4)
        }
    }

    fun decrease(v: View) {
        // At zero the count stays 0 and the listener is not called. The listener gets the new
        // count before the LiveData is updated, so reading count.value inside it still gives the
        // old number.
        count.value = count.value?.let {
            if (it > 0) {
                val newCount = it - 1
                listener?.invoke(this, newCount, 1)
                newCount
            } else {
                0
            }
        }
    }

    fun increase(v: View) {
        if (name.value.isNullOrEmpty()) {
            ToastHelper.showToastById(v.context, StringIds.S1)
        } else {
            // The listener is called after the LiveData is updated, so the count it receives and
            // count.value agree.
            count.value = count.value?.plus(1)
            listener?.invoke(this, count.value!!, 2)
        }
    }

    companion object

}
