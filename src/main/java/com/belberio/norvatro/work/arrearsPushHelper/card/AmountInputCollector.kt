/*
 * Forwards each debounced amount-field text to the dialog's setCustomAmount, but only while the
 * dialog's selectType is 1.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import kotlinx.coroutines.flow.FlowCollector

class AmountInputCollector(
    private val dialog: PrestoreDialog,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleAmountInput(value)
    }

    private suspend fun handleAmountInput(it: String) {
        if (dialog.dataSyncModel.selectType.value != 1) return
        dialog.setCustomAmount(it)
    }
}
