/*
 * Shows a system-type filter list through SystemThreeLevelViewModel and passes the chosen items on
 * to the filter handler and pre-choose listener. The binding is created once in onAttach, and
 * onCreateView only returns its root, so attach must come before any view callback. onViewCreated
 * wires the selection observer and the clear button. onResume either loads data or resets the
 * selection, and onCancel and onClear refresh or reset the view model when the base class calls
 * them.
 */
package com.belberio.norvatro.task.taskBar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.decoration.LinearSpacingDecoration
import com.belberio.norvatro.task.databinding.LayoutWorkOrderFilterSystemThreeLevelBinding
import com.belberio.norvatro.task.taskBar.viewmodel.SystemThreeLevelViewModel
import com.belberio.lib.utils.Logger
import ui.setOnDebouncedClickListener

/**
 * 任务 / 工单筛选 系统类型筛选页
 */
class FilterSystemThreeLevelTypeFragment : BaseFilterFragment() {
    /**
     * Set in onAttach, so reading it before attach throws.
     */
    lateinit var viewBinding: LayoutWorkOrderFilterSystemThreeLevelBinding
    val viewModel by viewModels<SystemThreeLevelViewModel>()

    private fun initView() {
        // Each emission is sent on with this fragment's tab, and the listener gets true only for a
        // non-null, non-empty list.
        viewModel.selectedItems.observe(viewLifecycleOwner) { result ->
            Logger.d(TAG, "sendResult $result")
            filterHandler?.applyResult(FilterResultItemModel(filterTab, result))
            preChooseListener?.onSelectionToggled(result?.isNotEmpty() == true)
        }

        viewBinding.clearText.setOnDebouncedClickListener {
            Logger.d(TAG, "clearText onClickDebounced")
            viewModel.resetSelection()
            // Signals false right away rather than waiting for the observer.
            preChooseListener?.onSelectionToggled(false)
        }

        viewBinding.systemRecyclerView.addItemDecoration(
            LinearSpacingDecoration(20f, 12f)
        )
    }

    // Requests data when nothing is loaded yet or the tab is selected; returns whether a request was made
    private fun requestDataIfNeeded(): Boolean {
        // A null filterHandler counts as not selected, so once data is loaded a missing handler
        // skips the request.
        if (viewModel.classifyBean != null && filterHandler?.isTabSelected(filterTab) != true) {
            return false
        }
        Logger.d(TAG, "requestNewData")
        viewModel.requestSystemClassify()
        return true
    }

    override fun onCancel() {
        Logger.d(TAG, "userCancelChooseFilters")
        try {
            if (isDetached.not()) {
                viewModel.notifyAllAdapters()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClear() {
        Logger.d(TAG, "userResetAllFilterData")
        try {
            if (isDetached.not()) {
                viewModel.resetSelection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Binding is inflated without a container, and onCreateView returns this same root.
        LayoutWorkOrderFilterSystemThreeLevelBinding.inflate(layoutInflater).apply {
            viewModel = this@FilterSystemThreeLevelTypeFragment.viewModel
            lifecycleOwner = this@FilterSystemThreeLevelTypeFragment
            viewBinding = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Example: data loaded and tab not selected means no request, then selection is reset only
        // if the tab is enabled.
        if (!requestDataIfNeeded() && filterHandler?.isTabEnabled(filterTab) == true) {
            viewModel.resetSelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        private const val TAG = "FilterSystemThreeLevelTypeFragment"
    }
}
