/*
 * Shows a paged list of decorate records with a tab row, a radio group and building and company
 * choosers, all rebuilt from LiveData that DecorateListViewModel publishes. The page view is bound
 * lazily to viewModel::request, and initData hands that controller to viewModel.init, which lets
 * the view model drive loading and paging. Results from other screens arrive under codes 200, 201
 * and 202. Each stores a community, buildings, service networks or companies in the view model,
 * and the last two then call freshTabs. EventBus events either refresh the list or fetch a
 * record's contacts and offer to dial one of them.
 */
package com.belberio.norvatro.work.decorate

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.databinding.ActivityDecorateListBinding
import com.belberio.norvatro.work.databinding.RadioButtonBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.norvatro.work.decorate.bean.DecorateCompany.Companion.countNonDefault
import com.belberio.norvatro.work.decorate.bean.DecorateCompany.Companion.getCompanyTitle
import com.belberio.norvatro.work.decorate.bean.DecorateContactItem
import com.belberio.norvatro.work.decorate.bean.DecorateItem
import com.belberio.norvatro.work.decorate.dialog.DecorateContactBottomSheet
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.mixc.StateDataPageView
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.google.android.material.tabs.TabLayout
import dialog.DialogHelper
import event.ConsumableEvent
import event.EventBus
import app.res.StringIds
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.belberio.lib.utils.extensions.logTag

/**
 * The route path lets other modules open this screen through ARouter without a direct class
 * reference.
 */
@Route(path = "/work/decorate_manager/go/list")
class DecorateListActivity : BaseActivity(), PageView, ToolbarHost {
    private val viewModel by viewModels<DecorateListViewModel>()
    /**
     * The binding gets the view model and this activity as lifecycle owner, so layout binding
     * expressions follow the view model's LiveData.
     */
    private val binding by lazy {
        ActivityDecorateListBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this@DecorateListActivity
        }
    }
    /**
     * The empty and state views both show the emptyContent string. The first access to
     * pageController also inflates the binding if that has not happened yet.
     */
    private val pageController by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView { getString(StringIds.emptyContent) },
                emptyStateFactory(getString(StringIds.emptyContent))
            ), viewModel::request
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The search action opens the search route but still returns the superclass result, so the
     * selection is not marked as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            Logger.d(logTag, "search")
            ARouter.getInstance().build("/work/decorate_manager/go/search").navigation()
        }
        return super.onOptionsItemSelected(item)
    }

    val pageView: StateDataPageView
        get() = binding.pageView
    override fun getView(): View = binding.root
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onStart() {
        super.onStart()
    }

    override fun initView() {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }

        // Status 7 shows a retry dialog whose action calls refresh. Every other status goes to
        // handleStatus, and because of the non-null assertion a null status throws a
        // NullPointerException.
        viewModel.loadState.observe(this) { integer: Int? ->
            Logger.d(logTag, "pageStatus ${StatusCode.nameOf(integer)}")
            when (integer) {
                7 -> DialogHelper.showRetry(this) {
                    viewModel.refresh()
                }
                else -> handleStatus(integer!!)
            }
        }

        // Tabs are cleared and rebuilt on every emission. Each tab's tag holds the item code, and
        // the selection listener below reads it back.
        viewModel.tabCounts.observe(this) {
            Logger.d(logTag, "tabs observe $it")
            binding.run {
                indicator.run {
                    removeAllTabs()
                    it.forEach { item ->
                        addTab(
                            indicator.newTab().setText(item.getDisplayText())
                                .setTag(item.code)
                        )
                    }
                }
            }
        }
        binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag is cast to String, so a tab tagged with any other type throws
                // ClassCastException, and a tab with no tag is ignored.
                tab?.tag?.let { viewModel.onTabChange(it as String) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Radio buttons are rebuilt from scratch, and the first item's code is looked up by tag to
        // check it. With codes "a" and "b", button "a" ends up checked, and an empty list leaves
        // nothing checked.
        viewModel.radioItems.observe(this) {
            Logger.d(logTag, "radios observe $it")
            binding.radioGroup.run {
                removeAllViews()
                it.forEach { item ->
                    val radioButton = RadioButtonBinding.inflate(layoutInflater, this, false).root
                    radioButton.text = item.getDisplayText()
                    radioButton.tag = item.code
                    addView(radioButton)
                }
                it.firstOrNull()?.code?.let {
                    findViewWithTag<RadioButton>(it)?.isChecked = true
                }
            }
        }

        viewModel.buildingList.observe(this) {
            binding.choiceBuilding.apply {
                text = it.getDisplayName()
                setCount(it.count)
            }
        }
        // The count shown on the company chooser includes only non-default companies, not the full
        // list size.
        viewModel.companyList.observe(this) {
            binding.choiceCompany.apply {
                text = it.getCompanyTitle()
                setCount(it.countNonDefault())
            }
        }
    }

    override fun initData() {
        viewModel.init(pageController)

        // An update event reloads the list through the view model.
        EventBus.observe("decorate_manager_update", this, ::onUpdateEvent)

        // Result 200 becomes a Community, with a missing id or name replaced by an empty string
        // before it is written to the community LiveData.
        results.onResult(200).filterEmptyResult().map { intent ->
            val communityId = intent.getStringExtra("communityId") ?: ""
            val communityName = intent.getStringExtra("community_name") ?: ""
            Community(communityId, communityName)
        }.collectIn(lifecycleScope) {
            viewModel.community.value = it
        }

        // The intent must carry a ChoiceDecorateResultBean under this key, because the unchecked
        // cast throws if the extra is absent or of another type.
        results.onResult(201).filterEmptyResult().collectIn(lifecycleScope) { intent ->
            val result =
                intent.getSerializableExtra("resultDataChoiceDecorate") as ChoiceDecorateResultBean
            // Type 0 carries buildings and type 1 service networks. Any other type changes
            // nothing, but the tabs are still refreshed.
            when (result.type) {
                0 -> {
                    viewModel.setBuildings(result.buildings)
                }

                1 -> {
                    viewModel.setMeshList(result.nets)
                }

                else -> {}
            }
            viewModel.freshTabs()
        }

        // Result 202 is read the same way as 201 but serves the company chooser.
        results.onResult(202).filterEmptyResult().collectIn(lifecycleScope) { intent ->
            val result =
                intent.getSerializableExtra("resultDataChoiceDecorate") as ChoiceDecorateResultBean
            // Only type 2 is used on this result, for the companies.
            when (result.type) {
                2 -> {
                    viewModel.setCompanies(result.companies)
                }

                else -> {}
            }
            viewModel.freshTabs()
        }

        // Both list-update and update events lead to the same refresh.
        EventBus.observe("decorate_manager_list_update", this, ::onListUpdateEvent)
        EventBus.observe("decorate_manager_call", this, ::onCallEvent)
    }

    private fun onUpdateEvent(it: ConsumableEvent) {
        viewModel.refresh()
    }

    private fun onListUpdateEvent(it: ConsumableEvent) {
        viewModel.refresh()
    }

    private fun onCallEvent(event: ConsumableEvent) {
        // Event data that is null makes the method return quietly, while data of any other type
        // than DecorateItem throws ClassCastException.
        val decorateInfo = event.data as DecorateItem? ?: return

        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            val result = apiCall {
                DecorateApiService.getInstance()
                    .listDecorateContacts(decorateInfo.id)
            }
            // When the contact request fails, nothing is shown.
            if (result.isSuccess()) {
                DecorateContactBottomSheet(this@DecorateListActivity).show {
                    setTitle(decorateInfo.houseInfo)
                    // Tapping a contact first checks the dial permission. Only then does it open
                    // the dialer with "tel:" followed by phoneType and phone joined together, so
                    // phoneType "0" and phone "123" give "tel:0123".
                    setItems(result.data) { view, _, item: DecorateContactItem ->
                        CheckPermission.checkActionDial(this@DecorateListActivity) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + item.phoneType + item.phone)
                            view.context.startActivity(intent)
                        }
                    }
                }
            }
        }

    }

    companion object

}
