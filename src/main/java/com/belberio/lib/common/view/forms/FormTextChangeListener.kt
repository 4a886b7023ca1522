/*
 * Callback pair that reports edited text and changes of the selected phone type.
 */
package com.belberio.lib.common.view.forms

import android.text.Editable
import com.belberio.lib.common.documentType.PhoneType

interface FormTextChangeListener {
    fun afterTextChanged(s: Editable?)
    fun onTypeChanged(type: PhoneType)
}
