/*
 * Shows a full-screen multi-select status filter whose rows come from one of several per-type
 * lists chosen by the constructor's type string. Callers fill the work-order or plan-job lists
 * through the two setters, which also push the matching list into the adapter. Tapping a row flips
 * its checked flag in place. Submitting snapshots the rows and reports the checked keys to the
 * listener, and every later show rebuilds the rows from that snapshot, so toggles that were never
 * submitted are dropped.
 */
package com.belberio.norvatro.task.popwindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AndroidUtil
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.norvatro.task.adapter.CheckedItemAdapter
import com.belberio.norvatro.task.bean.WorkOrderProcessNode
import com.belberio.norvatro.task.bean.planjob.Status
import com.belberio.norvatro.task.databinding.TaskSelectBinding
import com.belberio.lib.common.view.BasePopWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 *  任务列表状态筛选
 */
class TaskStatusPopWindow(
    activity: Activity,
    private val type: String
) : BasePopWindow(activity), View.OnClickListener {

    /**
     * Inflated once with the activity's layout inflater service; init makes its root the popup's
     * content view.
     */
    val viewBinding: TaskSelectBinding by lazy {
        TaskSelectBinding.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }
    /**
     * A row tap flips checked on the adapter's own CheckedItem and redraws only that row, so the
     * selection lives in the item objects rather than in the adapter.
     */
    val adapter: CheckedItemAdapter by lazy {
        CheckedItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.checked = !item.checked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Copies of the rows as they were at the last submit; it stays null until the first submit,
     * and until then restoreSelection changes nothing.
     */
    private var savedItems: List<CheckedItem>? = null
    private var listener: OnStatusSelectedListener? = null

    private  val workOrderItems = mutableListOf<CheckedItem>()

    private  val workOrderHistoryItems = mutableListOf<CheckedItem>()


    /**
     * The only list filled at construction; the other lists stay empty until their setter runs.
     */
    private val transferItems = listOf(
        CheckedItem("Audit", "待审核", "", false),
        CheckedItem("Refunded", "被退回", "", false),
        CheckedItem("Returned", "已退回", "", false),
        CheckedItem("Out", "已转出", "", false),
        CheckedItem("In", "已转入", "", false),
        CheckedItem("Reject", "不通过", "", false)
    )

    private val planJobItems = mutableListOf<CheckedItem>()

    private val planJobHistoryItems = mutableListOf<CheckedItem>()



    /**
     * Runs after the list properties above are initialised, which setupRecyclerView needs because
     * it reads them through getCurrentItems.
     */
    init {
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupListeners()
    }

    private fun setupListeners() {
        setupRecyclerView()
        viewBinding.listLayout.setOnClickListener(this)
        viewBinding.footerLayout.setOnClickListener(this)
        viewBinding.firstButton.setOnClickListener(this)
        viewBinding.secondButton.setOnClickListener(this)
    }

    interface OnStatusSelectedListener {
        fun onStatusSelected(selected: List<String>)
    }

    fun setOnSelectListener(listener: OnStatusSelectedListener?) {
        this.listener = listener
    }

    override fun show(anchor: View) {
        super.show(anchor)
        // Each show resets the rows to the last submitted state, which discards toggles from a
        // session that was dismissed without submitting.
        restoreSelection()
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // A click that comes too soon after the previous one is still tracked but triggers no
        // action.
        if (AndroidUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view?.id) {
            viewBinding.secondButton.id -> submitSelection()
            // Reset unchecks every row and then submits, so the listener receives an empty list.
            viewBinding.firstButton.id -> {
                clearSelection()
                submitSelection()
            }

            // Tapping outside the list closes the popup without saving or notifying.
            viewBinding.listLayout.id -> dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun submitSelection() {
        saveSelection()
        // Reports the keys of the checked rows in the order the adapter shows them.
        listener?.onStatusSelected(adapter.data.filter { it.checked }.map { it.key })
        dismiss()
    }

    fun setPlanJobItems(list: List<Status>?) {


        // Only the list that matches type is replaced, and a null list leaves it unchanged; the
        // adapter is reloaded in every case, even when type matched neither branch.
        if (type == "task_plan_job") {
            // 清空现有数据并添加新数据
            list?.let {
                planJobItems.clear()
                planJobItems.addAll(it.map { status ->
                    CheckedItem(key = status.code, title = status.name)
                })
            }
        } else if (type == "task_plan_job_history") {
            // 清空现有数据并添加新数据
            list?.let {
                planJobHistoryItems.clear()
                planJobHistoryItems.addAll(it.map { status ->
                    CheckedItem(key = status.code, title = status.name)
                })
            }
        }

        // 更新 RecyclerView 的数据
        adapter.setList(getCurrentItems())
    }


    fun setWorkOrderItems(list: List<WorkOrderProcessNode>?) {


        if (type == "task_work_order") {
            // 清空现有数据并添加新数据
            list?.let {
                workOrderItems.clear()
                workOrderItems.addAll(it.map { node ->
                    CheckedItem(key = node.processNodeCode?:"unknown", title = node.name)
                })
            }
        } else if (type == "task_work_order_history") {
            // 清空现有数据并添加新数据
            list?.let {
                workOrderHistoryItems.clear()
                workOrderHistoryItems.addAll(it.map { node ->
                    CheckedItem(key = node.processNodeCode ?: "unknown", title = node.name)
                })
            }
        }

        // 更新 RecyclerView 的数据
        adapter.setList(getCurrentItems())
    }


    /**
     * An unknown type gets a new empty list on each call, so the popup shows no rows.
     */
    fun getCurrentItems() = when (type) {
        "task_work_order" -> workOrderItems
        "task_plan_job" -> planJobItems
        "task_crland_transfer" -> transferItems
        "task_work_order_history"->workOrderHistoryItems
        "task_plan_job_history"->planJobHistoryItems
        else -> mutableListOf()

    }

    private fun setupRecyclerView() {
        viewBinding.itemList.layoutManager = LinearLayoutManager(activity)
        viewBinding.itemList.adapter = adapter
        adapter.setList(getCurrentItems())
    }

    private fun clearSelection() {
        adapter.data.forEach { it.checked = false }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * Matches rows by key, not by position. For example, if the saved checked keys are {A, C} and
     * the current list is [A, B], A is restored as checked, B as unchecked, and C is dropped. The
     * rows are copies, so the per-type lists are not mutated afterwards.
     */
    private fun restoreSelection() {
        savedItems?.let { saved ->
            val checkedKeys = saved.filter { it.checked }.map { it.key }.toSet()
            adapter.setList(getCurrentItems().map { item ->
                item.copy().also { it.checked = item.key in checkedKeys }
            })
        }
    }

    private fun saveSelection() {
        // Deep copies, so later toggles on the adapter rows cannot change the snapshot.
        savedItems = adapter.data.map { it.copy() }
    }

    override fun getContentView(): ConstraintLayout {
        return viewBinding.root
    }
}
