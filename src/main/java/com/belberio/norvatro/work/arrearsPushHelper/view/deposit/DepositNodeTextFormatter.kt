package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

object DepositNodeTextFormatter {
    @JvmStatic
    fun getNodeNameByCode(code: Int): String {
        // Only the refund and rejection codes have names; any other code shows the unknown label.
        return when (code) {
            DepositDetailTraceNode.REFUND.id -> DepositDetailTraceNode.REFUND.desc
            DepositDetailTraceNode.REJUST.id -> DepositDetailTraceNode.REJUST.desc
            else -> DepositDetailTraceNode.UNKNOWN.desc
        }
    }
}
