/*
 * Recomputes the action button's enabled state after every edit to a watched field, and leaves the
 * other two text callbacks empty.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.text.Editable
import android.text.TextWatcher
import com.belberio.norvatro.work.databinding.UploadFormBinding

// Re-checks whether the action button may be enabled after each text change.
class ButtonStateWatcher(
    private val formBinding: UploadFormBinding,
    private val showCallQrCodeDialogCallback: MeterReadDialogHelper
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The changed text s is ignored: isSubmitEnabled gets the helper and the whole form
        // binding, so every edit re-judges all fields together.
        formBinding.actionButton.isEnabled = MeterReadDialogHelper.isSubmitEnabled(showCallQrCodeDialogCallback , formBinding)
    }
}
