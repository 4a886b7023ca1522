/*
 * Builds the map of community, asset and customer values for a new work order from a selection
 * that is either a customer bean or a stranger contact. The asset and customer entries are null
 * when the input is neither kind.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.work_order.create.CreateWorkOrderAgentContactHelper
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.documentType.CountryCodes
import com.belberio.lib.common.service.bean.Community

object CustomerAssetInfoMapper {

    fun buildInfoMap(data: Any?, community: Community?): Map<String, Any?> {
        // Asset info is kept only when the asset id is non-blank; otherwise the entry stays null.
        val assetInfo = (data as? WorkOrderCustomerBean)
            ?.asset
            ?.takeIf { !it.assetId.isNullOrBlank() }
            ?.let {
                mapOf(
                    "assetType" to it.assetType,
                    "assetId" to it.assetId,
                    "assetAddress" to it.assetInfo
                )
            }
        // The stranger contact is only tried when data is not a customer bean, or is one with no
        // customerInfo.
        val customerInfo = (data as? WorkOrderCustomerBean)?.customerInfo?.let { customer ->
            buildMap<String, Any?> {
                // Blank customer and user ids are left out of the map rather than written as blank
                // strings.
                customer.custId?.takeIf { it.isNotBlank() }?.let { put("customerId", it) }
                customer.userId?.takeIf { it.isNotBlank() }?.let { put("customerUserId", it) }
                put("customerName", customer.custName)
                put("customerMobile", customer.contactInformation)
                // A missing phone type is looked up as 0.
                put("customerMobilePrefix", CountryCodes.getCountryCode(customer.phoneType ?: 0))
            }
        } ?: (data as? CreateWorkOrderAgentContactHelper.StrangerContactValue)?.let { stranger ->
            mapOf(
                "customerName" to stranger.name,
                "customerMobile" to stranger.phone,
                "customerMobilePrefix" to stranger.prefix
            )
        }
        // All three keys are always present, even when their values are null.
        return mapOf(
            "community" to community,
            "assetInfo" to assetInfo,
            "customerInfo" to customerInfo
        )
    }
}
