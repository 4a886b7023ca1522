package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 协助审核
 */
data class AssistAuditRequest(
    private val visitorRecordId: String?,// 访客记录编号
    private val checkResult: Int, // 业主审批状态
    private val authorizeBTDoors: Boolean,// 是否授权蓝牙门
    private val authorizeQRDoors: Boolean,// 是否授权二维码
    private val proofImageFileIds: List<String>?,// 审核凭证图片
) : Serializable
