/*
 * Turns an audit result and an optional file, either of which may be missing, into a
 * PermitInfoItem for display.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class AuditInfoBean: Serializable {
    private var auditResult: AuditResultBean? = null
    private var fileId: String? = null
    private var fileName: String? = null

    fun toPermitInfoItem(): PermitInfoItem {
        // Each missing audit field becomes an empty string, so the fixed separators still appear.
        // The attachment is built only when fileId is non-null, with fileName as its name and
        // fileId as its url.
        return PermitInfoItem(
            info = "${auditResult?.auditorPosition ?: ""}-" +
                    "${auditResult?.auditor ?: ""} 于 " +
                    "${auditResult?.auditTime ?: ""} 审核",
            comment = "审核意见：${auditResult?.comment ?: ""}",
            status = auditResult?.auditStatus,
            timeout = auditResult?.timeOutContent,
            attachment = if (fileId == null) null else AttachmentItem(fileName, fileId),
        )
    }
}
