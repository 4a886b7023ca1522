/*
 * Shows a list of filter choices in a RecyclerView, backed by a ChoicesModel that the adapter
 * reads and the controller fills. The binding is inflated in onAttach and only handed back in
 * onCreateView, and the list is wired up in onViewCreated. On resume, choices are reloaded from
 * the controller on first load or when a selection exists; otherwise the list is only redrawn if
 * expandable. Choice changes and cancel both report to the controller using the same tempData.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.lib.common.databinding.RecyclerContainerBinding
import com.belberio.lib.common.filterPop.complexFilterPop.ChoiceItemChangeListener
import com.belberio.lib.common.filterPop.complexFilterPop.ComplexFilterGroupAdapter
import com.belberio.lib.common.filterPop.complexFilterPop.FilterHandler
import com.belberio.lib.common.filterPop.complexFilterPop.model.ChoicesModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterResultItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

class ComplexFilterChoicesFragment :
    BaseComplexFilterFragment(),
    ChoiceItemChangeListener {
    private var binding: RecyclerContainerBinding? = null

    /**
     * Choices list shared with the adapter through setList; null choices means nothing has been
     * loaded yet.
     */
    val tempData by lazy { ChoicesModel() }

    val choiceAdapter by lazy { ComplexFilterGroupAdapter(this) }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfirm(data: ComplexProcessModel) {
        choiceAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inflated here so onCreateView can just return the root; if binding is still null, no
        // view is created.
        binding = RecyclerContainerBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding?.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // 恢复选中态
        refreshOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshOnResume() {
        // True means a reload was attempted, even when controller or its detail was null, so the
        // redraw fallback is skipped.
        if (!restoreSelection()) {
            // 重置选中态
            if (controller?.isChoiceExpandable(params) == true) {
                choiceAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun restoreSelection(): Boolean {
        if (isSelectionValid()) {
            controller?.getChoiceDetail(params)?.apply {
                tempData.choices = multiChoiceFilters
                choiceAdapter.setList(tempData.choices)
            }
            return true
        }
        return false
    }

    private fun isSelectionValid(): Boolean {
        // True on first load (choices still null) or when the controller reports a selection for
        // params; loaded data with a null controller gives false.
        return tempData.choices == null || controller?.isChoiceSelected(params) == true
    }

    private fun initRecyclerView() {
        binding?.recyclerList?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerList?.adapter = choiceAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshChoices() {
        // Redraws only when restoreFakeSelected reports true.
        if (tempData.restoreFakeSelected()) {
            choiceAdapter.notifyDataSetChanged()
        }
    }

    override fun onConfirm() {
        refreshChoices()
    }

    override fun onCancel() {
        // Passes this same tempData instance and the fragment itself, so the controller can reset
        // what the adapter shows.
        controller?.onClearClick(
            ComplexProcessModel(
                params,
                choicesModel = tempData
            ),
            this
        )
    }

    override fun onChoiceChanged(targetItem: TaskListFilterChoiceItemModel, root: TaskListFilterChoiceItemModel) {
        // Sends the whole choices list, not just the changed item; root is unused and only
        // targetItem's fakeSelected reaches the listener.
        FilterResultItemModel(
            type = params,
            choicesResult = tempData.choices
        ).apply {
            controller?.applyEvent(this)
            listener?.onCheckedChanged(targetItem.fakeSelected)
        }
    }
}
