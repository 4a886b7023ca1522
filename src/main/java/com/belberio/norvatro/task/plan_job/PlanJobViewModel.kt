/*
 * Drives the plan-job list screen. It holds the community, quick filter tags, the filter popup and
 * the sort popup, and turns them into request parameters. Every change to a selection goes through
 * refresh, which calls injectContext on the page context and then reloads through the page
 * controller. Both steps need setPageController to have been called first. The quick tag row and
 * the filter popup share quickMenuProvider and selectedItems. hasFilters and sortSelected drive
 * highlighting: each is set while its popup is open and recomputed when the popup is dismissed.
 */
package com.belberio.norvatro.task.plan_job

import android.app.Activity
import android.view.View
import android.widget.Checkable
import androidx.collection.ArraySet
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.menus.toggleSingleMenuItem
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.page.PageViewModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import density.DensityUtils
import app.report.ReportManager
import sort.SortMenuRepository
import java.util.HashMap

class PlanJobViewModel : ViewModel() {
    private val quickMenuProvider: TopMenuDataProvider =
        TopMenuDataProvider(
            arrayOf(
                "plan_job_status",
                "plan_job_template_type",
                "plan_job_date_choose"
            )
        )
    /**
     * Feeds only the sort popup, and the item chosen there becomes sortType in injectContext.
     */
    private val sortMenuProvider: TopMenuDataProvider =
        TopMenuDataProvider(
            remoteSource = {
                SortMenuRepository.load(SortMenuRepository.defaultMenus(), true, "sortType")
            }
        ).setDefault()

    private var selectedSortMenu: TopMenuModel? = null

    val quickMenuAdapter = QuickMenuTagAdapter(quickMenuProvider.getQuickMenus())

    init {
        // The listener uses selectedItems, which is declared further down. This works because the
        // listener only runs on a click, after construction has finished.
        quickMenuAdapter.setOnItemClickListener { _, v, position ->
            val menu = quickMenuAdapter.getItem(position)
            // This returns the new checked state. It reads that state from the view when the view
            // is Checkable, and otherwise from the model.
            val checked =
                quickMenuAdapter.toggleSingleMenuItem(
                    position,
                    if (v is Checkable) v.isChecked else menu.isChecked,
                    quickMenuProvider
                )
            if (checked) {
                selectedItems.add(menu)
            } else {
                selectedItems.remove(menu)
            }
            refresh()
        }
        // Reloads the tag row whenever the provider's items change, for example after the fetch in
        // setCommunity.
        quickMenuProvider.getItemsObservable().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                quickMenuAdapter.setList(quickMenuProvider.getQuickMenus())
            }
        })
    }

    /**
     * Does nothing until setPageController has supplied a controller.
     */
    private fun refresh() {
        // 先更新请求参数到分页控制器
        pageController?.getPageContext()?.let {
            injectContext(it)
        }

        // 再请求数据并刷新列表
        pageController?.getController()?.refresh()
    }

    /**
     * The service is looked up on first use. communityCount asks the service again on every read.
     */
    private val serviceLazy: Lazy<ICommunityService> = lazy {
        ARouter
            .getInstance()
            .navigation(ICommunityService::class.java)
    }

    val communityService: ICommunityService
        get() = serviceLazy.value

    val communityCount: Int
        get() = communityService.getCommunityCount()

    val communityLiveData = MutableLiveData<Community>()
    private var pageController: PageViewModel? = null

    private val selectedItems = ArraySet<TopMenuModel>()
    val hasFilters = MutableLiveData(selectedItems.isNotEmpty())
    val sortSelected = MutableLiveData(selectedSortMenu != null)

    /**
     * Rebuilds the parameters from scratch. communityIds is an empty list when there is no
     * community or its id is blank, and otherwise a one-element list. sortType falls back to 1
     * when no sort item is chosen. The filter items are merged last, so any key they produce
     * overrides those two.
     */
    fun injectContext(instance: HashMap<Any, Any>) {
        instance.clear()
        instance["communityIds"] =
            if (communityLiveData.value?.communityId.isNullOrEmpty()) {
                emptyList<String>()
            } else {
                listOf(communityLiveData.value!!.communityId)
            }

        instance["sortType"] = selectedSortMenu?.itemValueInt(1) ?: 1
        instance.putAll(selectedItems.toParamMap())
        Logger.verbose("PlanJob", "injectContext: $this")
    }

    fun showFilterPopup(anchor: View) {
        hasFilters.value = true
        // onClick clears every filter, and onSelectionChanged replaces the filters with the
        // popup's choice. Both then dismiss the popup, redraw the tag row with its new checked
        // states, and reload. onItemClick only reports the menu's tracking code, and ids missing
        // from menuCodes are skipped.
        createBuilder()
            .setSize(DensityUtils.dp2px(anchor.context, 394f))
            .setDataProvider(quickMenuProvider)
            .onClick { _, controller ->
                selectedItems.clear()
                controller?.dismiss()
                quickMenuAdapter.notifyDataSetChanged()
                refresh()
            }
            .onSelectionChanged { _, controller, topMenuModels ->
                selectedItems.clear()
                selectedItems.addAll(topMenuModels)
                controller?.dismiss()
                quickMenuAdapter.notifyDataSetChanged()
                refresh()
            }.onItemClick { _, _, model ->
                model.id?.let { id ->
                    menuCodes[id]?.let { code ->
                        ReportManager.trackPageEvent(code)
                    }
                }
            }.onDismiss { hasFilters.value = selectedItems.isNotEmpty() }
            .createPopupWindow(anchor.context)
            .show(anchor)
    }

    fun onSearchClick(view: View) {
        ReportManager.trackPage(view.context, "x04003007")
        ARouter
            .getInstance()
            .build("/task/work_order/go/search")
            .withInt("search_type", 12)
            .navigation()
    }

    fun onCommunityClick(view: View) {
        ReportManager.trackPage(view.context, "x04003002")
        // Nothing opens when there is no community to choose from.
        if (communityCount <= 0) return
        val activity = view.context
        // The picker is started with a request code, which needs an Activity, so other contexts
        // are ignored.
        if (activity is Activity) {
            ARouter
                .getInstance()
                .build("/work/assets/community/select")
                .withBoolean("community_all", true)
                .navigation(activity, 291)
        }
    }

    fun setPageController(controller: PageViewModel?) {
        pageController = controller
    }

    fun showSortPopup(view: View) {
        ReportManager.trackPage(view.context, "x04003003")
        sortSelected.value = true
        createBuilder()
            .onItemClick { v, controller, topMenuModel ->
                selectedSortMenu = topMenuModel
                // The chosen item is stored even when no view is passed. Only a call that has a
                // view dismisses the popup and reloads.
                if (v != null) {
                    controller?.dismiss()
                    refresh()
                }
            }
            .setDataProvider(sortMenuProvider)
            .onDismiss {
                sortSelected.value = selectedSortMenu != null
            }
            .createPopupWindow(view.context)
            .show(view)
    }

    fun setCommunity(it: Community?) {
        // Collecting with an empty body only starts the quick-menu fetch. The new items reach the
        // adapter through the callback set up in init.
        quickMenuProvider.fetch().collectIn(viewModelScope) { }
        communityLiveData.value = it
        // The list controller is cleared before reloading with the new community's parameters.
        pageController?.getController()?.clear()
        refresh()
    }
}
