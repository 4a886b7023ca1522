/*
 * Lets the user pick a decoration company from a paged, searchable list and hands the choice back
 * to the screen that opened it. The activity inflates a data-bound layout tied to its view model.
 * It binds a paged list whose loads are delegated to the view model, and passes that controller to
 * the view model together with any earlier selection. Search, reset and save actions drive the
 * view model, and its empty-state flag decides whether searching and resetting are offered.
 */
package com.belberio.norvatro.work.decorate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import ui2.PageView
import ui2.ToolbarHost
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityChoiceDecorateCompanyBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import app.res.StringIds
import ui.setOnDebouncedClickListener

@Route(path = "/work/decorate_manager/go/company/choice")
class ChoiceDecorateCompanyActivity : BaseActivity(), PageView, ToolbarHost {
    
    /**
     * When the router injects extras, this is read from the key "resultDataChoiceDecorate", the
     * same key save writes back, so the caller can send the previous choice in and read the new
     * one out.
     */
    @Autowired(name = "resultDataChoiceDecorate")
    @JvmField
    var resultData: ChoiceDecorateResultBean? = null

    override fun getView(): View = binding.root

    private val viewModel by viewModels<ChoiceDecorateCompanyViewModel>()

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout update while this activity is
     * active.
     */
    private val binding by lazy {
        ActivityChoiceDecorateCompanyBinding.inflate(layoutInflater).apply {
            viewModel = this@ChoiceDecorateCompanyActivity.viewModel
            lifecycleOwner = this@ChoiceDecorateCompanyActivity
        }
    }

    /**
     * Each page load the page view asks for is forwarded to viewModel.request with its parameter
     * and callback, and an empty result shows a state view with the empty-state text.
     */
    private val pageController by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView {
                    getString(StringIds.emptyStateText)
                }
            )
        ) { param, callback ->
            viewModel.request(param, callback)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        
        // Posting defers the first load until the page view's queued work runs, instead of loading
        // inside initView.
        binding.pageView.post {
            viewModel.refresh()
        }
        
        binding.resetButtonContainer.setOnDebouncedClickListener {
            viewModel.resetDataProcessed()
        }
        
        binding.etSerach.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val companyName = binding.etSerach.text.toString()
                viewModel.setCompanyName(companyName)
                viewModel.refresh()
            }
            // Returning false in every case leaves the action unconsumed, so the editor's default
            // handling still runs after a search.
            false
        }
        
        // The result bean goes out under the same key the screen was opened with, and the activity
        // then closes with RESULT_OK.
        binding.btnSave.setOnDebouncedClickListener {
            val intent = Intent().apply {
                putExtra("resultDataChoiceDecorate", viewModel.buildResultBean())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        viewModel.setupPageController(pageController)
        viewModel.restoreSelection(resultData)
        // An empty list hides the search bar and disables the reset button, drawing its text in
        // translucent black; otherwise both are shown and reset becomes clickable again.
        viewModel.emptyState.observe(this) {
            if (it) {
                binding.searchContainer.isVisible = false
                binding.resetButton.setTextColor(Color.parseColor("#4d000000"))
                binding.resetButtonContainer.isEnabled = false
            } else {
                binding.searchContainer.isVisible = true
                binding.resetButton.setTextColor(Color.parseColor("#1E9AF0"))
                binding.resetButtonContainer.isEnabled = true
            }
        }
    }
}
