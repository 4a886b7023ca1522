/*
 * Feeds ViewPager2 one filter page for each entry of filterHandler.filterTabs, choosing the
 * fragment class from the tab's filterType and giving every page the shared handler, its own tab
 * and the selection listener. It also serves as the filter panel listener, forwarding apply,
 * cancel and clear to every page it created that is still alive.
 */
package com.belberio.norvatro.task.taskBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference

class TaskBarFilterPagerAdapter(
    val filterHandler: TaskFilterHandler,
    activity: FragmentActivity,
    val preChooseListener: SelectionChangeListener
) : FragmentStateAdapter(activity), FilterPanelListener {

    /**
     * Weak references let destroyed pages be collected; entries are only appended, and cleared
     * ones are skipped when forwarding.
     */
    val fragmentRefs = mutableListOf<WeakReference<BaseFilterFragment>>()

    override fun createFragment(position: Int): Fragment {

        val tab = filterHandler.filterTabs[position]

        // Any other code falls back to the choice-list page.
        val fragment = when (tab.filterType) {
            1 -> FilterThreeLevelTypeFragment()
            2 -> FilterChoicesFragment()
            3 -> FilterDateFragment()
            11 -> FilterSystemThreeLevelTypeFragment()
            else -> FilterChoicesFragment()
        }

        fragment.apply {
            this.filterHandler = this@TaskBarFilterPagerAdapter.filterHandler
            this.filterTab = tab
            this.preChooseListener = this@TaskBarFilterPagerAdapter.preChooseListener
        }

        fragmentRefs.add(WeakReference(fragment))

        return fragment
    }

    override fun getItemCount(): Int = filterHandler.filterTabs.size

    override fun onApply() {
        fragmentRefs.forEach { it.get()?.onApply() }
    }

    override fun onCancel() {
        fragmentRefs.forEach { it.get()?.onCancel() }
    }

    override fun onClear() {
        fragmentRefs.forEach { it.get()?.onClear() }
    }
}
