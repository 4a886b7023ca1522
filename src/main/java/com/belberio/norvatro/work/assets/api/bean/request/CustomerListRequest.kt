/*
 * Holds the filters and paging for a customer list query as one Serializable value.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

/**
 * Filters default to null and paging to 0, so a bare call sets no filters; the private fields can
 * only be set through the constructor.
 */
data class CustomerListRequest(
    private var communityId: String? = null,
    private var custType: Int? = null,
    private var registered: Int? = null,
    private var buildingIds: MutableList<String>? = null,
    private var unitId: String? = null,
    private var houseId: String? = null,
    private var parkingId: String? = null,
    private var searchKey: String? = null,
    private var pageNum: Int = 0,
    private var pageSize: Int = 0
) : Serializable
