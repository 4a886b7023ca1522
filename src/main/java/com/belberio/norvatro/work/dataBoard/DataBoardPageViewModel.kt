/*
 * setupWithType must run first. It hooks the cache manager to the page's lifecycle, restores
 * cached filters, applies the organisation it was given, shows the debts buttons for debts types,
 * and builds the first address. Each filter popup then writes its LiveData and calls refresh, and
 * refresh rebuilds loadUrl through resolveLoadUrl. observeFilterData writes later changes back to
 * the cache. onOrgSelected, onCommunitySelected and updateDebtsFilter only store their values, so
 * the address reflects them at the next refresh.
 */
package com.belberio.norvatro.work.dataBoard

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify
import com.belberio.lib.common.service.bean.Community
import kotlinx.coroutines.flow.flowOf

/**
 * The state of one data board page: its filters (organisation, project, time, business form,
 * work-order type, debts conditions) and the H5 address they make, which the page loads.
 */
class DataBoardPageViewModel(private val context: Context) : ViewModel() {

    /** One button of layout_condition; iconRight shows filterFour, otherwise filterSpecial. */
    data class FilterItem(
        val title: String? = null,
        val isVisible: Boolean = false,
        val isChecked: Boolean = false,
        val count: Int = 0,
        val iconRight: Boolean = false,
    )

    val pageType = MutableLiveData<String>()
    val orgInfo = MutableLiveData<OrgInfo?>()
    /**
     * Starts on the week item; onTimeRangeClick swaps in whichever time item is picked.
     */
    val timeMenu = MutableLiveData(weekMenu)
    /**
     * Holds the single chosen business form, or the whole propertyFormMenu when none or several
     * are chosen.
     */
    val propertyMenu = MutableLiveData(propertyFormMenu)
    val classify = MutableLiveData<ChoiceSystemClassify?>()
    /**
     * A plain list, so observers learn of changes through selectedCount and propertyMenu, which
     * change with it.
     */
    val selectedMenuModels = mutableListOf<TopMenuModel>()
    val selectedCount = MutableLiveData(0)
    val tabPopupShowing = MutableLiveData(false)
    val menuShowing = MutableLiveData(false)
    val pickerShowing = MutableLiveData(false)
    val rangePopupShowing = MutableLiveData(false)
    val filterMode = MutableLiveData<Int>()
    val filterOne = MutableLiveData(FilterItem())
    val filterTwo = MutableLiveData(FilterItem())
    val filterThree = MutableLiveData(FilterItem())
    val filterFour = MutableLiveData(FilterItem())
    val loadUrl = MutableLiveData<String>()

    // The condition layouts two and four read the same state under these names.
    val filterOrganization get() = orgInfo
    val filterDate get() = timeMenu
    val filterBusiness get() = propertyMenu
    val classifyChoiceResult get() = classify
    val filterOrganizationChecked get() = tabPopupShowing
    val filterDateChecked get() = menuShowing
    val filterBusinessChecked get() = pickerShowing
    val filterWorkOderChecked get() = rangePopupShowing
    val textStyle get() = filterMode

    /**
     * The chosen project; while null, no communityId is sent and button two keeps its fixed
     * default title.
     */
    private var community: Community? = null
    /**
     * While null, resolveLoadUrl adds no date, condition or charge-object parameters.
     */
    private var debtsFilter: DebtsFilterItem? = null
    private val cacheManager = DataFilterCacheManager()

    fun setupWithType(type: String, org: OrgInfo?, owner: LifecycleOwner) {
        pageType.value = type
        owner.lifecycle.addObserver(cacheManager)
        // Loading must come before restoring, since restoreToViewModel writes the loaded values
        // into this view model.
        cacheManager.loadCache(this)
        cacheManager.restoreToViewModel(this)
        // Runs after the restore, so whatever it writes here lands last.
        org?.let { cacheManager.fillOrgInfo(it, this) }
        // For the four types in debtsTypes, buttons one, two and four become visible; button three
        // keeps its hidden default. For "collect", button one takes the restored organisation
        // name.
        if (type in debtsTypes) {
            filterOne.value = FilterItem(orgInfo.value?.orgName, isVisible = true)
            filterTwo.value = FilterItem(community?.communityName ?: "全部项目", isVisible = true)
            filterFour.value = FilterItem("筛选", isVisible = true, iconRight = true)
        }
        // Gives loadUrl an address built from the restored filters before any user choice.
        refresh()
    }

    /** Keeps the chosen organisation, business forms and type in the page's cache as they change. */
    fun observeFilterData(owner: LifecycleOwner) {
        // A LiveData observer also receives the current value once the owner is active, so the
        // restored state is written back as well.
        orgInfo.observe(owner) { cacheManager.saveOrgInfo(it) }
        propertyMenu.observe(owner) { cacheManager.saveBusinessFilter(it, selectedMenuModels) }
        selectedCount.observe(owner) { cacheManager.saveBusinessSelectCount(it) }
    }

    /**
     * A null choice falls back to classifyMenu's title, or an empty string when that title is
     * null.
     */
    fun getClassifyTitle(choice: ChoiceSystemClassify?): String = choice?.title ?: classifyMenu.title.orEmpty()

    fun onOrgSelected(org: OrgInfo) {
        orgInfo.value = org
        // The title changes only while button one is visible, which is on debts pages.
        filterOne.value?.let { if (it.isVisible) filterOne.value = it.copy(title = org.orgName) }
    }

    fun onCommunitySelected(selected: Community) {
        community = selected
        filterTwo.value?.let { if (it.isVisible) filterTwo.value = it.copy(title = selected.communityName) }
    }

    fun updateDebtsFilter(item: DebtsFilterItem) {
        debtsFilter = item
        // The button is shown checked whenever the item's isRawValue is false.
        filterFour.value = filterFour.value?.copy(isChecked = !item.isRawValue)
    }

    fun onClassifySelected(choice: ChoiceSystemClassify?) {
        classify.value = choice
        refresh()
    }

    fun refresh() {
        loadUrl.value = resolveLoadUrl(businessDataUrl)
    }

    /** The H5 address with the page type and every chosen filter as query parameters. */
    fun resolveLoadUrl(url: String): String {
        // A linked map keeps insertion order, so the parameters appear in the query in this order.
        val params = linkedMapOf(
            "type" to pageType.value,
            "orgId" to orgInfo.value?.orgId,
            "communityId" to community?.communityId,
            "classifyId" to classify.value?.id,
            "propertyForms" to selectedMenuModels.mapNotNull { it.itemValue?.toString() }.joinToString(","),
        )
        // The time parameter's key is the item's itemName, or "timeValue" when that name is null.
        timeMenu.value?.let { params[it.itemName ?: "timeValue"] = it.itemValue?.toString() }
        debtsFilter?.let {
            params["startDate"] = it.selectedYearParam
            params["endDate"] = it.selectedYearMonthParam
            params["examinedCondition"] = it.examinedCondition
            params["chargeObjectType"] = it.chargeObjectTypeParam
        }
        // Null or empty values are dropped and each remaining value is Uri-encoded. Example: url
        // "board", type "debts", orgId "7", nothing else set gives "board?type=debts&orgId=7".
        val query = params.filterValues { !it.isNullOrEmpty() }
            .map { "${it.key}=${Uri.encode(it.value)}" }.joinToString("&")
        // An empty query returns url unchanged. If url already contains '?', the query is joined
        // with '&' instead.
        return if (query.isEmpty()) url else "$url${if ('?' in url) '&' else '?'}$query"
    }

    fun onOrgSelectClick(view: View) {
        ARouter.getInstance().build("/filter/organization/select")
            .withString("organization_code", orgInfo.value?.orgId)
            .withString("organization_info", orgInfo.value?.orgName)
            .navigation(view.context)
    }

    fun onTimeRangeClick(view: View) {
        // menuShowing stays true while the popup is open; onDismiss clears it.
        menuShowing.value = true
        createBuilder()
            .setDataProvider(TopMenuDataProvider(remoteSource = {
                flowOf(listOf(TopMenuModel(title = timeMenu.value?.title, itemType = 2, items = listOf(weekMenu, monthMenu), single = true)))
            }))
            .onItemClick { _, popup, item ->
                timeMenu.value = item
                // The popup is closed before refresh, so the new time item is already in timeMenu
                // when the address is rebuilt.
                popup?.dismiss()
                refresh()
            }
            .onDismiss { menuShowing.value = false }
            .createPopupWindow(view.context).show(view)
    }

    fun showBusinessFilterMenu(view: View) {
        pickerShowing.value = true
        createBuilder()
            .setDataProvider(TopMenuDataProvider(arrayOf(propertyFormMenu.id.orEmpty())).apply {
                setOnDataLoaded { cacheManager.markCheckedItems(it) }
            })
            .onSelectionChanged { _, popup, items ->
                selectedMenuModels.clear()
                selectedMenuModels.addAll(items)
                selectedCount.value = items.size
                propertyMenu.value = if (items.size == 1) items.first() else propertyFormMenu
                popup?.dismiss()
                refresh()
            }
            .onDismiss { pickerShowing.value = false }
            .createPopupWindow(view.context).show(view)
    }

    fun onSelectFilterOrganization(view: View) = onOrgSelectClick(view)
    fun onSelectFilterDate(view: View) = onTimeRangeClick(view)
    fun onSelectFilterBusiness(view: View) = showBusinessFilterMenu(view)

    fun onSelectFilterOne(view: View) = onOrgSelectClick(view)

    fun onSelectFilterTwo(view: View) {
        ARouter.getInstance().build("/work/assets/community/select").navigation(view.context)
    }

    fun onSelectFilterThree(view: View) = onTimeRangeClick(view)

    fun onSelectFilterFour(view: View) {
        // Passes the current debts filter, which may be null. The flag is true for "collect" and
        // "debts" only, so "registration" and "arrearage" send false.
        ARouter.getInstance().build("/filter/debts/filter")
            .withSerializable("RESULT_DATA", debtsFilter)
            .withBoolean("filter_collect_debt", pageType.value == "collect" || pageType.value == "debts")
            .navigation(view.context)
    }

    private companion object {
        /**
         * The page types for which setupWithType shows buttons one, two and four.
         */
        val debtsTypes = setOf("registration", "arrearage", "debts", "collect")
    }
}
