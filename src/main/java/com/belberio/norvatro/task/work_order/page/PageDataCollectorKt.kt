/*
 * Extension helpers that pick collector and collect-status entries out of a form provider's pages
 * by runtime type, and bind a collector to the merging checker.
 */
package com.belberio.norvatro.task.work_order.page

import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.FormDataGroup
import kotlinx.coroutines.flow.Flow

fun PageDataProvider<FormDataGroup>.extractCollectorItems(): List<PageDataCollector.Collector> { return pages.filterIsInstance<PageDataCollector.Collector>() }

/**
 * Filters the whole page list before testing emptiness instead of stopping at the first match.
 */
fun PageDataProvider<FormDataGroup>.hasCollectorItems(): Boolean { return pages.filterIsInstance<PageDataCollector.Collector>().isNotEmpty() }

fun PageDataProvider<FormDataGroup>.extractCollectStatusItems(): List<PageDataCollector.CollectStatus> { return pages.filterIsInstance<PageDataCollector.CollectStatus>() }

/**
 * Supplies CombineCheck as the checker.
 */
fun PageDataCollector.combineCheck(): Flow<Result<HashMap<String, Any?>>> { return collectWithChecker(CombineCheck) }
