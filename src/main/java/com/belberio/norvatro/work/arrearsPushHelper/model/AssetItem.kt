package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

/**
 * 勾选的数据
 */
data class AssetItem(
    private val assetId: String?,
    private val assetType: Int?,
) : Serializable
