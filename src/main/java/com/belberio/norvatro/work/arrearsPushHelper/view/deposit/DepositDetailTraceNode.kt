/*
 * Enum pairing an integer type code with a display label.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

enum class DepositDetailTraceNode(val type: Int, val desc: String) {
    UNKNOWN(-1, "未知"),
    REFUND(1, "退款"),
    REJUST(2, "调整")
}
