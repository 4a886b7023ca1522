/*
 * A three-column cascading filter picker: the top nodes from the handler's filter request fill the
 * first list, a click there fills the second list with that node's children, and a click in the
 * second list fills the third. Each click marks one row per list through fakeSelected and records
 * it in selectedFirst, selectedSecond or selectedThird. It then rebuilds the footer title and
 * sends the chain to filterHandler through dispatchSelection. onClear resets both selected and
 * fakeSelected across the tree, while onCancel copies each node's selected back into fakeSelected.
 */
package com.belberio.norvatro.task.taskBar

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.norvatro.task.adapter.TaskBarSelectAdapter
import com.belberio.norvatro.task.databinding.ListDetailBinding
import ui.setOnDebouncedClickListener

/**
 * @desc: 三级分类过滤
 */
class FilterThreeLevelTypeFragment: BaseFilterFragment() {

    /**
     * Inflated in onAttach and handed back by onCreateView, so every view callback works on this
     * one binding.
     */
    private var binding: ListDetailBinding? = null

    /**
     * 初始的大类
     */
    private var topItems: List<FilterTreeNode>? = null

    /**
     * 最终选中的大类
     */
    private var selectedFirst: FilterTreeNode? = null

    /**
     * 最终选中的小类(一级分类)
     */
    private var selectedSecond: FilterTreeNode? = null

    /**
     * 最终选中的小类(二级分类)
     */
    private var selectedThird: FilterTreeNode? = null

    /**
     * Holds the current chain in level order, at most three nodes, rebuilt by dispatchSelection
     * and emptied by onClear.
     */
    private val selectedItems = ArrayList<FilterTreeNode>(3)

    /**
     * 第一级过滤列表
     */
    private val firstLevelAdapter: TaskBarSelectAdapter by lazy {
        TaskBarSelectAdapter().also { adp ->
            adp.setOnItemClickListener { _, _, position ->
                val node = adp.getItem(position)
                adp.data.forEach {
                    it.fakeSelected = false
                }
                // The loop above has just set this node to false, so the toggle always ends true:
                // tapping an already marked row keeps it marked.
                node.fakeSelected = !node.fakeSelected
                selectedFirst = node
                // 切换大类时清除下级选择
                clearSelections()
                refreshTitle()
                // Every row's flag may have changed, so the whole range is redrawn rather than
                // only the tapped item.
                adp.notifyItemRangeChanged(0, adp.itemCount)

                //更新二级分类选项
                secondLevelAdapter.setList(node.provideChildren())
                dispatchSelection()
            }
        }
    }

    /**
     * 第二级过滤列表
     */
    private val secondLevelAdapter: TaskBarSelectAdapter by lazy {
        TaskBarSelectAdapter().also { adp ->
            adp.setOnItemClickListener { _, _, position ->
                val node = adp.getItem(position)
                adp.data.forEach {
                    it.fakeSelected = false
                }

                node.fakeSelected = !node.fakeSelected
                // Only the third-level pick depends on the second level, so the top-level pick is
                // kept.
                clearSecondSelection()
                adp.notifyItemRangeChanged(0, adp.itemCount)
                selectedSecond = node
                // Called after selectedSecond is assigned because the title reads all three picks.
                refreshTitle()

                //更新三级分类
                thirdLevelAdapter.setList(node.provideChildren())
                dispatchSelection()
            }
        }
    }

    /**
     * 第三级过滤列表
     */
    private val thirdLevelAdapter: TaskBarSelectAdapter by lazy {
        TaskBarSelectAdapter().also { adp ->
            adp.setOnItemClickListener { _, _, position ->
                val node = adp.getItem(position)
                adp.data.forEach {
                    it.fakeSelected = false
                }
                node.fakeSelected = !node.fakeSelected
                selectedThird = node
                refreshTitle()
                adp.notifyItemRangeChanged(0, adp.itemCount)
                // The third level has no children, so unlike the other levels no list below it is
                // refilled.
                dispatchSelection()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = ListDetailBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // restoreSelection returns false only when data is already loaded and this tab is not the
        // selected one; an enabled tab in that state is cleared.
        if (!restoreSelection()) {
            if (filterHandler?.isTabEnabled(filterTab) == true) {
                onClear()
            }
        }
    }

    private fun initViews() {
        binding?.listView?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = firstLevelAdapter
        }
        binding?.secondListView?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = secondLevelAdapter
        }
        binding?.thirdListView?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = thirdLevelAdapter
        }
        binding?.titleView?.let {
            // Clears every level and tells preChooseListener that nothing is chosen; onClear
            // itself sends no result to filterHandler.
            it.setOnDebouncedClickListener {
                onClear()
                preChooseListener?.onSelectionToggled(false)
            }
        }
    }

    private fun clearSelections() {
        selectedSecond?.fakeSelected = false
        selectedThird?.fakeSelected = false

        selectedSecond = null
        selectedThird = null

        // 直接置空三级列表
        thirdLevelAdapter.setList(null)
    }

    /**
     * 清除第二级之下的选择
     */
    private fun clearSecondSelection() {
        selectedThird?.fakeSelected = false
        selectedThird = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapters() {
        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.notifyDataSetChanged()
    }

    /**
     * Drops uncommitted marks by copying the committed selected flag into fakeSelected at all
     * three levels; selectedFirst, selectedSecond and selectedThird are left as they are.
     */
    override fun onCancel() {
        topItems?.forEach { node ->
            node.fakeSelected = node.selected
            node.provideChildren()?.forEach { child ->
                child.fakeSelected = child.selected

                child.provideChildren()?.forEach { leaf ->
                    leaf.fakeSelected = leaf.selected
                }
            }
        }

        notifyAdapters()
    }

    private fun refreshTitle() {
        val title = if (selectedFirst != null || selectedSecond != null || selectedThird != null) {
            binding?.titleView?.visibility = View.VISIBLE
            // A slash goes only between two adjacent picks: first "A", second "B", third null
            // gives "已选择 A/B", and first "A" with only third "C" gives "已选择 AC".
            val sep1 = if (selectedFirst != null && selectedSecond != null) "/" else ""
            val sep2 = if (selectedSecond != null && selectedThird != null) "/" else ""
            "已选择 ${selectedFirst?.provideShowName() ?: ""}$sep1${selectedSecond?.provideShowName() ?: ""}$sep2${selectedThird?.provideShowName() ?: ""}"
        } else {
            binding?.titleView?.visibility = View.GONE
            "已选择 全部"
        }
        binding?.footerView?.text = title
    }

    private fun dispatchSelection() {
        selectedItems.clear()

        // Null levels are skipped, so the list keeps level order whatever depth was reached.
        listOfNotNull(selectedFirst, selectedSecond, selectedThird).forEach {
            selectedItems.add(it)
        }
        filterHandler?.applyResult(FilterResultItemModel(filterTab, selectedItems))
        // True once at least one level is picked.
        preChooseListener?.onSelectionToggled(selectedItems.isNotEmpty())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClear() {
        // 清空选中项
        selectedItems.clear()

        // 设置为 null
        selectedFirst = null
        selectedSecond = null
        selectedThird = null

        // 更新二级和三级列表
        secondLevelAdapter.data.clear()
        thirdLevelAdapter.data.clear()

        // 重设三级节点树
        topItems?.forEach { node ->
            node.selected = false
            node.fakeSelected = false

            node.provideChildren()?.forEach { child ->
                child.selected = false
                child.fakeSelected = false

                child.provideChildren()?.forEach { leaf ->
                    leaf.selected = false
                    leaf.fakeSelected = false
                }
            }
        }

        refreshTitle()
        notifyAdapters()
    }

    /**
     *  从 ViewModel 恢复筛选数据
     */
    private fun restoreSelection(): Boolean {
        // 如果已经初始化，切换Tab时重设数据
        if (!topItems.isNullOrEmpty() && filterHandler?.isTabSelected(filterTab) != true) {
            // An already loaded tab that is not currently selected keeps its nodes untouched.
            return false
        }
        val request = filterHandler?.getFilterRequest(filterTab)
        request?.let {
            // topItems is replaced only when the handler returns a request; otherwise it stays as
            // it was and the method still returns true.
            topItems = it.threeLevelChoiceFilter
            // 清空选项
            onClear()
            // Set after onClear so the first list shows the freshly reset nodes.
            firstLevelAdapter.setList(topItems)
        }
        return true
    }
}
