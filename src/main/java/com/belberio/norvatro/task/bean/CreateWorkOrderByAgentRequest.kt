/*
 * Builds a work-order request whose one required nested object is CreateWorkOrderByAgentFormData;
 * most location and customer fields default to null.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import java.io.Serializable

/**
 * isStranger, communityId, classifyId and formData are required. houseId, parkingPlaceId and
 * customerId are nullable but have no defaults, so every call must pass them.
 */
data class CreateWorkOrderByAgentRequest(
    val isStranger: Int,
    val communityId: String,
    val houseId: String?,
    val parkingPlaceId: String?,
    val customerId: String?,
    val classifyId: String,
    val problemTypeId: String? = null,
    val problemTypeInfo: String? = null,
    val address: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val buildingId: String? = null,
    val buildingInfo: String? = null,
    val formData: CreateWorkOrderByAgentFormData,
    val customerMobile: String? = null,
    val customerMobilePrefix: String? = null,
    val customerName: String? = null,
    val reportPlaceInfo: ReportPlaceInfo? = null,
    val enterpriseName: String? = null,
    val houseInfo: String? = null,
    val customerType: Int? = null,
    val customerPhone: String? = null,
) : Serializable
