/*
 * Runs a full-screen date filter popup for the task page that offers today, this week, this month
 * or a custom start-to-end range picked on a CalendarPicker. Radio changes set selectedText and
 * show the picker only for the custom option, while picker callbacks fill the start and end labels
 * and mark the choice as custom. Both buttons end in confirmSelection, which stores selectedText
 * in savedSelection, reports it to the listener and dismisses. show then re-checks the saved
 * option, and callers read the chosen range or preset start days back through getters that format
 * dates as ISO strings.
 */
package com.belberio.norvatro.task.popwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.util.AndroidUtil
import com.andrewjapar.rangedatepicker.CalendarPicker
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.databinding.DateRangePickerBinding
import com.belberio.lib.common.utils.dateToLocalDate
import com.belberio.lib.common.utils.formatChineseDate
import com.belberio.lib.common.utils.toDate
import com.belberio.lib.common.view.BasePopWindow
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * 任务页日期筛选器弹窗
 */
class TaskDatePopWindow(activity: Activity) : BasePopWindow(activity), View.OnClickListener {

    // 日期选择回调接口
    interface OnDateSelectedListener { fun onDateSelected(dateText: String) }

    // DateRangePicker 视图绑定
    private val viewBinding: DateRangePickerBinding by lazy {
        // Inflated with no parent and first touched by init, so the whole view tree exists before
        // initView binds any listener to it.
        DateRangePickerBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    // 当前选中的日期选项文本（自定义时为“自定义”）
    private var selectedText: String = ""

    // 记录上次选中的选项
    private var savedSelection: String? = null

    /**
     * Start day most recently picked in range mode; it is compared in the start listener so a
     * repeated callback for the same day does not narrow the picker again, and clearSelection sets
     * it back to null.
     */
    private var choiceStartDate: Date? = null

    // 日期选择监听器
    private var listener: OnDateSelectedListener? = null

    init {
        // The content view is set before initView wires listeners on the same binding, and the
        // window is sized to fill the whole screen.
        setContentView(viewBinding.root)
        width = MATCH_PARENT
        height = MATCH_PARENT
        initView()
    }

    /**
     * 初始化视图及事件监听
     */
    private fun initView() {
        // 监听日期选项切换
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId -> onRadioChecked(checkedId) }
        // 初始化日期选择器
        val endTime = LocalDate.now().plusMonths(6).with(TemporalAdjusters.lastDayOfMonth())
        // The picker spans a fixed earliest day up to the last day of the month six months ahead;
        // endTime is reused below as the hard cap for any end day.
        viewBinding.datePicker.apply {
            // 支持范围选择模式
            mode = CalendarPicker.SelectionMode.RANGE
            setRangeDate(LocalDate.of(2022, 1, 1).toDate(), endTime.toDate())
            // Called when the first end of a range is tapped: the end label goes back to a hint
            // colour, and the selectable span is narrowed so the end can be at most three months
            // after the start.
            setOnStartSelectedListener { date, _ ->
                if (choiceStartDate != date) {
                    choiceStartDate = date
                    viewBinding.startDateText.text = "${date.formatChineseDate()}-"
                    viewBinding.endDateText.text = "结束日期"
                    viewBinding.endDateText.setTextColor(
                        ContextCompat.getColor(viewBinding.root.context, ColorRes.hintDateColor)
                    )
                    // 结束日期最多为开始日期后三个月，且不超过可选范围的最后一天
                    val limitDate = date.dateToLocalDate().plusMonths(3)
                        .let { if (it.isAfter(endTime)) endTime else it }
                    // Example: a start five months from now plus three months falls past endTime,
                    // so the limit is clamped to endTime; a start in the current month keeps its
                    // full three-month limit.
                    setRangeDate(
                        LocalDate.of(2022, 1, 1).toDate(),
                        limitDate.toDate(),
                    )
                    setSelectionDate(date)
                }
            }
            // Fires once both ends are chosen: the labels show the range in the selected colour,
            // and selectedText becomes the custom marker that isCustomRange and
            // getSelectedDateText check.
            setOnRangeSelectedListener { start, end, _, _ ->
                viewBinding.startDateText.text = "${start.formatChineseDate()}-"
                viewBinding.endDateText.text = end.formatChineseDate()
                viewBinding.endDateText.setTextColor(
                    ContextCompat.getColor(viewBinding.root.context, ColorRes.selectedDateColor)
                )
                selectedText = "自定义"
            }
        }
        // 设置点击事件监听
        viewBinding.containerLayout.setOnClickListener(this)
        viewBinding.bottomLayout.setOnClickListener(this)
        viewBinding.firstButton.setOnClickListener(this)
        viewBinding.secondButton.setOnClickListener(this)
    }

    /**
     * 处理按钮点击事件
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, so a double tap cannot confirm twice.
        if (AndroidUtil.isFastClick()) return
        when (v?.id) {
            // Reset button: everything is cleared and then confirmed, so the listener receives an
            // empty string and an empty value is saved.
            viewBinding.firstButton.id -> {
                resetSelection()
                confirmSelection()
            }

            viewBinding.secondButton.id -> {
                // Confirm button: for a preset, the radio check and picker are cleared but
                // selectedText keeps the preset label; for a custom range the picker selection is
                // kept, so the date getters can still read it.
                if (!isCustomRange()) clearSelection()
                confirmSelection()
            }

            // Only a view whose id equals ViewIds.closeArea closes without confirming, which
            // leaves savedSelection as it was; other ids do nothing.
            ViewIds.closeArea -> dismiss()
        }
    }

    /**
     * 获取根布局视图
     */
    override fun getContentView(): ConstraintLayout = viewBinding.root

    /**
     * 设置日期选择监听器
     */
    fun setListener(listener: OnDateSelectedListener?) { this.listener = listener }

    /**
     * 处理日期选项切换
     */
    @SuppressLint("SetTextI18n")
    private fun onRadioChecked(checkedId: Int) {
        // Presets store their radio button's label. The custom branch leaves selectedText alone
        // until the range listener sets it, and any other id, including the -1 that
        // RadioGroup.clearCheck reports, yields false and hides the picker.
        val isCustomSelected = when (checkedId) {
            ViewIds.todayOption -> {
                selectedText = viewBinding.radioButtonThree.text.toString()
                false
            }

            ViewIds.thisWeekOption -> {
                selectedText = viewBinding.radioButtonFour.text.toString()
                false
            }

            ViewIds.thisMonthOption -> {
                selectedText = viewBinding.radioButtonTwo.text.toString()
                false
            }

            ViewIds.customOption -> {
                // Posted, so the scroll to today runs after the picker is made visible a few lines
                // below.
                viewBinding.datePicker.post { viewBinding.datePicker.scrollToDate(LocalDate.now().toDate()) }
                true
            }

            else -> false
        }
        viewBinding.datePicker.visibility = if (isCustomSelected) View.VISIBLE else View.GONE
        viewBinding.startDateText.visibility = if (isCustomSelected) View.VISIBLE else View.GONE
        viewBinding.endDateText.visibility = if (isCustomSelected) View.VISIBLE else View.GONE
    }

    /**
     * 确认日期选择并触发监听回调
     */
    private fun confirmSelection() {
        // The selection is saved before the callback and dismiss, so the next show restores what
        // was confirmed.
        saveSelection()
        listener?.onDateSelected(selectedText)
        dismiss()
    }

    /**
     * 分别重置日期选择与文本
     */
    private fun resetSelection() {
        // clearSelection leaves selectedText untouched, so it is blanked here for the reset to
        // report an empty value.
        clearSelection()
        selectedText = ""
    }

    /**
     * 恢复上次选择的选项
     */
    private fun restoreSavedSelection() {
        // Only the four literal labels are matched, and any other saved text leaves the group
        // unchanged. The custom branch sets selectedText itself because the custom case of
        // onRadioChecked does not.
        savedSelection?.let {
            when (it) {
                "今天" -> viewBinding.radioButtonThree.isChecked = true
                "本周" -> viewBinding.radioButtonFour.isChecked = true
                "本月" -> viewBinding.radioButtonTwo.isChecked = true
                "自定义" -> {
                    viewBinding.radioButtonOne.isChecked = true
                    selectedText = it
                }
            }
        }
    }

    /**
     * 保存当前选择的选项
     */
    private fun saveSelection() { savedSelection = selectedText }

    /**
     * 清空日期选择
     */
    @SuppressLint("SetTextI18n")
    fun clearSelection() {
        // clearCheck fires onRadioChecked with no checked id, which hides the picker and both
        // labels. The full span is then set again, undoing any three-month cap left by the start
        // listener.
        viewBinding.radioGroup.clearCheck()
        viewBinding.datePicker.apply {
            val endTime = LocalDate.now().plusMonths(6).with(TemporalAdjusters.lastDayOfMonth())
            setRangeDate(LocalDate.of(2022, 1, 1).toDate(), endTime.toDate())
            this.clearSelection()
        }
        choiceStartDate = null
        viewBinding.startDateText.text = "选择日期"
        viewBinding.endDateText.text = ""
    }

    /**
     * 获取当前选中的自定义开始日期
     */
    fun getSelectedStartDate(): String? = viewBinding.datePicker.selectedDate.first?.let { date -> date.let { it.dateToLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE) } }

    /**
     * 根据文本设置日期选中状态
     */
    fun selectPresetByText(date: String) {
        when (date) {
            // Matches the buttons' shown text, and checking one fires onRadioChecked, which sets
            // selectedText. Text that matches no preset, such as the custom label, changes
            // nothing.
            viewBinding.radioButtonThree.text.toString() -> viewBinding.radioButtonThree.isChecked = true
            viewBinding.radioButtonFour.text.toString() -> viewBinding.radioButtonFour.isChecked = true
            viewBinding.radioButtonTwo.text.toString() -> viewBinding.radioButtonTwo.isChecked = true
        }
    }

    /**
     * 获取当前选中的自定义结束日期
     */
    fun getSelectedEndDate(): String? = viewBinding.datePicker.selectedDate.second?.let { date -> date.let { it.dateToLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE) } }

    /**
     * 获取当前选中的日期文本（自定义日期区间或预设标签）
     */
    fun getSelectedDateText(): String? = if (isCustomRange()) {
        // For a custom range this returns the start day as month and day followed by literal dots,
        // e.g. day 5 of month 3 gives "03月05日...", or null if no start is selected; otherwise it
        // returns the preset label.
        viewBinding.datePicker.selectedDate.first?.let { date ->
            date.let { it.dateToLocalDate().format(DateTimeFormatter.ofPattern("MM月dd日...")) }
        }
    } else selectedText

    /**
     * 判断当前选择是否为自定义区间
     */
    fun isCustomRange(): Boolean = selectedText == "自定义"

    /**
     * 获取本月的第一天
     */
    fun getMonthStart(): String = LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * 获取本周的周一
     */
    fun getWeekStart(): String = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * 获取今天
     */
    fun getToday(): String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * 显示弹窗后恢复上次选择的选项
     */
    override fun show(anchor: View)  {
        // Runs after super.show, so each display re-checks the saved option; that fires
        // onRadioChecked, which refreshes the picker's visibility and selectedText.
        super.show(anchor)
        restoreSavedSelection()
    }
}
