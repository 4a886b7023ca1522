/*
 * Callbacks the selection popup uses to request pages and report selection changes, confirmation,
 * cancellation and dismissal.
 */
package com.belberio.lib.common.filterPop.view

import com.belberio.lib.common.filterPop.SelectableFilterItem

interface SelectListener<T : SelectableFilterItem> {
    fun onRefresh(page: Int)
    fun onLoadMore(page: Int)
    fun onSelectionChanged(selectItems: List<T>)
    fun onConfirm(selectItems: List<T>)
    fun onCancel()
    fun onDismiss()
}
