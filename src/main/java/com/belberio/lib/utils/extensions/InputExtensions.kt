package com.belberio.lib.utils.extensions

import android.app.Activity
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/** Puts the cursor in the field and opens the keyboard for it. */
fun EditText.requestInputFocus(activity: Activity) {
    requestFocus()
    setSelection(text?.length ?: 0)
    KeyboardUtils.showSoftInput(this)
}

/** 8 to 20 characters, with at least one letter and one digit. */
fun String.isStrongPassword(): Boolean = length in 8..20 && any { it.isLetter() } && any { it.isDigit() }

fun String?.isRemoteUrl(): Boolean = isWebUrl()
