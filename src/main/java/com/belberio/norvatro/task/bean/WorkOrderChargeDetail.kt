/*
 * Holds a work order charge's pay order number, amount and QR code.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class WorkOrderChargeDetail(
    var payOrderNum: String,
    var amount: Float,
    var qrcode: String
) : Serializable
