/*
 * Takes debounced month-field text and, only while the dialog's selectType is 0, copies it into
 * the item's searchText and passes it to setCustomMonth as a number.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MonthInputCollector(
    private val dialog: PrestoreDialog,
    private val scope: CoroutineScope,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        handleMonthInput(value)
    }

    private suspend fun handleMonthInput(it: String) {
        if (dialog.dataSyncModel.selectType.value != 0) return
        dialog.itemModel.dataSyncModel.searchText.value = it
        // Any text that does not parse, including empty text, becomes -1, which setCustomMonth
        // treats as a cleared entry; "3" passes 3.
        if (it.toIntOrNull() != null) {
            dialog.setCustomMonth(it.toInt())
        } else {
            dialog.setCustomMonth(-1)
        }
    }
}
