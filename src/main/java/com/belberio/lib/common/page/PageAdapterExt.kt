package com.belberio.lib.common.page

/**
 * 更新加载更多的状态。
 *
 * @param isLoadMore 为 true 时将加载更多标记为失败，否则启用加载更多。
 */
fun PageMultiTypeAdapter.setLoadMoreEnabled(isLoadMore: Boolean) {
    // Passing true marks the current load-more request as failed so the user can retry.
    if (isLoadMore) loadMoreModule.loadMoreFail()
    else loadMoreModule.isEnableLoadMore = true
}

/**
 * 更新列表数据的通用方法。
 * 根据 [isLoadMore] 追加或替换数据，
 * 并根据 [items] 的数量决定是否结束加载更多。
 *
 * @param items 新的列表项
 * @param isLoadMore 是否为加载更多（追加数据）
 */
fun PageMultiTypeAdapter.setItems(
    items: List<PageMultiTypeItem<AnyItem>>,
    isLoadMore: Boolean
) {
    if (isLoadMore) {
        addData(items)
        loadMoreModule.loadMoreComplete()
    } else {
        setList(items)
        loadMoreModule.isEnableLoadMore = true
    }

    // Fewer than 10 new items is taken as the last page; the end footer is hidden when the whole
    // list holds fewer than 10 rows.
    if (items.size < 10) {
        loadMoreModule.loadMoreEnd(data.size < 10)
    }
}
