package com.belberio.norvatro.work.arrearsPushHelper.card

import android.widget.EditText

/** The prestore dialog moves the caret behind the text of the field it focuses. */
object EditTextUtils {
    fun placeCursorAtEnd(editText: EditText) {
        editText.setSelection(editText.text?.length ?: 0)
    }
}
