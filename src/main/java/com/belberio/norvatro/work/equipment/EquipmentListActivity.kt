/*
 * Shows a paged list of equipment split into category tabs, with the view model supplying the
 * tabs, page data, page status and current community. The lazily built page controller forwards
 * each page request to the view model and turns EquipmentListItem models into EquipmentListCard
 * rows. initData attaches that controller before it sets up any observers. Tab data rebuilds the
 * TabLayout, and selecting a tab passes its EquipmentTabItem to onTabChange. A community returned
 * under request code 200 goes to updateCommunity, and the search menu opens the search route with
 * the current community id.
 */
package com.belberio.norvatro.work.equipment

import android.annotation.SuppressLint
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityEquipmentListBinding
import com.belberio.norvatro.work.equipment.model.EquipmentListItem
import com.belberio.norvatro.work.equipment.model.EquipmentTabItem
import com.belberio.norvatro.work.equipment.viewModel.EquipmentListCard
import com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.mixc.StateDataPageView
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.google.android.material.tabs.TabLayout
import common.R as CommonR
import kotlinx.coroutines.flow.map
import router.Router
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/device_management/list")
class EquipmentListActivity : BaseActivity(), ToolbarHost, PageView {

    private val viewModel by viewModels<EquipmentViewModel>()

    /**
     * Built lazily so the view model and lifecycle owner are set on the binding before any layout
     * expression reads them; the lifecycle owner lets bound LiveData refresh the views.
     */
    private val binding by lazy {
        ActivityEquipmentListBinding.inflate(layoutInflater).apply {
            this.viewModel = this@EquipmentListActivity.viewModel
            this.lifecycleOwner = this@EquipmentListActivity
        }
    }

    val pageView: StateDataPageView get() = binding.pageView

    /**
     * Created on first access, which is the attach call in initData; building it also binds the
     * page view to the view model's request method.
     */
    private val pageController by lazy {
        val stateController = createStateView()
        val pageInit = StateDataPageInit(
            stateController,
            emptyStateFactory(
                getString(CommonR.string.equipment_list_fail),
                CommonR.drawable.icon_page_state
            )
        )
        binding.pageView.bindPage(pageInit) { requestPage, callback ->
            viewModel.request(requestPage, callback)
        }.also { pageHelper ->
            pageHelper.dataProvider.cardFactory = CardFactory { model, group ->
                if (model.item is EquipmentListItem) {
                    // The cast cannot be checked at runtime because of generic erasure; the item
                    // type test above is what makes it hold.
                    @Suppress("UNCHECKED_CAST")
                    return@CardFactory EquipmentListCard(model as CardModel<EquipmentListItem>, group) as CardItem<CardModel<*>>
                }
                return@CardFactory null
            }
        }
    }

    override fun getView(): View = binding.root

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.attach(pageController)

        // If the selected tab is null, the label shows the text "null" after the prefix.
        viewModel.selectedTabLiveData.observe(this, {
            binding.tvDeviceNumber.text = "设备总数:${it?.total}"
        })

        viewModel.pageState.observe(this) { pageStatus ->
            Logger.d(simpleName, "pageStatus ${StatusCode.nameOf(pageStatus)}")
            // Status 6 shows a fixed error picture and message with no actions, status 7 shows an
            // error whose retry reloads the tabs through freshTabs, and every other status goes to
            // the base handleStatus.
            when (pageStatus) {
                6 -> {
                    showCustomState(CommonR.drawable.icon_request_error, getString(CommonR.string.equipment_list_fail), null, null, null)
                }
                7 -> {
                    showError(null, true) {
                        viewModel.freshTabs()
                    }
                }
                else -> {
                    handleStatus(pageStatus)
                }
            }
        }

        // Switch to the community returned by a result with request code 200
        results.onResult(200).filterEmptyResult().map {
            // A missing extra becomes an empty string, so the Community is always built, even with
            // blank fields.
            Community(
                it.getStringExtra("communityId") ?: "",
                it.getStringExtra("community_name") ?: ""
            )
        }.collectIn(lifecycleScope) {
            viewModel.updateCommunity(it)
        }

        viewModel.tabsLiveData.observe(this) { tabs ->
            binding.indicator.removeOnTabSelectedListener(tabSelectListener)
            binding.indicator.removeAllTabs()
            binding.indicator.visibility = if (tabs.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (tabs.isNullOrEmpty().not()) {
                tabs?.forEach {
                    // Passing false adds each tab unselected, so no selection fires while the list
                    // is built.
                    binding.indicator.addTab(binding.indicator.newTab().setText(it.categoryName).setTag(it), false)
                }
                // The label starts from the first tab's total, and the selected-tab observer
                // updates it later.
                binding.tvDeviceNumber.text = "设备总数:${tabs?.firstOrNull()?.total}"
                // Once laid out, scroll to and select the first tab
                binding.indicator.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself makes this run once per tab update rather than on every
                        // later layout pass.
                        binding.indicator.removeOnLayoutChangeListener(this)
                        binding.indicator.setScrollPosition(0, 0f, true)
                        // This runs after the listener is attached again below, so selecting tab 0
                        // calls onTabChange for the first category.
                        binding.indicator.selectTab(binding.indicator.getTabAt(0))
                    }
                })
            }
            binding.indicator.addOnTabSelectedListener(tabSelectListener)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    fun hideActionBarTitle() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning the super result lets the base class handle items not matched here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_search -> {
                Logger.d(simpleName, "search")
                // communityId is null when no community has been loaded yet.
                Router.getInstance().build("/work/go/device_management/search")
                    .withString("communityId", viewModel.communityLiveData.value?.communityId)
                    .navigation()
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * One lazy instance is used, so the remove and add calls in the tabs observer act on the same
     * listener.
     */
    private val tabSelectListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? EquipmentTabItem)?.let {
                    viewModel.onTabChange(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
    }

}
