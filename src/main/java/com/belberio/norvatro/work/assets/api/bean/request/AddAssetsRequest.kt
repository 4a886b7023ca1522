/*
 * Bundles the values for linking a customer to an asset into one Serializable value.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

/**
 * Every argument must be passed, null allowed; the fields are private, so callers cannot read them
 * back.
 */
data class AddAssetsRequest(
    private val communityId: String?,
    private val custId: String?,
    private val assetsType: Int?,
    private val assetsId: String?,
    private val custType: Int?,
    private val relation: Int?,
    private val isOwner: Int?,
    private val assetsStatus: Int?,
    private val joinTime: String?,
    private val leaveTime: String?,
    private val rentingTime: String?,
    private val deadline: String?
) : Serializable
