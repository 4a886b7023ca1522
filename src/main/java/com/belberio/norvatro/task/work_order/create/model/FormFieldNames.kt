package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.FormType

/**
 * 工单表单字段名映射
 *
 * [FormType] 与表单字段 name 的对应关系：
 * - [positionFieldNames]：4 个位置类 FormType（问题/医院/EHS/混合问题）到字段 name 的映射
 * - [formFieldNames]：FormType 到表单字段 name 的映射，涵盖位置类、描述、媒体、预约时间等所有字段
 * - [formTypeNames]：所有受支持的 FormType 枚举名称集合，用于快速识别
 */
object FormFieldNames {

    /**
     * 4 个位置类 FormType：[FormType] -> 字段 name
     */
    val positionFieldNames: Map<FormType, String> = mapOf(
        FormType.WORKORDER_PROBLEM_POSITION to "buildingInfo",
        FormType.WORKORDER_HOSP_POSITION to "reportPlaceInfo",
        FormType.WORKORDER_EHS_POSITION to "ehsPositionInfo",
        FormType.WORKORDER_MIXED_PROBLEM_POSITION to "positionInfo"
    )

    /**
     * 扁平处理的 [FormType] 到字段 name 的映射（包含位置类 4 种）
     */
    val formFieldNames: Map<FormType, String> = mapOf(
        FormType.WORKORDER_COMMUNITY to "community",
        FormType.WORKORDER_PROBLEM_DESC to "problemDesc",
        FormType.WORKORDER_MEDIA_LIST to "imgUrls",
        FormType.WORKORDER_BOOK_TIME to "expectServiceTime",
        FormType.WORKORDER_CLASSIFY to "classifyId",
        FormType.WORKORDER_PROBLEM_LOCATION to "location",
        FormType.WORKORDER_CRLAND_COMMUNITY to "crlandCommunity",
        FormType.WORKORDER_CRLAND_PROBLEM_TYPE to "crlandProblemType",
        FormType.WORKORDER_CRLAND_POSITION to "crlandPosition",
        FormType.WORKORDER_PLAN_JOB_RELATED_ITEM to "relations",
        FormType.WORKORDER_GRID to "gridInfo",
        FormType.WORKORDER_CUSTOMER to "customerInfo",
        FormType.SELECT_IMAGE to "imgUrls",
    ) + positionFieldNames

    /**
     * 所有受支持的 FormType 名称集合（枚举 name 集合）
     */
    val formTypeNames: Set<String> = formFieldNames.keys.map { it.name }.toSet()
}
