/*
 * Supplies ViewPager2 pages for the filter tabs. Each position maps to a fragment type chosen by
 * the tab's filterType, and the fragment is given the handler, the tab config and the pre-choose
 * listener. Created fragments are tracked through weak references, so reset, confirm and cancel
 * can be sent to the pages that still exist. Both the page count and the per-position config come
 * from filterHandler.getChoices(), so that list must keep the same size and order between
 * getItemCount and createFragment.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.BaseComplexFilterFragment
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.ComplexFilterChoicesFragment
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.ComplexFilterDateFragment
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.ComplexFilterSystemThreeLevelTypeFragment
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.ComplexFilterThreeLevelTypeFragment
import com.belberio.lib.common.filterPop.complexFilterPop.model.ChoiceChangeListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterActionListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterTabItemModel
import java.lang.ref.WeakReference

/**
 * 复杂筛选页适配器
 *
 * 用于 ViewPager2 场景下，根据 Tab 的 filterType 动态创建对应的筛选片段。
 */
class ComplexFilterPagerAdapter(
    val filterHandler: FilterHandler,
    activity: FragmentActivity,
    val preChooseListener: ChoiceChangeListener
) : FragmentStateAdapter(activity), FilterActionListener {

    // 当前已创建页面的弱引用集合
    private val fragmentRefs = mutableListOf<WeakReference<BaseComplexFilterFragment>>()

    override fun createFragment(position: Int): Fragment {
        // 取出当前 Tab 的配置数据
        val item: FilterTabItemModel = filterHandler.getChoices()[position]
        // filterType 1 maps to the three-level type page, 11 to the system three-level page and 3
        // to the date page. Both 2 and any unknown value map to the choices page.
        val fragment = when (item.filterType) {
            1 -> ComplexFilterThreeLevelTypeFragment()
            11 -> ComplexFilterSystemThreeLevelTypeFragment()
            3 -> ComplexFilterDateFragment()
            2 -> ComplexFilterChoicesFragment()

            else -> ComplexFilterChoicesFragment()
        }.apply {
            // 注入筛选控制器、Tab 配置与预选监听
            controller = this@ComplexFilterPagerAdapter.filterHandler
            params = item
            listener = preChooseListener
        }
        // Weak references let the system collect destroyed fragments. A cleared reference stays in
        // the list and is skipped by the get()?. calls below.
        fragmentRefs.add(WeakReference(fragment))
        return fragment
    }

    /**
     * 全部重置：遍历所有子页框的 onReset
     */
    override fun onReset() {
        // Only pages that have already been created and are still reachable receive the call. Tabs
        // that have never been shown receive nothing.
        fragmentRefs.forEach { it.get()?.onReset() }
    }

    /**
     * 确认筛选：遍历所有子页框的 onConfirm
     */
    override fun onConfirm() {
        fragmentRefs.forEach { it.get()?.onConfirm() }
    }

    /**
     * 取消筛选：遍历所有子页框的 onCancel
     */
    override fun onCancel() {
        fragmentRefs.forEach { it.get()?.onCancel() }
    }
    /**
     * Returns the live mutable list itself, not a snapshot.
     */
    fun getFragmentRefs() = fragmentRefs

    /**
     * 返回 Tab 数量
     */
    override fun getItemCount(): Int {
        return filterHandler.getChoices().size
    }


}
