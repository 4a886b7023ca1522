/*
 * Copies expiringTenant from a candidate list onto matching targets. mergeAssetLists groups both
 * lists once by custAssetsId and by AssetKey. Then resolveByAssetKey picks at most one candidate
 * per target: a unique custAssetsId match first, else a unique composite key match. Any duplicate
 * or conflicting id gives no match and leaves the target as it is.
 */
package com.belberio.norvatro.work.assets.customer

import com.belberio.norvatro.work.assets.api.bean.AssetsInfo

/**
 * 资产匹配与合并。
 *
 * 规则：优先 custAssetsId；无唯一匹配时用（communityId+assetsType+assetsId）匹配。
 */
object AssetMatcher {

    data class AssetKey(
        val communityId: String,
        val assetsType: Int,
        val assetsId: String,
    )

    /** 合并键；缺字段或未知 assetsType 返回 null。 */
    fun buildAssetKey(info: AssetsInfo): AssetKey? {
        val communityId = info.communityId?.takeIf { it.isNotBlank() } ?: return null
        /**
         * Only types 1, 2, 3, 4 and 6 form a key; for example, assetsType 5 or 0 yields null.
         */
        val assetsType = info.assetsType?.takeIf { it in setOf(1, 2, 3, 4, 6) } ?: return null
        val assetsId = info.assetsId?.takeIf { it.isNotBlank() } ?: return null
        return AssetKey(communityId, assetsType, assetsId)
    }

    /**
     * 将 [keyCandidates] 中的过期租客数写入 [targets]。
     * 匹配优先级：custAssetsId（仅唯一匹配）> (communityId+assetsType+assetsId)。
     * custAssetsId 冲突（同 id 下多条）时不写入（保守跳过，不写错人）。
     */
    fun mergeAssetLists(
        targets: List<AssetsInfo>?,
        keyCandidates: List<AssetsInfo>?,
    ): List<AssetsInfo>? {
        // Null or empty inputs return the targets reference unchanged.
        if (targets.isNullOrEmpty()) return targets
        if (keyCandidates.isNullOrEmpty()) return targets

        val targetByCustId = targets.groupBy { normalizeAssetCode(it) }
        val candidateByCustId = keyCandidates.groupBy { normalizeAssetCode(it) }
        // Targets without a valid key all fall under the null key. Lookups always use a non-null
        // key from buildAssetKey, so that group is never read.
        val targetByAssetKey = targets.groupBy { buildAssetKey(it) }
        val candidateByAssetKey = keyCandidates.groupBy { buildAssetKey(it) }

        return targets.map { asset ->
            val custId = normalizeAssetCode(asset)
            val byCustId = custId?.let { candidateByCustId[custId] }
            val bySecondKey = resolveByAssetKey(
                asset,
                custId,
                byCustId,
                targetByCustId,
                targetByAssetKey,
                candidateByAssetKey,
                candidateByCustId,
            )
            val expiring = bySecondKey?.expiringTenant
            // A null or equal candidate value keeps the original instance, so only changed rows
            // are copied.
            if (expiring == null || expiring == asset.expiringTenant) {
                asset
            } else {
                // buildingId is assigned explicitly so the copy carries the original's value.
                asset.copy(expiringTenant = expiring).also { it.buildingId = asset.buildingId }
            }
        }
    }

    fun normalizeAssetCode(info: AssetsInfo): String? {
        return info.custAssetsId?.takeIf { it.isNotBlank() }
    }

    private fun resolveByAssetKey(
        asset: AssetsInfo,
        custId: String?,
        byCustId: List<AssetsInfo>?,
        targetByCustId: Map<String?, List<AssetsInfo>>,
        targetByAssetKey: Map<AssetKey?, List<AssetsInfo>>,
        candidateByAssetKey: Map<AssetKey?, List<AssetsInfo>>,
        candidateByCustId: Map<String?, List<AssetsInfo>>,
    ): AssetsInfo? {
        // custId 在 targets 中非唯一，或候选中同 custId 多条：跳过，避免写错成员
        if (custId != null) {
            // The !! holds because custId came from this same target list, so its group exists.
            if (targetByCustId[custId]!!.size != 1 || byCustId != null && byCustId.size > 1) return null
        }
        if (byCustId != null && byCustId.size == 1) return byCustId.single()

        val key = buildAssetKey(asset) ?: return null
        val candidatesByKey = candidateByAssetKey[key]

        // targets 内该 assetKey 非唯一（重复记录）或候选不唯一：跳过
        if (targetByAssetKey[key]!!.size != 1 || candidatesByKey == null || candidatesByKey.size != 1) return null

        val candidate = candidatesByKey.single()
        val candidateCustId = normalizeAssetCode(candidate)
        // A unique key match whose custAssetsId differs from the target's is rejected.
        if (custId != null && candidateCustId != null && custId != candidateCustId) {
            return null
        }

        // A candidate without a custAssetsId is accepted on the key match alone.
        val customerId = candidateCustId ?: return candidate
        // 候选的 custId 不唯一，或已能在 targets 中按 custId 匹配时，不按 assetKey 写入
        if (candidateCustByCustId(customerId, candidateByCustId) == null) {
            return null
        }
        // If the candidate's custAssetsId also labels some target, the id path governs instead, so
        // the key match is dropped.
        val targetsWithCustId = targetByCustId[customerId]
        if (targetsWithCustId != null && targetsWithCustId.isNotEmpty()) {
            return null
        }
        return candidate
    }

    private fun candidateCustByCustId(
        custId: String,
        candidateByCustId: Map<String?, List<AssetsInfo>>,
    ): AssetsInfo? {
        // The !! holds because custId came from a candidate; singleOrNull turns duplicate ids into
        // null.
        return candidateByCustId[custId]!!.singleOrNull()
    }
}
