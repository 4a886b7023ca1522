/*
 * Holds a menu tree loaded through a fetcher, tracks which nodes are checked, and forwards item
 * clicks to a listener. fetch requests data only when the list is empty or force is set. It uses
 * the custom fetcher if present and RemoteFetcher otherwise. A non-empty result replaces the
 * items, drops all checks and notifies itemsObservable. selectDefault needs setDefault first, and
 * it checks a child of the first top-level menu only when nothing is checked yet.
 */
package com.belberio.lib.common.topMenu

import android.view.View
import androidx.collection.ArraySet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

open class TopMenuDataProvider(
    private val menuIds: Array<String> = emptyArray(),
    var fetcher: (Array<String>.() -> Flow<List<TopMenuModel>>)? = null,
) {
    private val defaultFetcher: (Array<String>.() -> Flow<List<TopMenuModel>>) = RemoteFetcher

    private val items: ArrayList<TopMenuModel> = arrayListOf()
    var itemClickListener: (View?.(TopMenuModel) -> Unit)? = null
    val itemsObservable = asObservable(items)

    private var defaultIndex: Int? = null

    var checkable: Boolean = false

    private val checkedItems: ArraySet<TopMenuModel> = ArraySet()

    val menuItems: List<TopMenuModel>
        get() = items

    val checkedSet: Set<TopMenuModel>
        get() = checkedItems

    val quickMenus: List<TopMenuModel>
        get() {
            val result = arrayListOf<TopMenuModel>()
            collectQuickMenus(items, result)
            return result
        }

    /**
     * Walks depth-first in pre-order: a valid quick-menu node is added before its descendants are
     * visited, so a parent precedes its children in result.
     */
    fun collectQuickMenus(nodes: List<TopMenuModel>?, result: ArrayList<TopMenuModel>) {
        if (nodes.isNullOrEmpty()) return

        nodes.forEach {
            if (it.quickMenu && it.isValidNode()) {
                result.add(it)
            }
            collectQuickMenus(it.getItems(), result)
        }
    }


    /**
     * Removing before adding makes the return true for any valid item, whether or not it was
     * already checked; invalid nodes are refused, and the node's own flag is not changed here.
     */
    fun checkItem(item: TopMenuModel): Boolean {
        if (!item.isValidNode()) return false

        if (checkedItems.contains(item)) {
            checkedItems.remove(item)
        }
        return checkedItems.add(item)
    }

    fun uncheckItem(item: TopMenuModel): Boolean {
        return checkedItems.remove(item)
    }

    fun clearChecked() {
        checkedItems.forEach { it.setChecked(false) }
        checkedItems.clear()
    }

    /**
     * Keeps item as the only checked node if it was checked before; otherwise nothing is left
     * checked.
     */
    fun restoreChecked(item: TopMenuModel) {
        val isChecked = checkedItems.contains(item)
        clearChecked()
        if (isChecked) {
            item.setChecked(true)
            checkedItems.add(item)
        }
    }

    fun selectDefault() {
        val defIndex = defaultIndex ?: return

        // Skips when something is already checked, so a user choice is never overridden; an index
        // outside the first menu's children selects nothing.
        if (checkedItems.isNotEmpty() || items.isEmpty() || items[0].getItems().isNullOrEmpty()) return

        val candidate = items[0].getItems()?.getOrNull(defIndex) ?: return
        checkItem(candidate)
        candidate.setChecked(true)

        notifyItemClick(null, candidate)
    }

    open fun fetch(
        force: Boolean = false,
        newIds: Array<String>? = null,
    ): Flow<List<TopMenuModel>> {
        // 仅在当前没有数据或强制刷新时才请求
        return flowOf(items).filter {
            // Example: with items already loaded and force false, the filter drops the single
            // emission, so the flow completes without calling any fetcher.
            it.isEmpty() || force
        }.flatMapConcat {
            fetcher?.invoke(newIds ?: menuIds) ?: defaultFetcher.invoke(newIds ?: menuIds)
        }.onEach {
            // An empty or null result leaves the current items and checks untouched.
            if (!it.isNullOrEmpty()) {
                items.clear()
                checkedItems.clear()
                items.addAll(it)
                itemsObservable.notifyChange()
            }
        }
    }

    fun notifyItemClick(view: View?, item: TopMenuModel) {
        itemClickListener?.invoke(view, item)
    }

    /**
     * 当 selectDefault() 被触发时，默认选中第一个菜单下 items[index] 的值。
     *
     * @param index 默认选中的下标，默认为 0
     */
    fun setDefault(index: Int = 0): TopMenuDataProvider {
        defaultIndex = index
        return this
    }

    companion object {
        val Default: TopMenuDataProvider = TopMenuDataProvider()
    }
}
