/*
 * Produces the per-index renderer for the paged device log list, drawing one card for each loaded
 * entry.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogItem

/**
 * 分页列表项内容
 * 渲染单个设备日志卡片
 */
internal fun deviceLoggerPagingItemContent(
    pagingItems: LazyPagingItems<DeviceLogItem>,
): @Composable (LazyItemScope.(Int) -> Unit) = { idx ->
    pagingItems[idx]?.let {
        // An index whose entry is still null draws nothing.
        DeviceLogItemCard(it)
    }
}
