package com.belberio.norvatro.work.authCheck.model

import java.io.Serializable

/**
 * 审批信息
 */
data class AuthApprovalBean(
    val ownerChange: String? = null,
    val registeredOwner: String? = null
): Serializable
