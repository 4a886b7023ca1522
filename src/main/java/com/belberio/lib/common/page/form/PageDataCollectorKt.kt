/*
 * Helpers that pick collectors and configs out of a page's card view models by type and reduce the
 * combined per-card results into a single result.
 */
@file:JvmName("PageDataCollectorKt")

package com.belberio.lib.common.page.form

import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import kotlinx.coroutines.flow.Flow

/**
 * 对 [PageDataCollector] 的结果进行检查：有失败则返回第一个失败，否则合并所有结果
 */
fun PageDataCollector.checkResult(): Flow<Result<HashMap<String, Any?>>> =
    combineCollect { map -> combineCheck(map) }

fun PageDataProvider<CardGroupAdapter>.filterInterceptors(): List<PageDataCollector.CollectConfig> {
    return this.cardSingleViewModes().filterIsInstance<PageDataCollector.CollectConfig>()
}

fun PageDataProvider<CardGroupAdapter>.filterCollectors(): List<PageDataCollector.Collectable> {
    return this.cardSingleViewModes().filterIsInstance<PageDataCollector.Collectable>()
}

/**
 * The card view models are filtered again on every call.
 */
fun PageDataProvider<CardGroupAdapter>.hasCollectors(): Boolean {
    return this.filterCollectors().isNotEmpty()
}

private fun combineCheck(it: Array<Result<HashMap<String, Any?>>>): Result<HashMap<String, Any?>> {
    // A failure is returned unchanged. Otherwise the maps merge in collector order with later keys
    // overwriting earlier ones, so [{a=1},{a=2,b=3}] gives success({a=2,b=3}), and an empty array
    // gives an empty map.
    return it.firstOrNull { r -> r.isFailure } ?: kotlin.Result.success(
        HashMap<String, Any?>().apply {
            it.forEach { r ->
                r.getOrNull()?.let { v -> this.putAll(v) }
            }
        }
    )
}
