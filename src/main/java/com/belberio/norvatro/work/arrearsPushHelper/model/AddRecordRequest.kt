package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

/**
 * 添加跟进提醒记录请求参数
 */
data class AddRecordRequest(
    /**
     * 小区ID
     */
    val communityId: String?,
    /**
     * 房间ID
     */
    val assetId: String?,
    /**
     * 资源类型
     */
    val assetType: Int?,
    /**
     * 业主ID
     */
    val custId: String?,
    /**
     * 提醒催缴类型
     */
    val jobType: Int?,
    /**
     * 提醒内容
     */
    val remindContent: Int?,
    /**
     * 提醒时间
     */
    val noticeTime: String?,
    /**
     * 附件列表
     */
    val annexList: MutableList<AnnexListItem>?,
) : Serializable
