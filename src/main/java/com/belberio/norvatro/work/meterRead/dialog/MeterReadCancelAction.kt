/*
 * Cancel button handler that reports -1 to the optional callback, skipped when null, and only then
 * dismisses meterDialog.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog

internal class MeterReadCancelAction(
    private val callback: ((Int) -> Unit)?,
    private val meterDialog: MaterialDialog
) : (Button) -> Unit {
    override fun invoke(it: Button) {
        callback?.invoke(-1)
        meterDialog.dismiss()
    }
}
