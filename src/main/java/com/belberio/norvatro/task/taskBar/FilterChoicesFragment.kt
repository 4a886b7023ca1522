/*
 * Shows the filter choices for one filter tab as a list and keeps a working selection in
 * `fakeSelected` apart from the committed `isSelected`. Choices are reloaded from `filterHandler`
 * on each resume. Cancel copies the committed flags back into the working ones, and clear sets
 * every working flag to false. Each change to a choice pair sends the whole choice list to
 * `filterHandler` and reports the target's working state to `preChooseListener`.
 */
package com.belberio.norvatro.task.taskBar

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.norvatro.task.databinding.RecyclerBinding

class FilterChoicesFragment : BaseFilterFragment(), ChoicePairListener {
    private var binding: RecyclerBinding? = null
    val choiceAdapter by lazy { TaskFilterItemAdapter(this) }
    /**
     * Stays null until a filter request has been loaded, so `deselectAll` and `resetSelection` do
     * nothing and `canConfirm` returns true.
     */
    private var choices: List<TaskFilterChoiceItem>? = null

    private fun setupRecyclerView() {
        binding?.listRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.listRecyclerView?.adapter = choiceAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deselectAll() {
        // Only the working flags are cleared, so `resetSelection` can still bring back the
        // committed state.
        choices?.let {
            it.forEach { item ->
                item.fakeSelected = false
                item.child?.forEach { child ->
                    child.fakeSelected = false
                }
            }
            choiceAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection() {
        choices?.let {
            it.forEach { item ->
                item.fakeSelected = item.isSelected
                item.child?.forEach { child ->
                    child.fakeSelected = child.isSelected
                }
            }
            choiceAdapter.notifyDataSetChanged()
        }
    }

    fun canConfirm(): Boolean {
        // True when nothing has been loaded yet or when the handler reports this tab as selected.
        return choices == null || filterHandler?.isTabSelected(filterTab) == true
    }

    override fun onCancel() {
        resetSelection()
    }

    override fun onClear() {
        deselectAll()
    }

    override fun onChoicePairChanged(
        targetItem: TaskFilterChoiceItem,
        pairedItem: TaskFilterChoiceItem
    ) {
        // The model carries the full choice list, not only the pair that changed.
        val model = FilterResultItemModel(
            filterType = filterTab, choicesResult = choices
        )
        filterHandler?.applyResult(model)
        pairedItem?.isChildChanged = true
        this@FilterChoicesFragment.preChooseListener?.onSelectionToggled(targetItem.fakeSelected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The binding is made here so that `onCreateView` can return its root.
        binding = RecyclerBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding?.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        refreshChoices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    fun loadChoices(): Boolean {
        // Once choices are loaded and the tab is not selected, the list is left as it is, so the
        // working selection is kept.
        if (!canConfirm()) return false
        filterHandler?.getFilterRequest(filterTab)?.let {
            choices = it.multiChoiceFilters
            choiceAdapter.setList(choices)
        }
        return true
    }

    fun refreshChoices() {
        if (!loadChoices()) {
            // In that case the existing rows are only redrawn, and only when the tab is enabled.
            if (filterHandler?.isTabEnabled(filterTab) == true) {
                choiceAdapter.notifyDataSetChanged()
            }
        }
    }
}
