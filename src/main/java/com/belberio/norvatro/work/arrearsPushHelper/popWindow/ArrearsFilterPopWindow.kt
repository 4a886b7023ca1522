/*
 * A full-screen popup lists filter groups and their child options in a RecyclerView and hands the
 * current list to a FilterCallback. Building it inflates the binding, makes it the content view at
 * match-parent size, then wires the list and buttons. The adapter reports each change through
 * onFilterChanged, which replaces filterList and refreshes whether Reset is enabled. Confirm
 * passes filterList to onConfirm and dismisses, while Reset clears every child selection, rebinds
 * the list and calls onReset without dismissing.
 */
package com.belberio.norvatro.work.arrearsPushHelper.popWindow

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsFilterAdapter
import com.belberio.norvatro.work.arrearsPushHelper.adapter.FilterItemListener
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel
import com.belberio.norvatro.work.databinding.RecyclerPageBinding
import com.belberio.lib.common.view.BasePopWindow
import ui.setOnDebouncedClickListener

class ArrearsFilterPopWindow(activity: Activity, private var filterList: List<ArrearsFilterModel>?,
                             private val callback: FilterCallback?) : BasePopWindow(activity), FilterItemListener {

    /**
     * Inflated on first access, which happens in init when it is set as the content view.
     */
    private val viewBinding: RecyclerPageBinding by lazy { RecyclerPageBinding.inflate(LayoutInflater.from(activity)) }
    private var adapter: ArrearsFilterAdapter? = null

    init {
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        initView()
    }

    private fun initView() {
        viewBinding.itemList.layoutManager = LinearLayoutManager(activity)
        viewBinding.secondaryButton.isEnabled = filterList?.any { it.selected } == true

        // A null or empty list falls back to the built-in groups, but filterList itself is not
        // replaced here, so it stays as passed until the adapter reports a change.
        val filters = if (filterList.isNullOrEmpty()) createDefaultFilters() else filterList!!
        adapter = ArrearsFilterAdapter(filters, this)
        viewBinding.itemList.adapter = adapter
        adapter?.setList(filters)

        viewBinding.primaryButton.setOnDebouncedClickListener {
            callback?.onConfirm(filterList)
            dismiss()
        }

        // Reset is enabled only if at least one child option is selected, which overrides the
        // state set from top-level flags above.
        viewBinding.secondaryButton.isEnabled = filterList?.any { model ->
            model.child?.any { child -> child.selected } == true
        } == true

        viewBinding.secondaryButton.setOnDebouncedClickListener {
            // Only child flags are cleared, and top-level selected flags stay as they are.
            filterList?.forEach { model -> model.child?.forEach { it.selected = false } }
            adapter?.setList(filterList)
            callback?.onReset(filterList)
            viewBinding.secondaryButton.isEnabled = false
        }

        // Tapping the content panel closes the popup without calling either callback method.
        viewBinding.contentPanel.setOnDebouncedClickListener { dismiss() }
    }

    /**
     * Called by the adapter after a selection changes, and the list it passes becomes what Confirm
     * and Reset act on.
     */
    override fun onFilterChanged(targetItem: ArrearsFilterModel, list: List<ArrearsFilterModel>?) {
        filterList = list
        viewBinding.secondaryButton.isEnabled = list?.any { model -> model.child?.any { it.selected } == true } == true
    }

    /**
     * Builds two groups from string resources: the first with one child, the second with two
     * children whose first arguments are "1" and "0", all unselected.
     */
    fun createDefaultFilters(): MutableList<ArrearsFilterModel> {
        val parentType = activity!!.getString(StringIds.filterGroupFirst)
        val parentName = activity!!.getString(StringIds.filterGroupFirst)
        val childType = activity!!.getString(StringIds.filterOptionFirst)
        val childName = activity!!.getString(StringIds.filterGroupFirst)
        val firstLevel = ArrearsFilterModel("1", childType, childName, false)

        val parentType2 = activity!!.getString(StringIds.filterGroupSecond)
        val parentName2 = activity!!.getString(StringIds.filterGroupSecond)
        val childType2 = activity!!.getString(StringIds.filterOptionSecondOn)
        val childName2 = activity!!.getString(StringIds.filterGroupSecond)
        val fourthLevel = ArrearsFilterModel("1", childType2, childName2, false)

        val fifthLevel = ArrearsFilterModel("0", activity!!.getString(StringIds.filterOptionSecondOff), activity!!.getString(StringIds.filterGroupSecond), false)
        val secondFilter = ArrearsFilterModel("2", parentType2, parentName2, child = listOf(fourthLevel, fifthLevel))
        val firstFilter = ArrearsFilterModel("1", parentType, parentName, child = listOf(firstLevel))

        return mutableListOf(firstFilter, secondFilter)
    }

    /**
     * Returns the same binding root that init sets as the content view.
     */
    override fun getContentView(): ConstraintLayout = viewBinding.root
}
