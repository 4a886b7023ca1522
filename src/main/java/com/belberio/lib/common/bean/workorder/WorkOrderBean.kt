/*
 * Holds the mutable, serializable form state for creating or editing a work order: agent, employee
 * and crland orders, plan jobs, offline drafts, and hospital delivery and EHS details. Computed
 * getters turn raw fields into flags that decide classification, draft saving and related-item
 * display. The companion factories fill in `from`, `type` and `classifyType`. choiceCommunity
 * clears community-dependent choices when the community changes, and fillData copies the page's
 * shared-context selections into hospitalContent, ehsContent and gridInfo.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.filter.level.LevelChoiceBean
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import java.io.Serializable
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType

/**
 * Every constructor parameter except isEnterpriseStatus defaults to null, so the factories below
 * can pass just the first few values by position.
 */
@Keep
data class WorkOrderBean(
    var from: String? = null,
    var type: String? = null,
    var classifyType: String? = null,
    var searchValue: String? = null,
    var community: Community? = null,
    var gridInfo: GridInfo? = null,
    var asset: AssetInfoBean? = null,
    var customer: CustomerBean? = null,
    var strangerName: String? = null,
    var strangerAreaCode: String? = null,
    var strangerPhone: String? = null,
    var source: String? = null,
    var isEnterpriseStatus: Boolean = true,
    var planJobId: String? = null,
    var workOrderId: String? = null,
    val taskStatusType: String? = null,
    val relations: List<RelatedItemBean>? = null,
    var filterClassifyIds: String? = null,
    var classify: ClassifyBean? = null,
    var problemDesc: String? = null,
    var imageOssKeys: List<String>? = null,
    var expectServiceTime: String? = null,
    var crlandWorkOrderType: Int? = null,
    var crlandProblemType: CrlandProblemType? = null,
    var crlandPosition: Position? = null,
    var crlandCommunity: Community? = null,
    val offline: Boolean? = null,
    val classifyList: List<WorkOrderClassify>? = null,
    val nightSettings: NightSettings? = null,
    val customerList: List<WorkOrderCustomer>? = null,
    val isEnableGrid: Boolean? = null,
    val gridInfoList: List<GridInfo>? = null,
    var problemType: ProblemType? = null,
    var location: Location? = null,
    var positionType: PositionType? = null,
    var reportPlaceInfo: ReportPlaceInfo? = null,
    var hospitalContent: HospitalContent? = null,
    var ehsContent: EhsContent? = null,

    var workOrderTypes: String? = null,
) : Serializable {

    // A null offline value counts as online.
    val isOffline
        get() = offline == true

    // Without an explicit classify type, derive it from the order type.
    val classifyTypeNew: String?
        get() = classifyType ?: when (type) {
            // For example, type "agent" with classifyType null yields "1", while an explicit
            // classifyType such as "2" wins even on an agent order.
            AGENT -> "1"
            EMPLOYEE -> "2"
            CRLAND -> "3"
            else -> null
        }

    // Codes 1, 2 and 3 mean repair, ask and complaint; null or any other code makes all three
    // flags false, and so isCrlandOrder is false too.
    val isCrlandRepair: Boolean
        get() = crlandWorkOrderType != null && crlandWorkOrderType == 1

    val isCrlandAsk: Boolean
        get() = crlandWorkOrderType != null && crlandWorkOrderType == 2

    val isCrlandComplaint: Boolean
        get() = crlandWorkOrderType != null && crlandWorkOrderType == 3

    val isCrlandOrder: Boolean
        get() = isCrlandRepair || isCrlandAsk || isCrlandComplaint

    // Returns null when the asset is a parking space or any other type; parkingId below does the
    // same for parking assets only.
    val houseId: String?
        get() = asset?.takeIf { asset -> asset.assetType == AssetsType.HOUSE.value }?.assetId

    val parkingId: String?
        get() = asset?.takeIf { asset -> asset.assetType == AssetsType.PARKING.value }?.assetId

    // True for a plan job in the "Doing" state, and for every offline order whether or not it is a
    // plan job.
    fun needSavePlanJob(): Boolean {
        return canSaveDraft() || isOffline
    }

    // A null community or propertyForm is not in the list, so the result is false.
    val isEnterpriseWithOutArrears
        get() = community?.propertyForm in listOf(
            BusinessType.ENTERPRISE.value,
            BusinessType.INDUSTRY.value,
            BusinessType.TECHNOLOGY_PARK.value,
            BusinessType.LOGISTICS_PARK.value,
            BusinessType.AGRICULTURE_PARK.value
        )


    // isEnterpriseStatus defaults to true, so any order in an enterprise-type community counts as
    // enterprise unless that flag is cleared.
    val isEnterprise
        get() = isEnterpriseWithOutArrears && isEnterpriseStatus

    // An agent order with no chosen customer is treated as a stranger report, which uses the
    // stranger name and phone fields.
    val isStranger
        get() =  type == AGENT && customer == null
    val isFromCreate
        get() = from== FROM_CREATE

    val isHouse
        get() = asset?.assetType == AssetsType.HOUSE.value

    companion object {
        const val FROM_CREATE = "create"
        const val FROM_OPERATION = "operation"

        const val EMPLOYEE = "employee"
        const val AGENT = "agent"
        const val CRLAND = "crland"

        /**
         * The positional arguments fill from, type and classifyType in that order.
         */
        fun createAgentOrder(): WorkOrderBean {
            return WorkOrderBean(
                FROM_CREATE, AGENT, "1"
            )
        }

        fun createEmployeeOrder(): WorkOrderBean {
            return WorkOrderBean(
                FROM_CREATE, EMPLOYEE, "2"
            )
        }

        /**
         * Type and classifyType stay null, so classifyTypeNew is null until one of them is set.
         */
        fun createOperationOrder(): WorkOrderBean {
            return WorkOrderBean(
                FROM_OPERATION
            )
        }


    }

    val isHospital: Boolean
        get() = community?.propertyForm == BusinessType.HOSPITAL.value

    // An empty planJobId counts the same as null.
    val isPlanJob: Boolean
        get() = !planJobId.isNullOrEmpty()

    val isPlanJobOffline: Boolean
        get() = isPlanJob && isOffline

    fun needConfig(): Boolean {
        return !isOffline
    }

    fun hasGridInfo(): Boolean {
        return isEnableGrid == true
    }

    // Traces: an online new plan job (no workOrderId) gives true and an offline one gives false;
    // an existing plan job gives true only if it has at least one relation; a non-plan order
    // always gives false.
    fun hasRelated(): Boolean {
        if (!isPlanJob) return false

        if (workOrderId == null) {
            if (isOffline) {
                return false
            }
        } else {
            if (relations.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    fun canSaveDraft(): Boolean {
        // The status check is an exact, case-sensitive match on "Doing".
        return isPlanJob && taskStatusType == "Doing"
    }

    // Selecting a community with the same id changes nothing, and the stored object is not
    // replaced. A new id clears the classification, crland type and community, location, problem
    // type and position type, but keeps asset, customer and gridInfo.
    fun choiceCommunity(community: Community) {
        if (this.community?.communityId != community.communityId) {
            this.community = community
            this.classify = null
            this.crlandWorkOrderType = null
            this.crlandCommunity = null
            this.location = null
            this.problemType = null
            this.positionType = null
        }
    }

    // Each value is read by key with a safe cast, so a missing key or a value of the wrong type
    // turns into null instead of throwing.
    fun fillData(formDataProvider: PageDataProvider<CardGroupAdapter>) {
        val sharedContext = formDataProvider.sharedContext

        val sourceBean = sharedContext["deliverySource"] as? FilterChoiceItem
        val sourceHospital = sourceBean?.item as? HospDeliverySourceBean

        val deliveryType = sharedContext["deliveryType"] as? FilterChoiceItem
        val destinationInfo = sharedContext["destinationInfo"] as? HospPositionBean
        val originInfo = sharedContext["originInfo"] as? HospPositionBean
        val numAndUnit = sharedContext["numAndUnit"] as? String

        // Hospital content is built only when the delivery source holds a HospDeliverySourceBean.
        // Delivery type, origin, destination and quantity are optional and may be null inside it.
        hospitalContent = if (sourceHospital != null) {
            HospitalContent(
                sourceHospital,
                deliveryType?.let { DeliveryType(it.key, it.text) },
                originInfo?.toReportPlaceInfo(),
                destinationInfo?.toReportPlaceInfo(),
                numAndUnit
            )
        } else {
            null
        }


        // EHS content is built when any one of the three choices is present; the missing parts
        // stay null, and the system entry takes the level choice's fullText.
        val ehsFromCategory = sharedContext["ehsArea"] as? FilterChoiceItem
        val ehsSysContent = sharedContext["ehsSystem"] as? LevelChoiceBean
        val ehsPositionContent = sharedContext["ehsPosition"] as? PositionInfo

        ehsContent = if (ehsFromCategory != null || ehsSysContent != null || ehsPositionContent != null) {
            EhsContent(
                ehsArea = ehsFromCategory?.let { EhsBean(it.key, it.text) },
                ehsSystem = ehsSysContent?.let { EhsBean(it.key, it.fullText) },
                ehsPosition = ehsPositionContent?.let { EhsPositionInfo(it.id, it.name, it.type) },
            )
        } else {
            null
        }

        // Unlike hospitalContent and ehsContent, which are reset to null when nothing is selected,
        // gridInfo is only overwritten when a GridInfo choice exists, so an earlier value is kept
        // otherwise.
        val chooseGridInfo = (sharedContext["gridInfo"] as? FilterChoiceItem)?.item as? GridInfo
        chooseGridInfo?.let {
            this.gridInfo = it
        }

    }
}
