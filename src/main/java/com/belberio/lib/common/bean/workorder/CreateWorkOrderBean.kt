/*
 * Holds the state of a work order being created and derives the flags that decide how it is
 * handled. The derived flags cover the asset kind, the numbered order category (1, 2, 3), plan-job
 * status, offline status and the project's property form. Flags build on each other: isPlanJob and
 * isOffline feed hasRelated, canSaveDraft, needSavePlanJob and needConfig. Their answers therefore
 * depend on planJobId, offline, taskStatusType, workOrderId, relations and crlandWorkOrderType
 * already being set. fillData reads hospital delivery entries from a form's shared context and
 * replaces hospitalContent with what it finds there.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import java.io.Serializable
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType

/**
 * Most fields are mutable vars. taskStatusType, relations, offline, classifyList, nightSettings
 * and customerList are vals, so they can only be set at construction or through copy.
 */
@Keep
data class CreateWorkOrderBean(
    // 建单类型，employee | agent
    var type: String? = null,

    var community: Community? = null,

    var asset: AssetInfoBean? = null,

    var customer: CustomerBean? = null,

    /** 关键词查询字段 */
    var searchValue: String? = null,

    /** 陌生人姓名 */
    var strangerName: String? = null,

    /**  [strangerPhone] 电话前的地区码 +86 */
    var strangerAreaCode: String? = null,

    /** 陌生人电话 */
    var strangerPhone: String? = null,

    var planJobId: String? = null,

    /** 工单id */
    var workOrderId: String? = null,

    /** 计划工单的任务状态 */
    val taskStatusType: String? = null,

    /** 关联工单列表 */
    val relations: List<RelatedItemBean>? = null,

    var classify: ClassifyBean? = null,

    // 问题描述
    var problemDesc: String? = null,

    var imageOssKeys: List<String>? = null,

    var expectServiceTime: String? = null,


    // 工单类型：1 维修，2 询问，3 投诉
    var crlandWorkOrderType: Int? = null,

    // 问题类型
    var crlandProblemType: CrlandProblemType? = null,

    // 位置
    var crlandPosition: Position? = null,

    var crlandCommunity: Community? = null,

    val offline: Boolean? = null,

    val classifyList: List<WorkOrderClassify>? = null,

    val nightSettings: NightSettings? = null,

    val customerList: List<WorkOrderCustomer>? = null,

    var problemType: ProblemType? = null,

    // 位置信息
    var location: Location? = null,

    var positionType: PositionType? = null,

    var reportPlaceInfo: ReportPlaceInfo? = null,

    //医院配送信息
    var hospitalContent: HospitalContent? = null,

    //是否以岗位身份创建
    var isEnterpriseStatus: Boolean = true

) : Serializable {

    /**
     * Yields assetId only when the asset's type equals the HOUSE value. Otherwise, including when
     * asset is null, it yields null.
     */
    val houseId: String?
        get() = if (asset?.assetType == AssetsType.HOUSE.value) asset?.assetId else null

    /**
     * Same rule as houseId, but checked against the PARKING value. A house asset therefore gives
     * null here.
     */
    val parkingId: String?
        get() = if (asset?.assetType == AssetsType.PARKING.value) asset?.assetId else null

    // 已关联工单
    fun hasRelated(): Boolean =
        if (isPlanJob) {
            // Applies only to plan jobs, meaning planJobId is non-empty; whether a work order id
            // exists picks between create and edit mode.
            when {
                // Creating a new plan-job order counts as related unless it is offline. For
                // example, planJobId "p1", workOrderId null and offline null give true.
                workOrderId == null -> {
                    !isOffline
                }

                // 编辑状态，必须要关联了工单
                else -> {
                    // When editing an existing order, relations must hold at least one item. A
                    // null list and an empty list both give false.
                    !relations.isNullOrEmpty()
                }
            }
        } else {
            // An order without a plan job is never treated as related, whatever relations holds.
            false
        }

    // 是转交
    val isStranger: Boolean
        get() = type == AGENT && customer == null

    // 是否是居家
    val isHouse: Boolean
        get() = asset?.assetType == AssetsType.HOUSE.value

    // 维修
    val isCrlandRepair: Boolean
        get() = crlandWorkOrderType == 1

    // 询问
    val isCrlandAsk: Boolean
        get() = crlandWorkOrderType == 2

    // 投诉
    val isCrlandComplaint: Boolean
        get() = crlandWorkOrderType == 3

    // 维修、询问或投诉工单
    val isCrlandOrder: Boolean
        get() = isCrlandRepair || isCrlandAsk || isCrlandComplaint

    // 计划工单
    val isPlanJob: Boolean
        get() = !planJobId.isNullOrEmpty()

    // 企业或产业项目
    val isEnterprise: Boolean
        get() = (community?.propertyForm == BusinessType.ENTERPRISE.value
                || community?.propertyForm == BusinessType.INDUSTRY.value) && isEnterpriseStatus // isEnterpriseStatus 判断以联系人身份还是岗位身份建单

    // 企业或产业项目
    val isEnterpriseWithOutArrears: Boolean
        get() = (community?.propertyForm == BusinessType.ENTERPRISE.value || community?.propertyForm == BusinessType.INDUSTRY.value)

    // 医院
    val isHospital: Boolean
        get() = community?.propertyForm == BusinessType.HOSPITAL.value

    // 保存草稿（计划工单执行中才能保存）
    fun canSaveDraft(): Boolean =
        isPlanJob and (taskStatusType == "Doing")

    // 需要配置相关信息
    fun needConfig(): Boolean =
        !isCrlandOrder and  !this.isOffline

    // 直接保存草稿
    fun needSavePlanJob(): Boolean =
        canSaveDraft() or this.isOffline

    /**
     * Only an explicit true counts. Null becomes false, so with offline null, needConfig depends
     * on isCrlandOrder alone.
     */
    val isOffline: Boolean
        get() = offline == true

    /**
     * The values that type is compared with. isStranger checks type against AGENT together with a
     * null customer.
     */
    companion object {
        const val EMPLOYEE = "employee"
        const val AGENT = "agent"
    }

    /**
     * Builds hospitalContent only when the "deliverySource" form entry is a FilterChoiceItem whose
     * item is a HospDeliverySourceBean; otherwise hospitalContent is reset to null, even if delivery
     * type, origin, destination or quantity were filled in.
     */
    fun fillData(formDataProvider: PageDataProvider<CardGroupAdapter>) {
        // The as? cast yields null when the key is absent or holds another type. A missing or
        // mismatched entry then leaves the result null instead of throwing.
        val deliverySourceSelected = formDataProvider.sharedContext["deliverySource"] as? FilterChoiceItem
        val deliverySourceItem = deliverySourceSelected?.item
        // The is check smart-casts the item, so HospitalContent receives a typed
        // HospDeliverySourceBean rather than the raw item.
        val deliverySource = if (deliverySourceItem is HospDeliverySourceBean){
            deliverySourceItem
        }else {
            null
        }
        val deliveryTypeSelected = formDataProvider.sharedContext["deliveryType"] as? FilterChoiceItem
        // Key and text come straight from the chosen filter item; when nothing is chosen,
        // deliveryType stays null.
        val deliveryType = deliveryTypeSelected?.let {
            DeliveryType(it.key, it.text)
        }

        // These beans are kept in HospitalContent as report places; a value of any other
        // type becomes null.
        val originInfo = formDataProvider.sharedContext["originInfo"] as? HospPositionBean
        val destinationInfo = formDataProvider.sharedContext["destinationInfo"] as? HospPositionBean
        // The quantity entry is kept only when it is stored as a String; any other type becomes
        // null.
        val numAndUnit = formDataProvider.sharedContext["numAndUnit"] as? String

        // The assignment runs on every call. An earlier hospitalContent is replaced, with null
        // when no delivery source is selected.
        hospitalContent = deliverySource?.let {
            HospitalContent(
                deliverySource = it,
                deliveryType = deliveryType,
                originInfo = originInfo?.toReportPlaceInfo(),
                destinationInfo = destinationInfo?.toReportPlaceInfo(),
                numAndUnit = numAndUnit
            )
        }
    }
}
