/*
 * Wraps a tag menu in a popup layout that adds a range date picker, and keeps the picker, the
 * labels and the checked tags in step through one DateRangeState. createView inflates the binding
 * once, re-hosts the tag content and limits the picker to roughly two years back and one year
 * ahead. onViewAdded reads the binding, so it must follow createView. It applies the checked
 * items, binds the state, restores any saved range and wires the picker and tag-click listeners.
 */
package com.belberio.lib.common.filter.topMenu.menus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.lib.common.databinding.PopupTopMenuDateSelectorBinding
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import java.util.Date

class GroupMenuDateSelector(
    rootMenu: TopMenuModel,
    dataProvider: TopMenuDataProvider
) : TagTopMenuView(rootMenu, dataProvider) {
    private lateinit var viewBinding: PopupTopMenuDateSelectorBinding

    private val dateState = DateRangeState()

    fun onDataProviderNotified(): TopMenuDataProvider {
        return dataProvider
    }

    override fun createView(container: ViewGroup): View {
        // The binding is reused across calls; the container is cleared first so the tag content is
        // never added twice.
        if (!::viewBinding.isInitialized) {
            viewBinding = PopupTopMenuDateSelectorBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
        }
        viewBinding.container.removeAllViews()
        val contentView = super.createView(viewBinding.container)
        viewBinding.container.addView(contentView)

        val datePicker = viewBinding.datePicker
        val now = System.currentTimeMillis()
        // Uses 365-day years: 60*60*24*365*2 = 63,072,000 in Int, then *1000L = 63,072,000,000 ms
        // as a Long.
        val minDate = Date(now - 60 * 60 * 24 * 365 * 2 * 1000L)
        val maxDate = Date(now + 60 * 60 * 24 * 365 * 1 * 1000L)
        datePicker.setRangeDate(minDate, maxDate)

        return viewBinding.root
    }

    override fun onViewAdded(menuView: View, isShowing: Boolean) {
        // applyMenu sets the checked flag each time, so the last checked child decides it.
        rootMenu.items?.forEach { child ->
            if (child.isChecked) {
                dateState.applyMenu(child)
            }
        }
        viewBinding.viewModel = dateState
        viewBinding.executePendingBindings()
        // Deferred with post so it runs in a later message, after the pending bindings have been
        // applied.
        viewBinding.datePicker.post {
            dateState.syncPicker(viewBinding.datePicker)
        }
        // Picking only a start stores that same date as the end but keeps the end-date prompt
        // shown.
        viewBinding.datePicker.setOnStartSelectedListener { date, _ ->
            dateState.setStartDate(date)
            dateState.setEndDate(date, false)
        }

        viewBinding.datePicker.setOnRangeSelectedListener { start, end, _, _ ->
            dateState.setStartDate(start)
            dateState.setEndDate(end, true)
        }

        tagAdapter.setOnItemClickListener { _, view, position ->
            val model = tagAdapter.getItem(position)
            toggleMenuItem(tagAdapter, position, dataProvider, isShowing)
            dataProvider.notifyItemClick(view, model)
            // Applied after the toggle so the date state reads the clicked item's updated checked
            // flag.
            dateState.applyMenu(model)
        }
    }
}
