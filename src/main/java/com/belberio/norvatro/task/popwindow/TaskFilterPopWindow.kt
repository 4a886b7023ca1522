/*
 * Shows a full-screen two-option filter popup for the task page. Checking an option copies its
 * shown text into selectedValue. The reset and confirm buttons both end in confirmSelection, which
 * saves that text, passes it with its index from getFilterIndex to the listener and dismisses.
 * show later re-checks the saved option by comparing it with string resources rather than with the
 * option views' text.
 */
package com.belberio.norvatro.task.popwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AndroidUtil
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.databinding.TaskFilterBinding
import com.belberio.lib.common.view.BasePopWindow

/**
 * 任务页筛选器弹窗
 */
class TaskFilterPopWindow(activity: Activity) : BasePopWindow(activity), View.OnClickListener {

    /**
     * The index is 0 or 1 when the text equals one of the two filter string resources, and null
     * otherwise.
     */
    interface OnFilterSelectedListener {
        fun onFilterSelected(filterText: String, index: Int?)
    }

    /**
     * Inflated with no parent on first access, which happens in init before any listener is bound.
     */
    private val viewBinding: TaskFilterBinding by lazy {
        val inflater = activity.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        TaskFilterBinding.inflate(inflater)
    }
    private var selectedValue: String = ""
    private var savedSelection: String? = null
    private var listener: OnFilterSelectedListener? = null

    init {
        setContentView(viewBinding.root)
        width = MATCH_PARENT
        height = MATCH_PARENT
        bindListeners()
    }

    private fun bindListeners() {
        // Any id other than the two options, such as the one clearCheck reports, keeps the
        // previous value, so resetSelection blanks it separately.
        viewBinding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedValue = when (checkedId) {
                ViewIds.filterFirstOption -> viewBinding.firstOption.text.toString()
                ViewIds.filterSecondOption -> viewBinding.secondOption.text.toString()
                else -> selectedValue
            }
        }
        viewBinding.firstButton.setOnClickListener(this)
        viewBinding.secondButton.setOnClickListener(this)
        viewBinding.footerLayout.setOnClickListener(this)
        viewBinding.filterLayout.setOnClickListener(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Rapid repeat taps are ignored, so one choice is not confirmed twice.
        if (AndroidUtil.isFastClick()) return
        when (v?.id) {
            viewBinding.firstButton.id -> {
                // Reset clears the check and confirms with an empty value.
                resetSelection()
                confirmSelection()
            }

            // Confirm reports the value set by the most recent option check, unchanged if no
            // option was checked since.
            viewBinding.secondButton.id -> confirmSelection()

            // Only a view whose id equals ViewIds.closeArea closes without confirming; the saved
            // text stays as it was.
            ViewIds.closeArea -> dismiss()
        }
    }

    override fun getContentView(): ConstraintLayout {
        return viewBinding.root
    }

    fun setListener(listener: OnFilterSelectedListener?) {
        this.listener = listener
    }

    private fun confirmSelection() {
        // Saving before the callback and dismiss lets the next show restore the confirmed option.
        saveSelection()
        listener?.onFilterSelected(selectedValue, getFilterIndex(selectedValue))
        dismiss()
    }

    private fun resetSelection() {
        viewBinding.optionGroup.clearCheck()
        selectedValue = ""
    }

    // 弹窗显示后按上次确认的筛选文本恢复选中项
    private fun restoreSavedSelection() {
        // If activity is null, both lookups give null and nothing is re-checked; any text matching
        // neither resource also changes nothing.
        savedSelection?.let {
            when (it) {
                activity?.getString(TaskResourceIds.filterFirstText) -> {
                    viewBinding.firstOption.isChecked = true
                }

                activity?.getString(TaskResourceIds.filterSecondText) -> {
                    viewBinding.secondOption.isChecked = true
                }
            }
        }
    }

    private fun saveSelection() {
        savedSelection = selectedValue
    }

    // 将筛选文本转换为对应的序号，未匹配时返回 null
    fun getFilterIndex(filterValue: String?): Int? = when (filterValue) {
        // Example: a value equal to the first filter resource string gives 0, one equal to the
        // second gives 1, and anything else gives null.
        activity?.getString(TaskResourceIds.filterFirstText) -> 0

        activity?.getString(TaskResourceIds.filterSecondText) -> 1

        else -> null
    }

    fun selectByText(target: String) {
        // Checking an option fires the group listener, which updates selectedValue; text matching
        // neither option changes nothing.
        when (target) {
            viewBinding.firstOption.text.toString() -> viewBinding.firstOption.isChecked =
                true

            viewBinding.secondOption.text.toString() -> viewBinding.secondOption.isChecked =
                true
        }
    }

    override fun show(anchor: View) {
        // Runs after super.show, so each display re-checks the option matching the last confirmed
        // text.
        super.show(anchor)
        restoreSavedSelection()
    }
}
