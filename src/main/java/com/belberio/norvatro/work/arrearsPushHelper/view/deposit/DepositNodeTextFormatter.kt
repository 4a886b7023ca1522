/*
 * Maps a trace-node type code to its display text. Only the REFUND and REJUST codes are
 * recognised, and any other code yields the UNKNOWN text.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

object DepositNodeTextFormatter {
    @JvmStatic
    fun getNodeNameByCode(code: Int): String {
        return when (code) {
            DepositDetailTraceNode.REFUND.type -> DepositDetailTraceNode.REFUND.desc
            DepositDetailTraceNode.REJUST.type -> DepositDetailTraceNode.REJUST.desc
            else -> DepositDetailTraceNode.UNKNOWN.desc
        }
    }
}
