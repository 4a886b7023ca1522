package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 *  "communityId": "string",
"reporterType": 0,
"houseId": "string",
"custName": "string",
"contactInformation": "string",
"parkingPlaceId": "string",
"assetType": 0,
"searchValue": "string",
"pageSize": 0,
"pageNum": 0
 */
data class OfficeReportRequest(
    val communityId: String?,
    val reporterType: Int,
    val houseId: String?,
    val custName: String?,
    val contactInformation: String?,
    val parkingPlaceId: String?,
    val assetType: Int,
    val searchValue: String?,
    val pageSize: Int,
    val pageNum: Int,
) : Serializable
