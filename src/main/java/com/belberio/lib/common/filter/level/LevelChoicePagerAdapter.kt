/*
 * Supplies one LevelChoiceFragment page per level of the hierarchy, reading pendingNode and
 * selectedItems from the shared LevelChoiceViewModel each time pages are counted or created. Page
 * 0 lists the children of pendingNode, and page n lists the children of selectedItems[n-1].
 */
package com.belberio.lib.common.filter.level

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberio.lib.utils.Logger
import tree.TreeNode

/**
 * 层级选择Fragment容器Adapter
 */
class LevelChoicePagerAdapter(
    activity: FragmentActivity,
    private val viewModel: LevelChoiceViewModel,
    private val showSearch: Boolean
) : FragmentStateAdapter(activity) {
    /**
     * View-type values by page position, appended in order by getItemViewType and cut back by
     * trimIds.
     */
    private val ids = mutableListOf<Int>()

    /**
     * 最后选中的节点，没有选中项时取待选节点
     */
    private fun currentNode(): TreeNode<ChoiceOption>? =
        viewModel.selectedItems.lastOrNull() ?: viewModel.pendingNode

    override fun createFragment(position: Int): Fragment {
        Logger.d("LevelChoiceViewModel", "createFragment $position")
        // Past the end of the selection, getOrNull gives null, so that page gets a null item list.
        val node = if (position == 0) viewModel.pendingNode else viewModel.selectedItems.getOrNull(position - 1)
        val list = node?.children
        return LevelChoiceFragment.create(list, viewModel, showSearch)
    }

    /**
     * Keeps only the first ids, as many as there are selected items, so positions past the
     * selection get fresh ids next time.
     */
    fun trimIds() {
        val count = viewModel.selectedItems.size
        val temp = ids.take(count)
        ids.clear()
        ids.addAll(temp)
    }

    override fun getItemCount(): Int {
        // With 2 selected items and a current node of height 1, this returns 3.
        val itemCount = viewModel.selectedItems.size + (currentNode()?.height ?: 0)
        Logger.d("LevelChoiceViewModel", "getItemCount $itemCount")
        return itemCount
    }

    /**
     * 每个位置首次请求时记录一个基于当前时间的值，之后按位置复用
     */
    override fun getItemViewType(position: Int): Int {
        return ids.getOrNull(position) ?: (System.currentTimeMillis().toInt().let { ids.add(it); it })
    }
}
