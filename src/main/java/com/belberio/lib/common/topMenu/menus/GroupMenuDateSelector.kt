/*
 * Wraps the base top menu's list in a popup with a date range picker, and keeps a
 * DateSelectorViewModel in step with both list clicks and date picks. createView inflates the
 * binding once, puts a fresh base menu view into its container and sets up the picker. onViewAdded
 * must run after createView because it reads the binding, binds the view model and installs the
 * listeners.
 */
package com.belberio.lib.common.topMenu.menus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.lib.common.databinding.PopupTopMenuDateSelectorBinding
import com.belberio.lib.common.topMenu.TopMenuDataProvider
import com.belberio.lib.common.topMenu.TopMenuModel
import java.util.Date

/**
 * 带日期范围选择的分组菜单
 */
class GroupMenuDateSelector(rootMenu: TopMenuModel, private val dataProvider: TopMenuDataProvider) : TopMenuBase(rootMenu, dataProvider) {
    private val viewModel = DateSelectorViewModel()
    /**
     * The binding is inflated on the first createView and reused after that, so calling
     * onViewAdded before createView throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: PopupTopMenuDateSelectorBinding

    override fun getDataProvider(): TopMenuDataProvider {
        return dataProvider
    }

    override fun createView(container: ViewGroup): View {
        val context = container.context
        if (!this::viewBinding.isInitialized) {
            viewBinding = PopupTopMenuDateSelectorBinding.inflate(LayoutInflater.from(context), container, false)
        }

        // The binding is reused, so the old list view is cleared first; otherwise each createView
        // would stack another copy.
        viewBinding.container.removeAllViews()
        viewBinding.container.addView(super.createView(viewBinding.container))

        val current = System.currentTimeMillis()

        // Passes the dates 730 days before and 365 days after now, each day being 86,400,000 ms;
        // the Long literals keep the products from overflowing Int.
        viewBinding.datePicker.e2(Date(current - 730L * 1000 * 60 * 60 * 24), Date(current + 365L * 1000 * 60 * 60 * 24))
        return viewBinding.root
    }

    override fun onViewAdded(menuView: View, asFilter: Boolean) {
        // Before binding, every item already checked is sent to the view model so the first render
        // shows it.
        getRootMenu().items?.forEach {
            if (it.isChecked) {
                viewModel.selectMenu(it)
            }
        }
        viewBinding.viewModel = viewModel
        viewBinding.executePendingBindings()
        // A start-only pick sets the end to the same date with false; a full range passes its real
        // end with true.
        viewBinding.datePicker.setOnStartSelectedListener { startDate, _ ->
            viewModel.updateStartDate(startDate)
            viewModel.updateEndDate(startDate, false)
        }
        viewBinding.datePicker.setOnRangeSelectedListener { startDate, endDate, _, _ ->
            viewModel.updateStartDate(startDate)
            viewModel.updateEndDate(endDate, true)
        }
        // On a click, the selection helper runs first, then the provider is told about the click,
        // then the view model is updated.
        getAdapter().setOnItemClickListener { _, view, position ->
            val item = getAdapter().B0(position)
            TopMenuSelectionHelper.selectItem(getAdapter(), position, getDataProvider(), asFilter)
            getDataProvider().notifyItemClick(view, item)
            viewModel.selectMenu(item)

        }
    }
}
