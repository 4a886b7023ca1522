/*
 * Shows a system classification filter whose layout is bound to SystemClassifyFilterModel. The
 * binding is inflated once in onAttach, and onCreateView hands back its root. Each emission of
 * choiceResult is forwarded to the controller as a FilterResultItemModel, and the listener is told
 * whether anything is chosen. On resume the data is reloaded when needed. Otherwise the selection
 * may be cleared. The confirm and cancel hooks either refresh the adapters or reset the selection.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.decoration.LinearSpacingDecoration
import com.belberio.lib.common.databinding.LayoutFilterSystemThreeLevelBinding
import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterResultItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.SystemClassifyFilterModel
import com.belberio.lib.utils.Logger
import ui.setOnDebouncedClickListener

class ComplexFilterSystemThreeLevelTypeFragment : BaseComplexFilterFragment() {
    val viewModel: SystemClassifyFilterModel by viewModels()
    lateinit var viewBinding: LayoutFilterSystemThreeLevelBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The binding is created before any view exists, so every onCreateView call returns this
        // same root for the life of the attachment.
        viewBinding = LayoutFilterSystemThreeLevelBinding.inflate(layoutInflater).apply {
            viewModel = this@ComplexFilterSystemThreeLevelTypeFragment.viewModel
            lifecycleOwner = this@ComplexFilterSystemThreeLevelTypeFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun onResume() {
        super.onResume()
        if (requestNewDataIfNeeded().not()) {
            // This is reached only when no reload was issued. In that case the current selection
            // is dropped if the controller marks this choice as expandable.
            if (controller?.isChoiceExpandable(params) == true) {
                onCancel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewModel.choiceResult.observe(viewLifecycleOwner) {
            Logger.d(TAG, "sendResult " + it)
            controller?.applyEvent(FilterResultItemModel(params, systemClassifyResult = it))
            // A null result means nothing is selected, so the listener gets false.
            listener?.onCheckedChanged(it != null)
        }
        viewBinding.clearText.setOnDebouncedClickListener {
            Logger.d(TAG, "clearText onClickDebounced")
            onCancel()
            listener?.onCheckedChanged(false)
        }
        val recyclerView = viewBinding.systemRecyclerView
        // The recycler view outlives each onViewCreated call because the binding is kept. Without
        // this check, each call would stack another spacing decoration.
        if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is LinearSpacingDecoration }) {
            recyclerView.addItemDecoration(
                LinearSpacingDecoration(
                    20F, 12F
                )
            )
        }
    }

    // Reloads when nothing is loaded yet or the controller reports the choice as selected
    private fun requestNewDataIfNeeded(): Boolean {
        // Returning true tells onResume that a request went out, so the expandable reset is
        // skipped.
        if (viewModel.classifyBean == null || controller?.isChoiceSelected(params) == true) {
            Logger.d(TAG, "requestNewData")
            viewModel.request()
            return true
        }
        return false
    }

    override fun onConfirm() {
        Logger.d(TAG, "userCancelChooseFilters")
        if (!isDetached) {
            viewModel.refreshAdapters()
        }
    }

    override fun onCancel() {
        Logger.d(TAG, "userResetAllFilterData")
        if (!isDetached) viewModel.resetSelection()
    }

    /**
     * This overload only logs. The passed model does not change any state here.
     */
    override fun onConfirm(data: ComplexProcessModel) {
        Logger.d(TAG, "dataSetChanged " + data)
    }

    companion object {
        private const val TAG = "ComplexFilterSystemThreeLevelTypeFragment"
    }
}
