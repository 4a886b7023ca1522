/*
 * Holds a menu tree fetched from a remote source or a disk-backed cache, tracks which nodes are
 * selected, and reports selections through a click callback. fetch loads items only when the list
 * is empty or a reload is forced; it then replaces the list, clears the selection and notifies
 * observers. applyDefaultSelection works on the loaded items, so it is only useful after a fetch
 * has filled them. Selection is kept in selectedItems apart from each model's isChecked flag;
 * clearSelection, restoreSelection and the index-based default keep both in step, but select alone
 * does not.
 */
package com.belberio.lib.common.filter.topMenu

import android.text.TextUtils
import android.view.View
import androidx.collection.ArraySet
import com.blankj.utilcode.util.CacheDiskUtils
import com.belberio.lib.common.cache.CacheTarget
import com.belberio.lib.common.cache.cacheControl
import com.belberio.lib.common.cache.create
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.gson.SafeGsonAccess
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * menuIds are used whenever fetch gets no newIds; a non-null remoteSource replaces the built-in
 * cached request entirely.
 */
open class TopMenuDataProvider(
    private val menuIds: Array<String> = emptyArray(),
    private val tenantId: String? = null,
    private val requestKey: String? = null,
    var remoteSource: ((Array<String>) -> Flow<List<TopMenuModel>>)? = null
) {
    private var defaultIndex: Int? = null
    private var onItemClick: ((View?, TopMenuModel) -> Unit)? = null
    private var onDataLoaded: ((List<TopMenuModel>) -> Unit)? = null
    private var loading = false

    private val items = arrayListOf<TopMenuModel>()
    private val selectedItems = ArraySet<TopMenuModel>()

    /**
     * Observers learn of new items only through the notifyChange call in fetch.
     */
    private val observableItems: ObservableTopMenu<Collection<TopMenuModel>> = items.toObservable()

    fun setDefault(index: Int = 0): TopMenuDataProvider {
        defaultIndex = index
        return this
    }

    fun setOnItemClick(onItemClick: ((View?, TopMenuModel) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    fun setOnDataLoaded(onDataLoaded: ((List<TopMenuModel>) -> Unit)?) {
        this.onDataLoaded = onDataLoaded
    }

    fun select(item: TopMenuModel): Boolean {
        if (!item.isValidNode()) {
            return false
        }
        // Removing first means add always succeeds afterwards, so any valid node returns true,
        // even one that was already selected.
        if (selectedItems.contains(item)) selectedItems.remove(item)
        return selectedItems.add(item)
    }

    fun deselect(item: TopMenuModel) = selectedItems.remove(item)

    fun getSelected(): Set<TopMenuModel> = selectedItems

    /**
     * Walks the whole tree depth-first and fires the click callback once per checked node,
     * recursing into children even when the parent is unchecked.
     */
    fun selectCheckedItems(list: List<TopMenuModel>?) {
        list?.forEach {
            if (it.isChecked) {
                select(it)
                notifyItemClick(null, it)
            }
            selectCheckedItems(it.items)
        }
    }

    /**
     * Only the given item survives, and only if it was selected before; otherwise the call just
     * clears every selection.
     */
    fun restoreSelection(item: TopMenuModel) {
        val selected = selectedItems.contains(item)
        clearSelection()
        if (selected) {
            item.isChecked = true
            selectedItems.add(item)
        }
    }

    fun clearSelection() {
        selectedItems.apply {
            forEach { it.isChecked = false }
            clear()
        }
    }

    fun applyDefaultSelection() {
        // Only the first top-level node and its descendants are scanned for checked flags, after
        // onDataLoaded has been given the full list.
        if (defaultIndex == null) { // default select first checked item
            onDataLoaded?.invoke(items)
            items.getOrNull(0)?.let {
                if (it.isChecked) {
                    select(it)
                    notifyItemClick(null, it)
                }
                selectCheckedItems(it.items)
            }
        } else if (selectedItems.isEmpty()) { // default select item in second level
            items.firstOrNull()?.items?.getOrNull(defaultIndex!!)?.let {
                select(it)
                it.isChecked = true
                notifyItemClick(null, it)
            }
        }
    }

    /**
     * Pre-order traversal, so a quick-menu parent is listed before any quick-menu children.
     */
    fun collectQuickMenus(list: List<TopMenuModel>?, output: ArrayList<TopMenuModel>) {
        if (list.isNullOrEmpty()) return
        for (item in list) {
            if (item.quickMenu && item.isValidNode()) output.add(item)
            collectQuickMenus(item.items, output)
        }
    }

    fun getQuickMenus(): List<TopMenuModel> {
        val output = arrayListOf<TopMenuModel>()
        collectQuickMenus(items, output)
        return output
    }

    fun getItemsObservable() = observableItems
    fun getItems(): List<TopMenuModel> = items

    /**
     * flowOf(items) emits the current list once, and the filter drops it unless the list is empty
     * or force is true, so a loaded provider emits nothing without force.
     */
    open fun fetch(force: Boolean = false, newIds: Array<String>? = null): Flow<List<TopMenuModel>> =
        flowOf(items)
            .filter { it.isEmpty() || force }
            .flatMapLatest { (newIds ?: menuIds).let { ids -> remoteSource?.invoke(ids) ?: remoteFetcher(ids) } }
            .onEach {
                // An empty result leaves the previous items and selection untouched.
                if (it.isNotEmpty()) {
                    items.apply {
                        clear()
                        // Old selections are dropped because they refer to models from the
                        // replaced list.
                        selectedItems.clear()
                        addAll(it)
                    }
                    observableItems.notifyChange()
                }
            }

    fun notifyItemClick(view: View?, item: TopMenuModel) {
        onItemClick?.invoke(view, item)
    }

    fun isLoading() = loading

    private fun remoteFetcher(ids: Array<String>) = flowOf(ids).flatMapLatest { remote(it) }

    private fun remote(ids: Array<String>): Flow<List<TopMenuModel>> {
        // No ids means no request and no cache entry, just an empty list.
        if (ids.isEmpty()) return flowOf(emptyList())

        // cached as JSON under the joined ids plus tenant id
        val flowCache = create<ResponseResult<List<TopMenuModel>>>("${ids.joinToString()}${tenantId.orEmpty()}")
            .setReadFun { key: String ->
                val json = CacheDiskUtils.getInstance().getString(key)
                // A missing cache entry reads as null rather than as a parsed result.
                if (TextUtils.isEmpty(json)) {
                    null
                } else {
                    SafeGsonAccess.getGson().fromJson<CacheTarget<ResponseResult<List<TopMenuModel>>>>(
                        json,
                        object : TypeToken<CacheTarget<ResponseResult<List<TopMenuModel>>>>() {}.type
                    )
                }
            }
            .setSaveFun { key: String, model: CacheTarget<ResponseResult<List<TopMenuModel>>> ->
                CacheDiskUtils.getInstance().put(key, SafeGsonAccess.getGson().toJson(model))
            }
            .setStrategy(4)
            .build()
        // The cache key built above and the request both use the same ids and tenantId; a response
        // with null data becomes an empty list.
        val fetcher = TopMenuDataRequest.instance.fetchTopMenus(TopMenuDataRequest.Request(ids, tenantId, requestKey))
        return fetcher.cacheControl(flowCache)
            .map { it.data ?: emptyList() }
    }

    companion object {
        const val DEFAULT_LIMIT = 8

        /**
         * Has no ids, so its fetch yields an empty list and changes nothing unless remoteSource is
         * set or newIds are passed.
         */
        private val DEFAULT_INSTANCE = TopMenuDataProvider(emptyArray())

        fun getInstance() = DEFAULT_INSTANCE
    }

}
