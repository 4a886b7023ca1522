/*
 * Base card of a permit view: community, house, audit result and content cards, compared by value
 * over those four fields.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class PermitBaseInfoCard: Serializable {
    var communityName: String? = null// 小区
    var houseInfo: String? = null// 房屋
    var auditResult: AuditResultBean? = null
    /**
     * Passes only when auditResult is present and its timeOutStatus is exactly 1; a null
     * auditResult or a null status gives false.
     */
    fun isAuditPassed(): Boolean = auditResult?.timeOutStatus == 1// 审批是否已通过
    var contentList: List<ContentInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermitBaseInfoCard) return false

        if (communityName != other.communityName) return false
        if (houseInfo != other.houseInfo) return false
        if (auditResult != other.auditResult) return false
        if (contentList != other.contentList) return false

        return true
    }

    override fun hashCode(): Int {
        var i = communityName.hashCode()
        i = i * 31 + houseInfo.hashCode()
        // auditResult is compared and hashed through AuditResultBean's own equals and hashCode; a
        // null one adds 0.
        i = i * 31 + auditResult.hashCode()
        i = i * 31 + contentList.hashCode()
        return i
    }

    override fun toString(): String {
        return "PermitBaseInfoCard(communityName=$communityName, houseInfo=$houseInfo, auditResult=$auditResult, contentList=$contentList)"
    }


}
