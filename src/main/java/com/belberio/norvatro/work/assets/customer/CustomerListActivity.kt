/*
 * Shows a paged list of customer info cards that can be filtered by customer type, registration
 * state and building, and reloads it when the community, a filter or certain bus events change.
 * The page view is bound lazily to the view model's request function. Its card factory builds
 * cards only for CustomerInfoItem models. initView builds the registration filter and wires both
 * toggle chips to their popups. initData first hands the page controller to the view model, then
 * applies the routed type list without refreshing, subscribes to statuses, events and results, and
 * ends with one refresh.
 */
package com.belberio.norvatro.work.assets.customer

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.DimenIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.norvatro.work.assets.customer.adapter.CustomerInfoCard
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.filter.FilterMultiChoicePopWindow
import com.belberio.lib.common.filter.FilterSingleChoicePopWindow
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.mixc.StateDataPageView
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.logTag
import app.res.CommonStringIds
import dialog.DialogHelper
import event.EventBus
import kotlinx.coroutines.flow.map
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/assets/customer/list")
class CustomerListActivity : BaseActivity(), PageView, ToolbarHost {
    /**
     * Injected by ARouter from the "custTypes" extra and read once in initData, where only keys
     * that match the offered type items survive.
     */
    @JvmField
    @Autowired(name = "custTypes")
    var custTypes: String? = null

    /**
     * Both popups stay null until showTypeFilter or showRegisterFilter runs. Each call replaces
     * the popup, so a chip checked before that opens nothing.
     */
    private var multiChoiceWindow: FilterMultiChoicePopWindow? = null
    private var singleChoiceWindow: FilterSingleChoicePopWindow? = null

    private val viewModel by viewModels<CustomerProfileListViewModel>()
    /**
     * The first access inflates the layout and attaches the view model and lifecycle owner so the
     * layout's data binding can observe LiveData.
     */
    private val binding by lazy {
        ActivityCustomerProfileListBinding.inflate(layoutInflater).apply {
            viewModel = this@CustomerListActivity.viewModel
            lifecycleOwner = this@CustomerListActivity
        }
    }

    /**
     * Created on first access in initData. The page loader passes each page request and its
     * callback straight to viewModel.request, and both the state view and the empty state show
     * noDataHint.
     */
    private val pageController by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView {
                    getString(CommonStringIds.noDataHint)
                },
                emptyStateFactory(getString(CommonStringIds.noDataHint))
            )
        ) { p, callback -> viewModel.request(p, callback) }.apply {
            dataProvider.cardFactory = object : CardFactory {
                override fun createItem(
                    m: CardModel<*>,
                    viewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    // The unchecked casts let one factory return a typed card. Any other item type
                    // returns null, so no card is built for it here.
                    return when (m.item) {
                        is CustomerInfoItem -> CustomerInfoCard(m as CardModel<CustomerInfoItem>, viewModel)
                        else -> null
                    } as CardItem<CardModel<*>>?
                }
            }
        }
    }

    /**
     * Resolved through ARouter on first use, which happens inside showTypeFilter.
     */
    private val communityService: ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    fun getPageView(): StateDataPageView? {
        return binding.pageView
    }

    override fun getView(): View = binding.root

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        showRegisterFilter()
        // A popup opens only when its chip becomes checked and the popup is not already showing.
        // Dismissing the popup toggles the chip back off, and that unchecked callback opens
        // nothing.
        binding.choiceType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) multiChoiceWindow?.takeIf { !it.isShowing }?.showDropDown(binding.choiceType)
        }
        binding.choiceRegister.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) singleChoiceWindow?.takeIf { !it.isShowing }
                ?.showDropDown(binding.choiceRegister)
        }
    }

    override fun initData() {
        viewModel.initController(pageController)

        showTypeFilter(custTypes, false)

        // Status 7 shows a dialog whose action triggers a refresh. Every other status goes to the
        // base handleStatus.
        viewModel.pageState.observe(this) { status ->
            Logger.d(logTag, "pageStatus ${StatusCode.nameOf(status)}")
            when (status) {
                7 -> {
                    DialogHelper.show(this) { viewModel.refresh() }
                }

                else -> {
                    handleStatus(status)
                }
            }
        }

        // This event and the two department bind events below each trigger a full refresh.
        EventBus.observe("customer_profile_update", this) {
            viewModel.refresh()
        }

        EventBus.observe("event_dept_bind_success", this) {
            viewModel.refresh()
        }
        EventBus.observe("event_dept_unbind_success", this) {
            viewModel.refresh()
        }

        // Result code 200 carries a community selection. Missing extras become empty strings and
        // BusinessType.UNKNOWN.
        results.onResult(200)
            .filterEmptyResult()
            .map { data ->
                val communityId = data.getStringExtra("communityId") ?: ""
                val communityName = data.getStringExtra("community_name") ?: ""
                val propertyForm =
                    data.getIntExtra("property_form", BusinessType.UNKNOWN.value)
                Community(communityId, communityName, propertyForm = propertyForm)
            }.collectIn(lifecycleScope) { newValue ->
                viewModel.setCommunity(newValue)
                // The building selection is cleared and its chip count set to 0 before the type
                // filter is rebuilt for the new property form. The call uses the defaults list =
                // null and refresh = true. The registration filter is then reset to its first
                // option.
                viewModel.setBuildings(emptyList())
                binding.choiceBuildings.setCount(0)
                showTypeFilter()
                showRegisterFilter()
                viewModel.refresh()
            }

        // Result code 201 carries the chosen building ids. A null list passes a null count to the
        // chip and null to the view model.
        results.onResult(201)
            .filterEmptyResult()
            .map { data ->
                data.getStringArrayListExtra("building_ids")
            }.collectIn(lifecycleScope) { buildingIds ->
                binding.choiceBuildings.setCount(buildingIds?.size)
                viewModel.setBuildings(buildingIds)
            }

        // Initial load after all observers and result collectors are in place.
        viewModel.refresh()
    }

    /**
     * A hospital property form gets a single fixed type item with key "0". Otherwise the items
     * come from the "custType" dictionary, and a missing dictionary gives an empty list. list is
     * the raw preselection, and refresh decides whether setting the types reloads the page.
     */
    private fun showTypeFilter(list: String? = null, refresh: Boolean = true) {
        val propertyForm = viewModel.community.value?.propertyForm
        val items = if (propertyForm == BusinessType.HOSPITAL.value) {
            listOf(FilterChoiceItem(key = "0", text = "医护"))
        } else {
            communityService.getDocumentType("custType")?.words?.map {
                FilterChoiceItem(key = it.wordCode, text = it.wordName)
            } ?: emptyList()
        }

        // Only keys that AssetTypeFilter accepts from list against the available item keys are
        // checked and counted. With an empty item list, no key can match any item.
        val selectedKeys = AssetTypeFilter.filterSupportedTypes(list, items.map { it.key })
        items.forEach { it.checked = selectedKeys.contains(it.key) }
        binding.choiceType.setCount(selectedKeys.size)
        viewModel.setFilterTypes(selectedKeys, refresh)
        multiChoiceWindow = FilterMultiChoicePopWindow(this).apply {
            callback = object : FilterMultiChoicePopWindow.ResultCallback {
                // A user choice updates the count and the filter types with the view model's
                // default refresh behaviour.
                override fun onChoicesSelected(choices: List<String>) {
                    binding.choiceType.setCount(choices.size)
                    viewModel.setFilterTypes(choices)
                }
            }
            setOnDismissListener { binding.choiceType.toggle() }
            replaceItems(items)
        }
    }

    /**
     * Every call resets the chip text to the title and clears the registration filter, then offers
     * three options with the empty-key option checked first.
     */
    private fun showRegisterFilter() {
        binding.choiceRegister.setText(StringUtils.getString(StringIds.registerFilterTitle))
        viewModel.setFilterRegister(null)
        singleChoiceWindow = FilterSingleChoicePopWindow(this).apply {
            listener = FilterSingleChoicePopWindow.OnItemSelectedListener { item ->
                item?.let {
                    binding.choiceRegister.setText(it.text)
                    viewModel.setFilterRegister(it)
                }
            }
            setOnDismissListener { binding.choiceRegister.toggle() }
            setData(
                mutableListOf(
                    FilterChoiceItem("", "全部", checked = true),
                    FilterChoiceItem("1", "已注册"),
                    FilterChoiceItem("0", "未注册")
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(DimenIds.customerListMenu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == WorkResourceIds.menuSearch) {
            Logger.d(logTag, "search")
            // Opens the search page with the current community's property form, or UNKNOWN when no
            // community is set.
            ARouter.getInstance()
                .build("/work/assets/customer/search")
                .withInt(
                    "property_form",
                    viewModel.community.value?.propertyForm ?: BusinessType.UNKNOWN.value
                )
                .navigation()
        }
        // The base handler runs for every item, including search.
        return super.onOptionsItemSelected(item)
    }
}
