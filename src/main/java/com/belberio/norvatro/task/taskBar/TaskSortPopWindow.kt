/*
 * Shows sort options as a full-screen pop-up list. The adapter is filled from sortItems at
 * construction. Tapping a row marks every row of the same type as selected and the others as
 * unselected, passes the tapped item to the listener when a match was found, and closes the
 * pop-up. Tapping the surrounding layout only closes it. updateItems replaces the rows, and
 * syncSelection mirrors a choice made elsewhere without calling the listener.
 */
package com.belberio.norvatro.task.taskBar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.norvatro.task.adapter.CheckBadgeAdapter
import com.belberio.norvatro.task.databinding.RecyclerContentBinding
import com.belberio.lib.common.view.BasePopWindow
import ui.setOnDebouncedClickListener

/**
 * 工单顶部横顶菜单选项的排序弹出框
 * */
class TaskSortPopWindow(
    _activity: Activity,
    val sortItems: MutableList<TaskListSortItemModel>,
    private val listener: OnSortSelectedListener?,
) : BasePopWindow(_activity) {

    /**
     * Inflated with the activity's layout inflater service; the first access happens in init, when
     * contentView is set.
     */
    val viewBinding by lazy {
        RecyclerContentBinding.inflate(_activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    val adapter by lazy {
        CheckBadgeAdapter().apply {
            // Rows are selected by type, not by position, and dismiss runs whether or not a row
            // matched.
            setOnItemClickListener { _, _, position ->
                val item = this.getItem(position)
                val hasSelect = markSelected(item, position)
                if (hasSelect) notifyListener(item)
                dismiss()
            }
        }
    }

    /**
     * The window is sized to match its parent in both directions, so the area around the list
     * belongs to contentLayout, whose click closes the pop-up.
     */
    init {
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        initView()
    }

    override fun getContentView(): ConstraintLayout = viewBinding.root

    /**
     * 配置 RecyclerView 用于展示选项列表。
     *
     * 设置 [LinearLayoutManager] 为布局管理器（垂直滚动列表），绑定 [CheckBadgeAdapter]，
     * 并将 [sortItems] 数据提交给适配器进行展示。
     */
    private fun setupRecyclerView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = adapter
        // addData appends, so sortItems is added only once here; later replacements go through
        // updateItems.
        adapter.addData(sortItems)
    }

    /**
     * 初始化视图。
     *
     * 设置数据后，并对父布局设置点击事件监听器，当用户点击父布局时，关闭当前弹出框（调用 dismiss() 方法）。
     */
    private fun initView() {
        setupRecyclerView()
        viewBinding.contentLayout.setOnDebouncedClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: MutableList<TaskListSortItemModel>) {
        // Clearing before adding replaces the rows instead of appending to them, and the full
        // refresh covers every row that changed.
        adapter.data.clear()
        adapter.addData(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * 通知监听器：当前选中的排序选项已发生变化。
     *
     * @param item 当前被选中的 [TaskListSortItemModel] 实例。
     */
    private fun notifyListener(item: TaskListSortItemModel) {
        listener?.onSortSelected(item)
    }

    /**
     * 标记所有项中类型为 [item.type] 的选项为选中状态，其余项设为未选中，并刷新列表。
     *
     * @param item 要标记为选中的 [TaskListSortItemModel]，其 `type` 与列表中项的 `type` 比较。
     * @return 是否匹配到目标类型项
     */
    @SuppressLint("NotifyDataSetChanged")
    fun markSelected(item: TaskListSortItemModel, position: Int): Boolean {
        var hasSelected = false
        // Example: with rows of types A, B and C, B selected, and a tap on C, C becomes selected,
        // B is cleared and A stays unselected; the method returns true. Several rows that share a
        // type all become selected.
        adapter.data.forEach {
            if (it.type == item.type) {
                hasSelected = true
                it.selected = true
            } else {
                if (it.selected) it.selected = false
            }
        }
        adapter.notifyDataSetChanged()
        return hasSelected
    }

    /**
     * 与外部的选项状态保持一致
     * @param sortItem : 筛选选项
     * */
    fun syncSelection(sortItem: TaskListSortItemModel?) {
        adapter.data.forEach {
            // Row types are non-null, so passing null deselects every row.
            it.selected = (it.type == sortItem?.type)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 选项被选中后的监听处理
     * */
    interface OnSortSelectedListener {
        fun onSortSelected(item: TaskListSortItemModel)
    }
}
