/*
 * Supplies a no-op callback wherever a MaterialDialog action function is required.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.afollestad.materialdialogs.MaterialDialog

internal object HandleDialogEmptyAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // Intentionally does nothing.
    }
}
