/*
 * Audit outcome with private setters that converts into one PermitInfoItem, or into a
 * PermitInfoGroup holding exactly that item.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class AuditResultBean : Serializable {
    var auditTime: String? = null
        private set
    var auditor: String? = null
        private set
    var auditorPosition: String? = null
        private set
    var auditStatus: String? = null
        private set
    var comment: String? = null
        private set
    var timeOutStatus: Int? = null
        private set
    var timeOutContent: String? = null
        private set

    fun toPermitInfoGroup(): PermitInfoGroup {
        return PermitInfoGroup(contents = listOf(toPermitInfoItem()))
    }

    fun toPermitInfoItem(): PermitInfoItem {
        // Builds the same text as AuditInfoBean.toPermitInfoItem but passes no attachment. Null
        // fields become empty strings, and only timeOutContent is carried over, never
        // timeOutStatus.
        return PermitInfoItem(
            info = "${auditorPosition ?: ""}-" +
                    "${auditor ?: ""} 于 " +
                    "${auditTime ?: ""} 审核",
            comment = "审核意见：${comment ?: ""}",
            status = auditStatus,
            timeout = timeOutContent
        )
    }
}
