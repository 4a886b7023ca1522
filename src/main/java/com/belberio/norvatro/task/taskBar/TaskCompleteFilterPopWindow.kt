/*
 * Shows a full-screen popup in which a TabLayout and a ViewPager2 present one filter page per tab
 * from the handler. The two views stay in step both ways: selecting a tab moves the pager, and
 * swiping the pager moves the tab indicator. firstButton applies the choices through the adapter
 * and then the callback, and closes the popup. secondButton clears the choices and disables
 * itself, and a tap on the content layout cancels and closes. secondButton is enabled by
 * onSelectionToggled, which falls back to the handler's isEnabled when a page reports that nothing
 * is selected.
 */
package com.belberio.norvatro.task.taskBar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.report.ReportManager
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.databinding.TabPagerBinding
import com.belberio.lib.common.view.BasePopWindow
import com.google.android.material.tabs.TabLayout
import ui.setOnDebouncedClickListener

/**
 * 包含多个过滤项的弹框
 */
class TaskCompleteFilterPopWindow(
    activity: Activity,
    val filterHandler: TaskFilterHandler,
    private val callback: FilterPanelListener?,
) : BasePopWindow(activity), SelectionChangeListener {
    /**
     * The binding is inflated on first use, which happens in init when the content view is set.
     */
    private val viewBinding by lazy {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        TabPagerBinding.inflate(layoutInflater)
    }

    override fun onSelectionToggled(hasSelection: Boolean) {
        if (hasSelection) {
            // With no selection on the page, the button can still stay enabled if the handler has
            // a confirmed filter or loaded content.
            viewBinding.secondButton.isEnabled = hasSelection
        } else {
            viewBinding.secondButton.isEnabled = filterHandler.isEnabled
        }
    }

    fun updateConfirmButton() {
        val enabled = filterHandler.isEnabled
        viewBinding.secondButton.isEnabled = enabled
    }


    private val adapter by lazy {
        // The pager adapter needs a FragmentActivity, so creating it fails with a cast error for
        // any other Activity. The popup is passed in as the listener that receives selection
        // changes.
        TaskBarFilterPagerAdapter(filterHandler, activity as FragmentActivity, this)
    }

    init {
        // The size is set to MATCH_PARENT in both directions so the popup covers the screen.
        contentView = viewBinding.root
        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.MATCH_PARENT
        initView()
    }

    override fun getContentView(): ConstraintLayout {
        return viewBinding.root
    }

    private fun initView() {
        // The tabs are built before the pager is attached.
        refreshTabs()
        // tab_pager is shared with lib's panel, whose reset (action_button) this panel has no job for.
        viewBinding.root.findViewById<View>(ViewIds.action_button).visibility = View.GONE

        viewBinding.firstButton.setOnDebouncedClickListener {
            adapter.onApply()
            callback?.onApply()
            dismiss()
        }

        viewBinding.secondButton.setOnDebouncedClickListener {
            adapter.onClear()
            callback?.onClear()
            // The button stays disabled until a later selection change or updateConfirmButton
            // enables it again.
            viewBinding.secondButton.isEnabled = false
        }

        viewBinding.contentLayout.setOnDebouncedClickListener {
            adapter.onCancel()
            callback?.onCancel()
            dismiss()
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    viewBinding.viewPager.currentItem = tab.position
                    // Only the third tab (position 2) sends this page event.
                    if (tab.position == 2) {
                        ReportManager.trackPageEvent("x04003008")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        initViewPager()
    }

    private fun initViewPager() {
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passing true for the last argument also updates the selected tab, not just the
                // indicator.
                viewBinding.tabLayout.setScrollPosition(position, 0F, true)
            }
        })
    }

    fun notifyChildRefresh() {
        // The adapter keeps the fragments as weak references, so pages that are already gone are
        // skipped and each live page gets onCancel.
        adapter.fragmentRefs.forEach { ref ->
            val fragment = ref.get()
            if (fragment != null) {
                fragment.onCancel()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        // All pages are rebuilt first, and then the tabs are rebuilt from the handler's current
        // tab list.
        adapter.notifyDataSetChanged()

        refreshTabs()
    }

    private fun refreshTabs() {
        // Old tabs are removed first so that repeated calls do not add duplicates. Each new tab
        // keeps its FilterTabItemModel as its tag.
        viewBinding.tabLayout.removeAllTabs()
        for (filterItem in this.filterHandler.filterTabs) {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(filterItem.name).setTag(filterItem))
        }
    }
}
