/*
 * Holds the filter and paging values for one work-order list query. Every field is private with no
 * accessors here, so the values are fixed at construction and the object is passed on as a whole.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * Only pageNum has no default; pageSize defaults to 20 and every other field to null. So
 * WorkOrderListRequest(pageNum = 1) asks for page 1 of 20 with all filters null.
 */
data class WorkOrderListRequest(
    // 围合ID
    private val communityId: String? = null,

    // 流程节点
    private val processNode: String? = null,

    private val myTaskEvent: String? = null,

    // 工单类型
    private val classifyIds: List<String>? = null,

    // 工单来源
    private val sources: List<String>? = null,

    // 收费经营类型
    private val chargeService: Int? = null,

    // 超时时间
    private val workOrderTimeoutValue: String? = null,

    // 开始时间
    private val createTimeStart: String? = null,

    // 结束时间
    private val createTimeEnd: String? = null,

    // 页码
    private val pageNum: Int,

    // 每页码数
    private val pageSize: Int = 20,

    // 单号查询
    private val mixWorkOrderId: String? = null,

    // 上传人
    private val submitUser: String? = null,

    // 处理人
    private val handlerUserId: String? = null,

    // 执行人
    private val processorUserId: String? = null,

    // 问题描述
    private val problemDesc: String? = null,

    // 房屋ID
    private val houseId: String? = null,

    // 停车位
    private val parkingPlaceId: String? = null,

    private val type: Int? = null,

    // 工单排序
    private val sort: Int? = null,

    // 楼栋ID
    private val buildingId: String? = null
) : Serializable
