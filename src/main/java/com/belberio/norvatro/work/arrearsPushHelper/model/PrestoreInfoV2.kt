/*
 * Carries one asset's available total and details in private fields, which outside code reaches
 * only through equals, hashCode, toString or serialization.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class PrestoreInfoV2(
    private val assetId: String? = null,
    private val assetMsId: String? = null,
    private val totalAvailableMoney: String? = null,
    private val detailList: List<PrestoreDetail>? = null,
):Serializable
