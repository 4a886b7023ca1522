package com.belberio.norvatro.work.arrearsPushHelper.card

import android.widget.EditText

fun placeCursorAtEnd(editText: EditText) {
    moveCursorToEnd(editText)
}

/**
 * Skips empty text, where there is no end position to move to.
 */
fun moveCursorToEnd(editText: EditText) {
    if (editText.text.length > 0) {
        editText.setSelection(editText.text.length)
    }
}
