/*
 * Forms the request body for creating a work order by an employee. communityId, classifyId,
 * classifyName and formData must always be supplied and are non-null. The problem type, address,
 * coordinates, building and reportPlaceInfo fields are optional and default to null.
 */
package com.belberio.norvatro.task.bean

import androidx.annotation.Keep

import com.belberio.lib.common.bean.workorder.ReportPlaceInfo

import java.io.Serializable

@Keep
data class CreateWorkOrderByEmployeeRequest(
    val communityId: String,
    val classifyId: String,
    val classifyName: String,
    val problemTypeId:String? = null,
    val problemTypeInfo: String? = null,
    val address: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val buildingId: String? = null,
    val buildingInfo: String? = null,
    val formData: CreateWorkOrderByEmployeeFormData,
    val reportPlaceInfo : ReportPlaceInfo? = null
): Serializable
