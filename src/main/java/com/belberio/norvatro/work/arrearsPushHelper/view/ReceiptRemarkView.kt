package com.belberio.norvatro.work.arrearsPushHelper.view

import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptSelectionManager
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemark

/**
 * A receipt page that ReceiptSelectionManager reports to: it hands over the remarks entered on its
 * assets, and hears of every change of the selection.
 */
interface ReceiptRemarkView {
    fun getRemarks(): List<ReceiptRemark>?

    fun setSelectionListener(receiptSelection: ReceiptSelectionManager)
}
