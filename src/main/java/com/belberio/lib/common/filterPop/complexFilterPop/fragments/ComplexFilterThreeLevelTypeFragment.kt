/*
 * Shows a three-column category picker, where the choice made in each column decides what the next
 * column lists. A click on a first-level item resets the lower levels and loads that item's
 * children into column two. A click in column two clears the third-level choice and loads column
 * three. Every click writes to the shared tempData, refreshes the header and footer, and passes
 * the new selected list to the controller and the listener. On resume, the fragment reloads its
 * data from the controller or resets it; the binding is inflated in onAttach and only returned
 * from onCreateView.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.lib.common.databinding.DetailListBinding
import com.belberio.lib.common.filterPop.complexFilterPop.FilterItemAdapter
import com.belberio.lib.common.filterPop.complexFilterPop.model.ClassifyDataModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterResultItemModel
import ui.setOnDebouncedClickListener

/**
 * 分类选择Fragment
 *
 */
class ComplexFilterThreeLevelTypeFragment : BaseComplexFilterFragment() {

    // ViewBinding 实例
    private var binding: DetailListBinding? = null

    // 当前选中项的数据模型
    private val tempData: ClassifyDataModel by lazy {
        ClassifyDataModel()
    }

    // 一级菜单适配器
    private val firstLevelAdapter by lazy {
        FilterItemAdapter().apply {
            setOnItemClickListener { _, _, position: Int ->
                val selectedItem = getItem(position)
                // 切换第一级选中状态
                val wasSelected = selectedItem.fakeSelected
                data.forEach { it.fakeSelected = false }
                // All items are cleared first, and the toggle reads the value the item had before
                // the click: tapping the selected item again leaves nothing selected at this
                // level.
                selectedItem.fakeSelected = !wasSelected
                tempData.firstLevelSelected = selectedItem
                // 重置后续级别
                resetChildLevels()
                updateHeader()
                // 刷新第一级和第二级适配器
                notifyItemRangeChanged(0, itemCount)
                secondLevelAdapter.setList(selectedItem.provideChildren())
                dispatchSelectionChanged()
            }
            // Runs once, when the adapter is first created, and gives tempData the adapter's data
            // list at that moment.
            tempData.filteredItems = data
        }
    }

    /**
     * 获取二级菜单适配器实例
     * 处理二级项的点击事件，管理二级、三级菜单的联动
     */
    private val secondLevelAdapter by lazy {
        FilterItemAdapter().apply {
            setOnItemClickListener { _, _, position: Int ->
                val selectedItem = getItem(position)

                // 更新所有项的选中状态
                data.forEach { it.fakeSelected = false }
                // All items were just cleared, so this reads false and the tapped item always ends
                // up selected, even when it is tapped a second time.
                selectedItem.fakeSelected = !selectedItem.fakeSelected

                // The old third-level choice is unmarked before column three is loaded with the
                // new item's children.
                clearThirdLevelSelection()
                notifyItemRangeChanged(0, itemCount)

                tempData.secondLevelSelected = selectedItem
                updateHeader()

                thirdLevelAdapter.setList(selectedItem.provideChildren())
                dispatchSelectionChanged()
            }
            tempData.pendingItems = data
        }
    }

    /**
     * 三级菜单适配器
     * 处理三级选项的点击事件，完成最终的选择操作
     */
    private val thirdLevelAdapter by lazy {
        FilterItemAdapter().apply {
            setOnItemClickListener { _, _, position: Int ->
                val selectedItem = getItem(position)
                val wasSelected = selectedItem.fakeSelected
                data.forEach { it.fakeSelected = false }
                selectedItem.fakeSelected = !wasSelected

                // Tapping the selected third-level item again deselects it and leaves no
                // third-level choice, not a stale one.
                tempData.thirdLevelSelected = if (selectedItem.fakeSelected) selectedItem else null
                updateHeader()
                notifyItemRangeChanged(0, itemCount)
                dispatchSelectionChanged()
            }
            tempData.cachedItems = data
        }
    }

    /**
     * 重置二级和三级菜单项
     */
    private fun resetChildLevels() {
        tempData.clearLowerLevels()
        // Empties column three. Column two is filled again by the caller straight after this.
        thirdLevelAdapter.setList(null)
    }

    /**
     * 清除三级菜单的选中状态
     * 移除最后一级的选中标记
     */
    private fun clearThirdLevelSelection() {
        // Clears the flag on the item itself before the reference is dropped, so it does not stay
        // marked if its list is shown again.
        tempData.thirdLevelSelected?.fakeSelected = false
        tempData.thirdLevelSelected = null
    }

    /**
     * 更新头部视图和底部文本
     * 刷新选中项显示和清除按钮状态
     */
    private fun updateHeader() {
        // The header only appears when something is selected. Clicking it clears the selection
        // (see initRecyclerViews).
        binding?.headerText?.visibility =
            if (tempData.hasSelection()) View.VISIBLE else View.GONE
        binding?.footerText?.text = tempData.getSelectedText()
    }

    /**
     * 调度选择变更事件
     * 更新选中项列表并通知监听器
     */
    private fun dispatchSelectionChanged() {
        // The selected list is rebuilt before it is read, so the controller and the listener both
        // get the state after this click.
        tempData.updateSelectedList()
        controller?.applyEvent(FilterResultItemModel(params, tempData.selectedList))
        listener?.onCheckedChanged(tempData.selectedList.isNotEmpty())
    }

    /**
     * 初始化所有列表视图
     * 设置三级菜单的布局管理器和适配器
     */
    private fun initRecyclerViews() {
        // Each list needs its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        binding?.listOne?.layoutManager = LinearLayoutManager(activity)
        binding?.listOne?.adapter = firstLevelAdapter
        binding?.listTwo?.layoutManager = LinearLayoutManager(activity)
        binding?.listTwo?.adapter = secondLevelAdapter
        binding?.listThree?.layoutManager = LinearLayoutManager(activity)
        binding?.listThree?.adapter = thirdLevelAdapter
        binding?.headerText?.setOnDebouncedClickListener {
            onCancel()
            // Reports "nothing checked" straight away, without waiting for the controller.
            listener?.onCheckedChanged(false)
        }
    }

    fun resetFilter() {
        tempData.resetSelection()
        // Column two's data is cleared directly with no notify call. notifyAllAdapters below
        // redraws all three columns.
        secondLevelAdapter.data.clear()
        updateHeader()
        notifyAllAdapters()
    }

    fun tryRestoreData(): Boolean {
        // Reloads when nothing has been loaded yet, or when the controller says this tab has a
        // choice. It returns true in both cases, even when getChoiceDetail gives null and nothing
        // is reloaded.
        if (tempData.dataList.isNullOrEmpty() || controller?.isChoiceSelected(params) == true) {
            controller?.getChoiceDetail(params)?.also {
                tempData.dataList = it.threeLevelChoiceFilter
                // Clears the old selection and column two before the new first-level list is
                // shown.
                resetFilter()
                firstLevelAdapter.setList(tempData.dataList)
            }
            return true
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAllAdapters() {
        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.notifyDataSetChanged()
    }

    override fun onConfirm() {
        // Brings the adapters' items in line with tempData, then redraws all three lists.
        tempData.syncFakeSelection()
        notifyAllAdapters()
    }

    override fun onCancel() {
        // Hands the current state and this fragment to the controller, which does the clearing.
        controller?.onClearClick(ComplexProcessModel(params, tempData), this)
    }

    /**
     * Called back through ComplexProcessListener. It only refreshes the header and the lists from
     * the current tempData.
     */
    override fun onConfirm(data: ComplexProcessModel) {
        updateHeader()
        notifyAllAdapters()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inflated once per attach, so onCreateView can return the same root without using its
        // inflater or container.
        binding = DetailListBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // If no data was restored, an expandable tab still has its selection reset each time it
        // resumes.
        if (!tryRestoreData()) {
            if (controller?.isChoiceExpandable(params) == true) {
                resetFilter()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lists are wired up after the superclass has reported the new view.
        super.onViewCreated(view, savedInstanceState)
        // 初始化列表视图
        initRecyclerViews()

    }
}
