package com.belberio.norvatro.task.plan_job

import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.lib.common.constant.DevicePlanJobType
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.page.PageViewModel
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DevicePlanJobViewModel : ViewModel() {
    private var pageManager: PageViewModel? = null
    private var pageParams: HashMap<String, Any>? = null
    private var extraParams: Map<Any, Any>? = null
    private val selectedMenus = ArraySet<TopMenuModel>()
    private var pageName: String = "default"
    val adapter by lazy {
        QuickMenuTagAdapter(null).apply {
            setOnItemClickListener { _, _, pos ->
                val item = getItem(pos)
                item.isChecked = !item.isChecked
                notifyItemChanged(pos)
                if (item.isChecked) {
                    selectedMenus.add(item)
                } else {
                    selectedMenus.remove(item)
                }
                // Each tap reloads the page at once with the updated selection as request
                // parameters.
                loadPage(pageName)
            }
        }
    }

    private val menuProvider = TopMenuDataProvider().apply {
        // With no page parameters the fetch yields an empty list, and start then falls back to the
        // built-in menus for the page name.
        remoteSource = {
            pageParams?.let {
                PlanJobApiService.getInstance().queryDeviceRelatedJobMenu(it).map { result ->
                    result.data ?: emptyList()
                }
            } ?: flowOf(emptyList())
        }
    }

    fun setOnPullRefreshListener() {
        val pManager = pageManager ?: return
        // Without a bound page manager or a controller for this page, no refresh listener is set.
        val controller = pManager.getController(pageName) ?: return
        controller.setRefreshCallback {
            // Empty menu results are filtered out, so a failed or empty refresh leaves the current
            // tags and selection untouched; it[0] is only read when the list has an element.
            menuProvider.fetch(true).filter { it.isNotEmpty() }.collectIn(this@DevicePlanJobViewModel.viewModelScope) {
                val selectedIds = ArraySet<TopMenuModel>()
                // Matching goes by itemValue, not identity, because the fetched items are new
                // objects. Menus with equal itemValue, including two nulls, count as the same
                // choice.
                it[0].items?.forEach { menu ->
                    selectedMenus.forEach { selected ->
                        if (menu.itemValue == selected.itemValue) {
                            menu.isChecked = true
                            selectedIds.add(menu)
                        }
                    }
                }
                // Rebuilds the selection from the refreshed items so it holds the new objects, and
                // drops any earlier choice whose itemValue is gone. Without this, selectedMenus
                // would keep stale instances that the adapter no longer shows.
                selectedMenus.clear()
                selectedMenus.addAll(selectedIds)
                adapter.setList(it[0].items)
            }
        }
    }

    fun start(params: HashMap<String, Any>?, extraParams: Map<Any, Any>?, pageName: String) {
        this.pageParams = params
        this.extraParams = extraParams
        this.pageName = pageName

        menuProvider.fetch().collectIn(viewModelScope) { list ->
            val menuItems = if (list.isEmpty()) {
                when (pageName) {
                    DevicePlanJobType.UNCLAIMED_TASK.value -> listOf(TopMenuModel(title = "指定我认领"), TopMenuModel(title = "其他可认领"))
                    DevicePlanJobType.TASK_CLAIMED.value -> listOf(
                        TopMenuModel(title = "进行中", itemName = "statues", itemValue = "Doing", isChecked = true),
                        TopMenuModel(title = "未开始", itemName = "statues", itemValue = "UnStarted"),
                        TopMenuModel(title = "已完结", itemName = "statues", itemValue = "Done"),
                    )
                    DevicePlanJobType.TOTAL_ALL.value -> listOf(
                        TopMenuModel(title = "进行中", itemName = "statues", itemValue = "Doing", isChecked = true),
                        TopMenuModel(title = "未开始", itemName = "statues", itemValue = "UnStarted"),
                        TopMenuModel(title = "已暂停", itemName = "statues", itemValue = "Pause"),
                        TopMenuModel(title = "已完结", itemName = "statues", itemValue = "Done"),
                    )
                    else -> null
                }
            } else {
                list[0].items
            }

            // The pre-checked menus become the active filter
            menuItems?.forEach {
                if (it.isChecked) selectedMenus.add(it)
            }

            adapter.setList(menuItems)
        }
        // This runs right after collection starts, so the first load can go out before the menus
        // arrive and before any pre-checked items reach selectedMenus.
        loadPage(pageName)
    }

    fun loadPage(pageName: String) {
        // The page context is cleared and rebuilt each time, so a filter that is no longer
        // selected never lingers in the request.
        val pContext = pageManager?.getPageContext(pageName)
        pContext?.apply {
            clear()
            extraParams?.let { putAll(it) }
            putAll(selectedMenus.toParamMap())
        }
        pageManager?.getController(pageName)?.refresh()
    }

    fun bindPageManager(pageManager: PageViewModel?) {
        this.pageManager = pageManager
    }
}
