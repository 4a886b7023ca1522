package com.belberio.norvatro.work.arrearsPushHelper.view

import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemark

/** A card that carries the receipt remark entered for its asset. */
interface ReceiptRemarkProvider {
    fun getReceiptRemark(): ReceiptRemark?
}
