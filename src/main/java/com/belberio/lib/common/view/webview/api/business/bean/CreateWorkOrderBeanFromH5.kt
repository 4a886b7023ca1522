/*
 * Holds the parameters a web page sends to start a new work order, filled by Gson from JSON
 * through the SerializedName keys, and turns them into the app's WorkOrderBean. The page sends
 * flat id and name pairs. toCreateWorkOrderBean groups them into nested objects: community, house
 * asset, customer, position, problem type and classification. Each group is built only when its id
 * is present. Lists and nested objects from the page, such as grid, night settings and relations,
 * are handed on unchanged.
 */
package com.belberio.lib.common.view.webview.api.business.bean

import androidx.annotation.Keep
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.lib.common.bean.workorder.CrlandProblemType
import com.belberio.lib.common.bean.workorder.EhsContent
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.NightSettings
import com.belberio.lib.common.bean.workorder.Position
import com.belberio.lib.common.bean.workorder.RelatedItemBean
import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderClassify
import com.belberio.lib.common.bean.workorder.WorkOrderCustomer
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.bean.Community
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson fills
 * by reflection. Every property is nullable, so any key may be absent from the JSON without
 * failing the parse. The null defaults only take effect when the class is built from Kotlin code.
 */
@Keep
data class CreateWorkOrderBeanFromH5(
    @SerializedName("type")
    val type: String?,
    // 是否需要选择客户
    @SerializedName("need_choice_customer")
    val needChoiceCustomer: Boolean?,
    // 项目
    @SerializedName("communityId")
    val communityId: String?,
    // 项目名称
    @SerializedName("community_name")
    val communityName: String?,
    // 项目类型
    @SerializedName("propertyForm")
    val propertyForm: Int?,
    // 房屋id
    @SerializedName("houseId")
    val houseId: String?,
    // 房屋信息
    @SerializedName("house_info")
    val houseInfo: String?,
    // 客户id
    @SerializedName("customer_id")
    val customerId: String?,
    // 客户类型
    @SerializedName("customer_type")
    val customerType: Int?,
    // 客户姓名
    @SerializedName("customer_name")
    val customerName: String?,
    // 客户电话
    @SerializedName("customer_phone")
    val customerPhone: String?,
    // 客户头像
    @SerializedName("customer_avatar")
    val customerAvatar: String?,

    @SerializedName("problemType")
    var problemType: ProblemType? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("positionType")
    var positionType: PositionType? = null,

    // 巡检任务
    // 巡检任务id
    @SerializedName("planJobId")
    val planJobId: String?,
    // 工单id
    @SerializedName("work_order_id")
    val workOrderId: String?,
    // 巡检工单类型
    @SerializedName("taskStatusType")
    val taskStatusType: String?,

    // 分类id
    @SerializedName("classifyId")
    val classifyId: String?,
    // 分类名称
    @SerializedName("classifyName")
    val classifyName: String?,
    // 问题描述
    @SerializedName("problemDesc")
    val problemDesc: String?,
    // 图片地址
    @SerializedName("imageUrls")
    val imageUrls: List<String>?,
    // 预计服务时间
    @SerializedName("expectServiceTime")
    val expectServiceTime: String?,
    // 过滤分类id，多个id，使用逗号连接
    @SerializedName("classifyIds")
    val filterClassifyIds: String?,
    // 地点id
    @SerializedName("positionId")
    val positionId: String?,
    // 地点名称
    @SerializedName("positionName")
    val positionName: String?,
    // 工单种类，详见：WorkOrderType
    @SerializedName("crlandWorkOrderType")
    val crlandWorkOrderType: String?,
    // 问题分类id
    @SerializedName("problemTypeId")
    val problemTypeId: String?,
    // 问题分类名称
    @SerializedName("problemTypeName")
    val problemTypeName: String?,
    @SerializedName("ehsContent")
    val ehsContent: EhsContent?,
    @SerializedName("reportPlaceInfo")
    val reportPlaceInfo: ReportPlaceInfo?,
    @SerializedName("workOrderTypes")
    val workOrderTypes: String?,
    //净管相关工单id
    @SerializedName("relations")
    val relations: List<RelatedItemBean>? = null,
    //是否为附加工单
    @SerializedName("offline")
    val offline: Boolean? = null,
    // 分类列表
    @SerializedName("classifyList")
    val classifyList: List<WorkOrderClassify>? = null,
    // 夜间施工申报参数
    @SerializedName("nightSettings")
    val nightSettings: NightSettings? = null,
    @SerializedName("customerList")
    val customerList: List<WorkOrderCustomer>? = null,
    // 网格信息
    @SerializedName("gridInfo")
    val gridInfo: GridInfo? = null,
    //是否启用网格
    @SerializedName("isEnableGrid")
    val isEnableGrid: Boolean? = null,
    @SerializedName("gridInfoList")
    val gridInfoList: List<GridInfo>? = null,
) : Serializable {

    // Each nested object depends only on whether its id is non-null, never on the matching name.
    // For example, houseId "h1" with no house_info still yields a house asset whose info is null.
    // The same instance can be converted more than once, since nothing here is modified.
    fun toCreateWorkOrderBean(): WorkOrderBean {
        // A missing community_name becomes an empty string, and a missing propertyForm falls back
        // to BusinessType.UNKNOWN.value. So {"communityId":"c1"} gives a Community with id "c1",
        // name "" and the unknown property form.
        val community = if (communityId != null) Community(
            communityId = communityId,
            communityName = communityName.orEmpty(),
            propertyForm = propertyForm ?: BusinessType.UNKNOWN.value
        ) else null

        // The asset type is always HOUSE. Its community id and name are copied as they are and may
        // be null, even when no Community was built above.
        val asset = if (houseId != null) AssetInfoBean(
            communityId = this.communityId,
            communityName = this.communityName,
            assetType = AssetsType.HOUSE.value,
            assetId = this.houseId,
            assetInfo = this.houseInfo
        ) else null

        // The customer is keyed on customerId alone. custHouseId takes houseId, or "" when there
        // is none, so a customer can exist without an asset. The name falls back to "", while
        // type, avatar and phone stay nullable.
        val customer = if (customerId != null) CustomerBean(
            custId = customerId,
            custType = customerType,
            custHouseId = houseId.orEmpty(),
            custName = customerName.orEmpty(),
            custPhoto = customerAvatar,
            contactInformation = customerPhone,
        ) else null

        // Only the position name gets an empty-string fallback here. A positionId without
        // positionName gives a Position with name "".
        val crlandPosition = if (positionId != null) Position(
            positionId = positionId,
            positionName = positionName.orEmpty()
        ) else null

        // Unlike the position name, problemTypeName is passed through unchanged and may stay null.
        val crlandProblemType = if (problemTypeId != null) CrlandProblemType(
            problemTypeId = problemTypeId,
            problemTypeName = problemTypeName
        ) else null

        // The arguments are positional, id first and name second. A classifyId without
        // classifyName gives a ClassifyBean whose name is null.
        val classify = if (classifyId != null) ClassifyBean(classifyId, classifyName) else null

        // The result always has from "create" and always carries a position type: with no
        // positionType and no reportPlaceInfo it is a PositionType whose type and name are both
        // null, never null itself. crlandWorkOrderType arrives as text and is parsed with
        // toIntOrNull, so "3" becomes 3 while "", " 3" or "abc" become null rather than throwing.
        return WorkOrderBean(
            from = "create",
            type = type,
            community = community,
            asset = asset,
            customer = customer,
            planJobId = planJobId,
            workOrderId = workOrderId,
            taskStatusType = taskStatusType,
            classify = classify,
            problemDesc = problemDesc,
            imageOssKeys = imageUrls,
            expectServiceTime = expectServiceTime,
            crlandWorkOrderType = this.crlandWorkOrderType?.toIntOrNull(),
            crlandPosition = crlandPosition,
            crlandProblemType = crlandProblemType,
            filterClassifyIds = filterClassifyIds,
            offline = offline,
            classifyList = classifyList,
            nightSettings = nightSettings,
            customerList = customerList,
            gridInfo = gridInfo,
            isEnableGrid = isEnableGrid,
            gridInfoList = gridInfoList,
            location = location,
            problemType = problemType,
            ehsContent = ehsContent,
            workOrderTypes = workOrderTypes,
            relations = relations,
            // 未指定地点类型时，使用上报地点信息
            positionType = positionType ?: PositionType(
                positionId = reportPlaceInfo?.positionId,
                positionInfo = reportPlaceInfo?.positionInfo
            )
        )
    }
}
