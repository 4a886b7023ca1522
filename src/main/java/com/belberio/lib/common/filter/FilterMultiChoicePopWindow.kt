/*
 * A full-screen multi-select popup that lists FilterChoiceItem entries, lets the user toggle them
 * and reports the keys of the checked items through ResultCallback. Toggling edits the adapter's
 * items in place. Confirm and reset store copies of the items as a snapshot, and every
 * showDropDown replaces the list with fresh copies of that snapshot, so toggles made before
 * dismissing without confirming are discarded. The second button is enabled only while at least
 * one item is checked. onClick ignores fast repeat clicks and reports every click to the Sensors
 * analytics helper.
 */
package com.belberio.lib.common.filter

import norvatro.filter.adapter.FilterItemAdapter
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.lib.common.databinding.ButtonsRecyclerBinding
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.view.BasePopWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.ResourceIds
import app.util.AndroidUtil

/**
 * 多选筛选项弹出窗口。
 */
class FilterMultiChoicePopWindow(activity: Activity) : BasePopWindow(activity),
    View.OnClickListener {

    /**
     * Created on first access, which happens in init through setContentView.
     */
    private val binding by lazy {
        ButtonsRecyclerBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    private val adapter: FilterItemAdapter by lazy {
        FilterItemAdapter().apply {
            // A toggle mutates the shown item directly; it counts as committed only once a confirm
            // takes a snapshot.
            setOnItemClickListener { _, _, position ->
                getItem(position).also { item ->
                    item.checked = !item.checked
                    notifyItemChanged(position)
                    updateConfirmButton()
                }
            }
        }
    }

    /**
     * Stays null until the first confirm or reset; while it is null, showDropDown leaves the
     * current list alone.
     */
    private var snapshot: MutableList<FilterChoiceItem>? = null

    var callback: ResultCallback? = null

    init {
        setContentView(binding.root)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // 不使用弹出动画
        setAnimationStyle(0)

        // 绑定列表适配器与点击监听
        initViews()
    }

    /** 没有选中项时禁用确定按钮 */
    private fun updateConfirmButton() {
        // Runs after every toggle and every list replacement, so the button always matches the
        // current check state.
        binding.secondButton.isEnabled = adapter.data.any { it.checked }
    }

    /** 加载筛选项数据到列表 */
    fun replaceItems(items: List<FilterChoiceItem>) {
        // The snapshot is not changed here. After a confirm, the next showDropDown replaces these
        // items with the older snapshot.
        adapter.setList(items)
        updateConfirmButton()
    }

    override fun getContentView(): ConstraintLayout = binding.root

    override fun showDropDown(anchor: View) {
        super.showDropDown(anchor)
        // The list is restored after the window is shown, so unconfirmed toggles from the last
        // opening vanish.
        restoreFilterChoiceItems()
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // A fast repeat click is still tracked but otherwise ignored.
        if (AndroidUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view?.id) {
            // Reset clears every item and then confirms, so the callback receives an empty list
            // even though the confirm button is disabled in that state.
            ResourceIds.btn_reset -> {
                resetFilterChoiceItems()
                confirmAndDismiss()
            }
            ResourceIds.btn_confirm -> {
                confirmAndDismiss()
            }
            ResourceIds.view_outside -> {
                // Dismissing without a snapshot means the next showDropDown rolls back any toggles
                // made in this opening.
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /** 初始化多选筛选项弹出列表 - 内部视图与点击监听 */
    private fun initViews() {
        bindAdapter()
        binding.contentLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)

        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
    }

    /** 绑定多选筛选项适配器 */
    private fun bindAdapter() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * 重置为未选中状态：清除所有选中项并刷新列表。
     */
    private fun resetFilterChoiceItems() {
        val currentItems = adapter.data
        currentItems.forEach { item ->
            item.checked = false
        }
        // Refreshes every row, because all checked states may have changed.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /** 恢复数据快照（snapshot 存在时将列表数据恢复到最后一次快照的状态） */
    private fun restoreFilterChoiceItems() {
        // Copies again so later toggles cannot alter the stored snapshot through shared objects.
        snapshot?.let { snapshotCopy ->
            replaceItems(snapshotCopy.map { it.copy() })
        }
    }

    /** 拍摄快照（保存用于 showDropDown() 恢复的备份副本） */
    private fun takeFilterChoiceSnapshot() {
        // Copies are taken so that toggles after this point do not leak into the snapshot.
        snapshot = mutableListOf()
        adapter.data.forEach { item ->
            snapshot?.add(item.copy())
        }
    }

    /** 确认并关闭（先保存快照，再通过监听器通知选择结果） */
    private fun confirmAndDismiss() {
        takeFilterChoiceSnapshot()
        // The callback gets the keys of the checked items in list order, after the snapshot is
        // saved and before the popup closes.
        callback?.onChoicesSelected(adapter.data.filter { it.checked }.map { it.key })
        dismiss()
    }

    interface ResultCallback {
        fun onChoicesSelected(choices: List<String>)
    }
}
