/*
 * DiffUtil item callback for a mixed list that routes each comparison to the callback registered
 * for the item's runtime class. Delegation happens only when the old and new items have the same
 * class and a callback exists for that class; otherwise each method uses a fixed fallback.
 */
package com.belberio.lib.common.page

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * desc: 多种类型的DiffCallback
 */
class MultiTypeDiffCallback(private val itemCallbacks: Map<Class<*>, DiffUtil.ItemCallback<PageMultiTypeItem<AnyItem>>>) :
    DiffUtil.ItemCallback<PageMultiTypeItem<AnyItem>>() {

    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(
        oldItem: PageMultiTypeItem<AnyItem>,
        newItem: PageMultiTypeItem<AnyItem>
    ): Boolean {
        if (oldItem.javaClass == newItem.javaClass) {
            itemCallbacks[oldItem.javaClass]?.let {
                return it.areItemsTheSame(oldItem, newItem)
            }
        }
        // The fallback for differing classes or no registered callback counts the items as the
        // same, so DiffUtil goes on to compare their contents.
        return true
    }

    override fun areContentsTheSame(
        oldItem: PageMultiTypeItem<AnyItem>,
        newItem: PageMultiTypeItem<AnyItem>
    ): Boolean {
        if (oldItem.javaClass == newItem.javaClass) {
            itemCallbacks[oldItem.javaClass]?.let {
                return it.areContentsTheSame(oldItem, newItem)
            }
        }
        // The fallback compares the two items with equals.
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: PageMultiTypeItem<AnyItem>,
        newItem: PageMultiTypeItem<AnyItem>
    ): Any? {
        if (oldItem.javaClass == newItem.javaClass) {
            itemCallbacks[oldItem.javaClass]?.let {
                return it.getChangePayload(oldItem, newItem)
            }
        }
        // With a null payload, DiffUtil dispatches the change without partial-update data.
        return null
    }
}
