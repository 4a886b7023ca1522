/*
 * Shows a paged list of notes for one decoration record and lets the user add a memo from a bottom
 * button. The view binding, page controller and API service are each built lazily on first access.
 * The page controller sends every page request to the view model along with its callback. bind()
 * wires the add-memo dialog and schedules a refresh, and unbind() passes the controller, service
 * and record id to the view model.
 */
package com.belberio.norvatro.work.decorate

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.databinding.ActivityDecorateNotesListBinding
import com.belberio.norvatro.work.decorate.dialog.AddNewMemoDialog
import com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesListViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import app.res.StringIds
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/decorate_manager/go/notes")
class DecorateNotesListActivity : BaseActivity(), PageView, ToolbarHost {
    private val viewModel by viewModels<DecorateNotesListViewModel>()

    @JvmField
    @Autowired(name = "id")
    var decorateId: String? = null

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout update while this activity is
     * alive.
     */
    private val binding by lazy {
        ActivityDecorateNotesListBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }
    override fun getView(): View = binding.root

    /**
     * Built on first use; the view model answers each page load through the callback it receives.
     */
    private val pageController by lazy {
        val stateController = createStateView {
            getString(StringIds.emptyHint)
        }
        binding.pageView.bindPage(
            StateDataPageInit(
                stateController = stateController,
                infoFactory = emptyStateFactory(getString(StringIds.emptyHint))
            )
        ) { params, callback ->
            viewModel.request(params, callback)
        }
    }

    private val apiService: DecorateApiService by lazy {
        NetworkCentral.get().createService(DecorateApiService::class.java)
    }

    override fun getToolbar(): Toolbar = binding.toolbar


    override fun bind() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.bottomContainer.setOnDebouncedClickListener {
            AddNewMemoDialog.showAddMemoDialog(
                binding.bottomContainer,
                submit = { title, dialog ->
                    viewModel.submitMemo(title.trim().toString(), dialog)
                }
            )
        }
        // post delays the refresh until the page view's message queue runs it.
        binding.pageView.post { viewModel.refresh() }
    }

    // Hands the page controller, API service and decoration id to the view model.
    override fun unbind() {
        viewModel.bind(pageController, apiService, decorateId)
    }
}
