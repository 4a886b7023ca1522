/*
 * Fills a lazy list with the paged device log cards, then adds at most one status row based on the
 * paging data's refresh state.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogItem

/**
 * 懒加载列表构建器扩展函数
 * 根据分页加载状态显示列表内容或加载状态
 */
internal fun deviceLoggerScreenContentLazyList(
    pagingItems: LazyPagingItems<DeviceLogItem>,
): LazyListScope.() -> Unit = {
    items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey(deviceLoggerScreenContentKeySelector),
        itemContent = deviceLoggerPagingItemContent(pagingItems)
    )

    // 处理加载状态
    when (pagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            // The loading row is added after the cards, so during a refresh the spinner shows
            // below any entries already listed.
            item(content = ComposableSingletonsDeviceLoggerScreenKt.loadingItem)
        }

        is LoadState.Error -> {
            // Only refresh errors add this row, because the append state is never checked.
            item(content = ComposableSingletonsDeviceLoggerScreenKt.loadFailedItem)
        }

        else -> Unit // 未在加载且无错误时不显示额外提示
    }
}
