/*
 * Lets the user type a keyword and press the keyboard's search action, then reloads the page
 * view's list through DecorateListViewModel. The binding is created lazily with this activity as
 * lifecycle owner. The page controller built on it uses the view model's request as its loader,
 * and initData hands that controller to the view model. A "decorate_manager_update" event
 * refreshes the list.
 */
package com.belberio.norvatro.work.decorate

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityDecorateSearchListBinding
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.mixc.StateDataPageView
import com.belberio.lib.state.emptyStateFactory
import event.ConsumableEvent
import event.EventBus
import app.res.StringIds
import app.util.ToastHelper

/**
 * Searches the community's fitment records by house or owner (searchKey), with the list's cards;
 * a result opens the same detail as the list.
 */
@Route(path = "/work/decorate_manager/go/search")
class DecorateSearchListActivity : BaseActivity() {
    private val viewModel by viewModels<DecorateListViewModel>()

    private val binding by lazy {
        ActivityDecorateSearchListBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            // Without the lifecycle owner, LiveData expressions in the layout would not update.
            it.lifecycleOwner = this@DecorateSearchListActivity
        }
    }

    private val pageController by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView { getString(StringIds.emptyContent) },
                emptyStateFactory(getString(StringIds.emptyContent))
            ), viewModel::request
        )
    }

    val pageView: StateDataPageView
        get() = binding.pageView
    override fun getView(): View = binding.root

    override fun initView() {
        binding.tvCancel.setOnClickListener { finish() }
        binding.etSerach.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            search(v.text?.toString())
            true
        }
        // A null load state is passed on as 0.
        viewModel.loadState.observe(this) { state: Int? -> handleStatus(state ?: 0) }
    }

    override fun initData() {
        // This is the first use of pageController, so the page view gets bound here.
        viewModel.init(pageController)
        EventBus.observe("decorate_manager_update", this, ::onUpdateEvent)
    }

    private fun onUpdateEvent(it: ConsumableEvent) {
        viewModel.refresh()
    }

    /** An empty keyword is refused; otherwise the list is reloaded for it. */
    fun search(text: String?) {
        val key = text?.trim().orEmpty()
        if (key.isEmpty()) {
            ToastHelper.showToastWithError(getString(com.belberio.norvatro.work.StringIds.search_keyword_empty))
            return
        }
        // The key is stored before refresh so the reload uses it. For example, "  3-1201 " is
        // trimmed to "3-1201".
        viewModel.setSearchKey(key)
        viewModel.refresh()
    }
}
