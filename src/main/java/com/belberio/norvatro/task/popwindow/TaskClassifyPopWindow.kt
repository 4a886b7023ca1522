/*
 * A two-level filter drop-down: a left list of categories and a right list of sub-options that
 * belong to the checked category. Either setter builds both lists from the data, and the first
 * category starts checked. Category clicks are single-select and sub-option clicks are
 * multi-select. Confirm or reset stores copies of both lists and passes the keys of every checked
 * sub-option to the listener. Each later showDropDown puts those copies back, so changes that were
 * never confirmed are dropped.
 */
package com.belberio.norvatro.task.popwindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.norvatro.task.adapter.CheckedItemAdapter
import com.belberio.norvatro.task.adapter.CheckedSimpleAdapter
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.bean.planjob.Type
import com.belberio.norvatro.task.databinding.RecyclerPairBinding
import com.belberio.lib.common.view.BasePopWindow
import util.FastClickUtils

/**
 * 任务分类下拉菜单
 */
class TaskClassifyPopWindow(
    activity: Activity
) : BasePopWindow(activity), View.OnClickListener {
    private val viewBinding: RecyclerPairBinding by lazy {
        RecyclerPairBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    private val categoryAdapter: CheckedSimpleAdapter by lazy {
        CheckedSimpleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Every item is unchecked first, so the toggle below always ends checked, and
                // exactly one category stays selected.
                data.forEach { it.checked = false }
                item.checked = !item.checked
                notifyItemRangeChanged(0, itemCount)
                // The right list shows only the sub-options whose title matches the clicked
                // category. Checks made on other categories' sub-options are kept in subItems.
                subAdapter.setList(subItems.filter { it.title == item.title })
            }
        }
    }
    private var categoryItems = mutableListOf<CheckedItem>()

    private val subAdapter: CheckedItemAdapter by lazy {
        CheckedItemAdapter(false).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Sub-options toggle on their own, so any number can be checked across all
                // categories.
                item.checked = !item.checked
                notifyItemChanged(position)
            }
        }
    }
    private var subItems = mutableListOf<CheckedItem>()

    /**
     * 设置选项
     */
    fun setClassifyData(data: List<WorkOrderClassify>?) {
        if (null != data) {
            categoryItems.clear()
            subItems.clear()
            data.forEach { outer ->
                val item = CheckedItem(outer.classifyId, outer.name)
                categoryItems.add(item)
                // A category without children gets one sub-option with its own id and name, so it
                // can still be picked and reported.
                if (outer.children.isNullOrEmpty()) {
                    val subItem = CheckedItem(outer.classifyId, outer.name, outer.name)
                    subItems.add(subItem)
                } else {
                    // Example: A has children a1 and a2, and B has none. This gives sub-options a1
                    // and a2 titled A, plus B titled B.
                    outer.children.map { CheckedItem(it.classifyId, outer.name, it.name) }
                        .forEach { subItems.add(it) }
                }
            }
            // New data always starts with only the first category checked.
            resetSelection()
        }
    }

    /**
     * 设置选项
     */
    fun setTypeData(data: List<Type>?) {
        if (null != data) {
            categoryItems.clear()
            subItems.clear()
            data.forEach { outer ->
                val item = CheckedItem(outer.id.toString(), outer.name)
                categoryItems.add(item)
                if (outer.children.isNullOrEmpty()) {
                    val subItem = CheckedItem(outer.id.toString(), outer.name, outer.name)
                    subItems.add(subItem)
                } else {
                    // Like setClassifyData, but numeric ids are turned into string keys.
                    outer.children!!.map { CheckedItem(it.id.toString(), outer.name, it.name) }
                        .forEach { subItems.add(it) }
                }
            }
            resetSelection()
        }
    }

    private var listener: OnClassifySelectListener? = null

    interface OnClassifySelectListener {
        fun onConfirm(result: List<String>)
    }

    /**
     * Snapshots taken at confirm time. They stay null until the first confirm or reset.
     */
    private var savedCategoryItems: MutableList<CheckedItem>? = null
    private var savedSubItems: MutableList<CheckedItem>? = null

    fun setOnConfirmListener(listener: OnClassifySelectListener?) {
        this.listener = listener
    }

    override fun getContentView(): ConstraintLayout {
        return viewBinding.root
    }

    init {
        // The content view and full-screen size are set once here, and the click handlers are
        // attached to the inflated layout.
        setContentView(viewBinding.root)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        initViews()
    }

    override fun showDropDown(anchor: View) {
        super.showDropDown(anchor)
        // This runs after showing, so every reopen rolls back to the last confirmed state.
        restoreSelection()
    }

    private fun initViews() {
        initRecyclerViews()

        viewBinding.contentLayout.setOnClickListener(this)

        viewBinding.footerLayout.setOnClickListener(this)

        viewBinding.firstButton.setOnClickListener(this)
        viewBinding.secondButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps are ignored while isFastClick reports true.
        if (FastClickUtils.isFastClick()) return

        when(v?.id) {
            ViewIds.btnReset -> {
                // 重置
                resetSelection()
                // Confirming right after the reset saves the cleared state and sends the listener
                // an empty list.
                confirmSelection()
            }
            ViewIds.btnConfirm -> {
                // 确定
                confirmSelection()
            }
            ViewIds.btnClose -> {
                // 关闭弹窗
                dismiss()
            }
        }
    }

    private fun initRecyclerViews() {
        viewBinding.firstList.layoutManager = LinearLayoutManager(activity)
        viewBinding.firstList.adapter = categoryAdapter
        viewBinding.secondList.layoutManager = LinearLayoutManager(activity)
        viewBinding.secondList.adapter = subAdapter
    }

    private fun resetSelection() {
        categoryItems.forEach { it.checked = false }
        subItems.forEach { it.checked = false }

        // With no categories nothing is checked and the right list is not updated.
        val firstItem = categoryItems.getOrNull(0)
        firstItem?.let { item ->
            item.checked = true
            // Update second level list based on first item
            subAdapter.setList(subItems.filter { it.title == item.title })
        }

        categoryAdapter.setList(categoryItems)
    }

    private fun restoreSelection() {
        // Restore items from saved state
        categoryItems = savedCategoryItems?.map { it.copy() }?.toMutableList() ?: return
        categoryAdapter.setList(categoryItems)
        subItems = savedSubItems?.map { it.copy() }?.toMutableList() ?: return
        val currentSelectItem = categoryItems.firstOrNull { it.checked }
        currentSelectItem?.let { current ->
            subAdapter.setList(subItems.filter { it.title == current.title })
        }
    }

    private fun saveSelection() {
        // 保存当前选择的状态，用于“还原”功能
        savedCategoryItems = mutableListOf()
        // Each item is copied, so later toggles on the live items cannot change the snapshot.
        categoryItems.forEach { savedCategoryItems?.add(it.copy()) }

        savedSubItems = mutableListOf()
        subItems.forEach { savedSubItems?.add(it.copy()) }
    }

    private fun confirmSelection() {
        // 保存选中状态
        saveSelection()

        // 处理确认逻辑
        listener?.onConfirm(subItems.filter { it.checked }.map { it.key })
        dismiss()
    }
}
