/*
 * Request body that carries either a record id or a visitor record id with an audit result.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 访客审核通过/拒绝
 * 详情
 */
@Suppress("unused")
class VisitorRequest(val id: String? = null, val visitorRecordId: String? = null, val checkResult: Int? = null) : Serializable {
    companion object {
        /**
         * Sets only id, leaving visitorRecordId and checkResult null.
         */
        fun ofId(id: String?): VisitorRequest = VisitorRequest(id = id)

        /**
         * 审批通过
         */
        fun ofApproved(visitorRecordId: String?): VisitorRequest = VisitorRequest(
            visitorRecordId = visitorRecordId,
            checkResult = 1
        )

        /**
         * Sends checkResult 0, where approval sends 1.
         */
        fun ofRejected(visitorRecordId: String?): VisitorRequest = VisitorRequest(
            visitorRecordId = visitorRecordId,
            checkResult = 0
        )
    }
}
