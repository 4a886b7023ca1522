/*
 * Collects the input for a new work order, such as community, house, customer, classification,
 * problem text, image keys and service time. Most fields are var and can be filled in step by
 * step, while taskStatusType, offline, classifyList, nightSettings and customerList are fixed once
 * constructed. The helper methods only read crlandWorkOrderType, offline, planJobId and
 * taskStatusType.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class CreateWorkOrderBean(
    var community: CommunityBean? = null,
    var house: HouseInfoBean? = null,
    var customer: CustomerBean? = null,
    var searchValue: String? = null, //搜索Value
    var planJobId: String? = null,// 计划任务Id
    var workOrderId: String? = null,// 保修工单Id
    val taskStatusType: String? = null,// 计划任务完成状态类型
    var classify: ClassifyBean? = null,
    var problemDesc: String? = null,
    var imageOssKeys: List<String>? = null,// 图片Oss Key列表
    var expectServiceTime: String? = null,// 期望上门时间
    var crlandWorkOrderType: Int? = null,// CRLand工单类型
    var problemType: ProblemType? = null, //问题类型
    var position: Position? = null, //位置
    var crlandCommunity: CommunityBean? = null, //CRLand小区
    val offline: Boolean? = null,//是否离线创建工单
    val classifyList: List<WorkOrderClassify>? = null,//工单分类列表
    val nightSettings: NightSettings? = null, //夜间信息
    val customerList: List<WorkOrderCustomer>? = null, //客户信息
) : Serializable {
    fun isWorkOrderTypeTwo() = crlandWorkOrderType == 2
    fun isWorkOrderTypeThree() = crlandWorkOrderType == 3
    /**
     * True only for type 1, 2 or 3, so a null or any other value gives false.
     */
    fun isAnyWorkOrderType() = isWorkOrderTypeOne() || isWorkOrderTypeTwo() || isWorkOrderTypeThree()
    fun isWorkOrderTypeOne() = crlandWorkOrderType == 1
    /**
     * A null offline flag counts as not offline.
     */
    fun isOffline() = offline == true
    fun hasPlanJobId() = !planJobId.isNullOrEmpty()
    /**
     * For example, planJobId "p1" with a null taskStatusType is pending, while status "Done" or an
     * empty planJobId is not.
     */
    fun isPendingTask() = hasPlanJobId() && taskStatusType != "Done"//待办事项没做完状态
}
