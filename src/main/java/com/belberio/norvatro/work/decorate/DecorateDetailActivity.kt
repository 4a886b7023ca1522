/*
 * Shows a decoration order's detail as a card page, loading data through DetailViewModel and
 * building each card view from its numeric card type. decorateId, filled from the "id" extra by
 * the router, is handed with the page controller and API service to the view model in initData.
 * initView observes the view model's item types to decide which toolbar actions are visible, then
 * starts the first refresh. Event bus messages for updates, new memos and detail changes each
 * trigger a refresh, and toolbar actions open other routes carrying the same id.
 */
package com.belberio.norvatro.work.decorate

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.databinding.ActivityDecorateDetailBinding
import com.belberio.norvatro.work.decorate.bean.AddNewRemarkRequest
import com.belberio.norvatro.work.decorate.viewmodel.DecorateCardTitleFactory
import com.belberio.norvatro.work.decorate.viewmodel.DecorateHeaderNoticeCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.DetailBaseInfoCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.DetailProcessCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.DetailViewModel
import com.belberio.norvatro.work.decorate.viewmodel.InspectionRecordCardFactory
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import app.res.StringIds
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import com.belberio.lib.utils.extensions.logTag

/**
 * 装修单详情页
 *
 */
@Route(path = "/work/decorate_manager/go/detail")
class DecorateDetailActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Keeps its current value, null by default, when the intent has no extras, and is passed
     * unchanged to the view model, the remark request and every navigation below.
     */
    @Autowired(name = "id")
    @JvmField
    var decorateId: String? = null

    private val apiService: DecorateApiService by lazy {
        NetworkCentral.get().createService(DecorateApiService::class.java)
    }

    private val viewModel: DetailViewModel by viewModels()

    /**
     * The first access inflates the layout and sets viewModel and lifecycleOwner, so the binding's
     * expressions can observe the view model's LiveData.
     */
    private val viewBinding by lazy {
        ActivityDecorateDetailBinding.inflate(layoutInflater).apply {
            viewModel = this@DecorateDetailActivity.viewModel
            lifecycleOwner = this@DecorateDetailActivity
        }
    }

    override fun getView(): View = viewBinding.root
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Built on first access, which happens through viewModel.init in initData; each page request
     * is delegated to viewModel.request on lifecycleScope.
     */
    private val pageController by lazy {
        viewBinding.pageView.bindPage(
            StateDataPageInit(
                createStateView { getString(StringIds.pageTitle) },
                emptyStateFactory(getString(StringIds.pageTitle))
            )
        ) { param, callback ->
            viewModel.request(param, callback, lifecycleScope)
        }.apply {
            // Pull-to-refresh is switched off, so reloads come from the viewModel.refresh calls in
            // this class.
            viewBinding.pageView.pullPageView.isEnabled = false
            dataProvider.cardFactory = object : CardFactory {
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    // Types 101 to 105 map to the five card factories, and any other type, such as
                    // 106, returns null. The casts are unchecked.
                    return when (cardModel.cardType) {
                        101 -> DecorateHeaderNoticeCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        102 -> DetailBaseInfoCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        103 -> DecorateCardTitleFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        104 -> DetailProcessCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        105 -> InspectionRecordCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        else -> null
                    }
                }
            }
        }
    }

    override fun initView() {
        // Each emission shows group 0 only if the list is non-empty, hides the three actions, then
        // shows each id in the list. For [R.id.action_end], the group is shown but only the end
        // action is visible.
        viewModel.itemTypes.observe(this) {
            viewBinding.toolbar.menu.setGroupVisible(0, it.isNotEmpty())
            viewBinding.toolbar.menu.findItem(R.id.action_modify)?.isVisible = false
            viewBinding.toolbar.menu.findItem(R.id.action_end)?.isVisible = false
            viewBinding.toolbar.menu.findItem(R.id.action_adjust)?.isVisible = false
            it.forEach { type ->
                viewBinding.toolbar.menu.findItem(type)?.isVisible = true
            }
        }

        // Posting defers the first refresh to a later UI-thread message instead of running it
        // during initialisation.
        viewBinding.pageView.post {
            viewModel.refresh()
        }
    }

    override fun initData() {
        viewModel.init(pageController, apiService, decorateId)
        EventBus.observe("decorate_manager_update", this) {
            viewModel.refresh()
        }

        // Non-string or empty values are ignored, and the text is trimmed before sending. The
        // loading indicator is hidden whatever the result. On success, the detail is refreshed and
        // the list screen is told to update.
        EventBus.observe("decorate_manager_add_memo", this) { eventItem ->
            (eventItem.value as? String)?.takeIf { it.isNotEmpty() }?.let { s ->
                lifecycleScope.launch {
                    showLoading()
                    apiCall {
                        DecorateApiService.getInstance().addDecorateRemark(AddNewRemarkRequest(decorateId, s.trim()))
                    }.let {
                        hideLoading()
                        if (it.isSuccess()) {
                            viewModel.refresh()
                            EventBus.post("decorate_manager_list_update")
                        }
                    }
                }
            }
        }

        EventBus.observe("decorate_manager_detail_modified", this) {
            viewModel.refresh()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_decorate_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each branch only starts navigation and then falls through, so the handled item still
        // returns whatever the superclass returns.
        when (item.itemId) {
            R.id.action_modify -> {
                Logger.debug(logTag(), "action_modify")
                // Only this route passes the activity as the navigation context; the other two use
                // the default.
                ARouter.getInstance()
                    .build("/work/decorate_manager/go/modify_info")
                    .withString("id", decorateId)
                    .navigation(this)
            }

            R.id.action_end -> {
                Logger.debug(logTag(), "action_end")
                ARouter.getInstance()
                    .build("/work/decorate_manager/go/end")
                    .withString("id", decorateId)
                    .navigation()
            }

            R.id.action_adjust -> {
                Logger.debug(logTag(), "action_adjust")
                ARouter.getInstance()
                    .build("/work/decorate_manager/go/adjust")
                    .withString("id", decorateId)
                    .withInt("status", viewModel.state ?: -1)
                    .navigation()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }

}
