/*
 * Shows a work order's progress records as a list, with an expand or collapse control and an
 * urgency marker. Setting taskRecords wraps each record with its position flags and hands the list
 * to WorkOrderRecordAdapter. bindViewModel stores the view model in the binding and, when the
 * context is a LifecycleOwner, observes displayedRecords to update the control and urgent to
 * toggle a view. The control's click calls refreshRecords only after bindViewModel has run, since
 * the view model in the binding is null before that.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.DrawableRes
import app.res.StringIds
import com.belberio.norvatro.task.bean.TaskRecord
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailProgressNewBinding
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel
import ui.setOnDebouncedClickListener

class WorkOrderDetailsProgressCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val viewBinding: LayoutWorkOrderDetailProgressNewBinding by lazy {
        LayoutWorkOrderDetailProgressNewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val recordAdapter by lazy {
        WorkOrderRecordAdapter()
    }

    /**
     * Current label and icon of the control; they are rewritten on each displayedRecords change
     * that keeps the control visible.
     */
    private var buttonText: CharSequence = context.getText(StringIds.task_expand_all)
    private var iconResId: Int = DrawableRes.task_expand_icon

    var taskRecords: List<TaskRecord>? = null
        set(value) {
            field = value
            // Setting null passes a null list to the adapter.
            setRecords(value)
        }

    init {
        viewBinding.recordList.layoutManager = LinearLayoutManager(context)
        viewBinding.recordList.adapter = recordAdapter

        viewBinding.recordListMore.setOnDebouncedClickListener {
            viewBinding.viewModel?.refreshRecords()
        }
    }

    private fun setRecords(records: List<TaskRecord>?) {
        val items = records?.map { record ->
            val isOnlyOne = records.size == 1
            // Position comes from indexOf, which finds the first equal element; for three records
            // the flags are (first), (neither), (last), and a single record is flagged only-one,
            // first and last.
            val isFirst = records.indexOf(record) == 0
            val isLast = records.indexOf(record) == records.size - 1
            TaskRecordItem(record, isOnlyOne, isFirst, isLast)
        }
        recordAdapter.setList(items)
    }

    fun bindViewModel(viewModel: WorkOrderDetailViewModel) {
        viewBinding.viewModel = viewModel

        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            viewBinding.viewModel?.displayedRecords?.observe(lifecycleOwner) {
                // The emitted value is ignored and both lists are read again from the view model.
                val displayed = viewModel.displayedRecords.value
                val all = viewModel.allRecords.value

                // With two records or fewer the control stays hidden, e.g. all size 2 hides it
                // even if displayed holds one.
                if (displayed.isNullOrEmpty() || all.isNullOrEmpty() || all.size <= 2) {
                    viewBinding.recordListMore.visibility = View.GONE
                } else {
                    viewBinding.recordListMore.visibility = View.VISIBLE

                    // Equal sizes mean everything is shown, so the control offers collapse; e.g. 3
                    // of 5 shown offers expand all.
                    if (displayed.size == all.size) {
                        buttonText = context.getString(StringIds.task_collapse)
                        iconResId = DrawableRes.task_collapse_icon
                    } else {
                        buttonText = context.getString(StringIds.task_expand_all)
                        iconResId = DrawableRes.task_expand_icon
                    }

                    viewBinding.btnShow.text = buttonText
                    viewBinding.imgShow.setBackgroundResource(iconResId)
                }
            }

            viewBinding.viewModel?.urgent?.observe(lifecycleOwner) {
                viewBinding.isCrlandView.visibility = if (it!!) View.VISIBLE else View.GONE
            }
        }
    }

    companion object
}
