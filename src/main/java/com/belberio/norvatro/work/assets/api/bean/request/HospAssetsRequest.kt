/*
 * Holds a customer id plus the page number and size for one paged query.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class HospAssetsRequest(
    private val custId: String?,
    private val pageNum: Int,
    private val pageSize: Int
) : Serializable
