/*
 * Shows a date filter with three preset periods and a custom range picker, and reports the chosen
 * period to filterHandler as a DateFilter. The binding is inflated in onAttach and returned by
 * onCreateView, and every later step reads the views through it. A tap on a preset, or a completed
 * custom range, goes through applyFilter, which caches the value in filterParams, sends it and
 * updates the tab's selected state. Turning an option off goes through resetFilter instead. On
 * resume the cached filter is either restored from filterHandler or re-synced to the option views,
 * and onClear wipes the views, the selection and the cache.
 */
package com.belberio.norvatro.task.taskBar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.res.ColorRes
import com.andrewjapar.rangedatepicker.CalendarPicker
import com.belberio.norvatro.task.databinding.DateRangeBinding
import com.belberio.lib.common.utils.dateToLocalDate
import com.belberio.lib.common.utils.formatChineseDate
import com.belberio.lib.common.utils.toDate
import ui.setOnDebouncedClickListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class FilterDateFragment  : BaseFilterFragment() {

    private val tag = "FilterDateFragment"
    /**
     * Null until onAttach; every use goes through safe calls, so calls made before then do
     * nothing.
     */
    var binding: DateRangeBinding? = null
    /**
     * After the first assignment it is changed in place with updateWith rather than replaced,
     * except when tryRestoreFilter takes the handler's copy.
     */
    private var filterParams: DateFilter? = null
    /**
     * Last start date reported by the picker; it is reset wherever the picker selection is
     * cleared, so the next start tap counts as new.
     */
    private var choiceStartDate: Date? = null

    // 获取开始日期
    fun getStartDate(): String? {
        // Converts the picker's Date to an ISO_LOCAL_DATE string (year-month-day); null when
        // nothing is selected or binding is null.
        return binding?.datePicker?.selectedDate?.first?.let { date ->
            date.dateToLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }

    // 获取结束日期
    fun getEndDate(): String? {
        return binding?.datePicker?.selectedDate?.second?.let { date ->
            date.dateToLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inflating here means binding exists before the view is created; onCreateView only hands
        // back its root.
        binding = DateRangeBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    override fun onResume() {
        super.onResume()
        // tryRestoreFilter runs first. Only when it does nothing (a filter is cached and the tab
        // is not selected) are the option views synced, and then only if the tab is enabled.
        if (tryRestoreFilter().not() && filterHandler?.isTabEnabled(filterTab) == true) {
            syncSelection() // 同步筛选状态
        }
    }

    /**
     * Used by onClear: drops the picker selection and start date, restores the placeholder labels,
     * hides the picker and labels, and puts back the default bounds.
     */
    private fun hideDateViews() {
        binding?.datePicker?.clearSelection()
        choiceStartDate = null
        resetDateLabels()
        binding?.firstText?.visibility = View.GONE
        binding?.secondText?.visibility = View.GONE
        binding?.datePicker?.visibility = View.GONE
        resetPickerRange()
    }

    /** 初始化视图和事件监听 **/
    private fun initView() {
        setupTextClickListeners() // 绑定文字点击事件
        setupDatePickerListeners() // 绑定日期选择器事件
    }

    /** 设置四个选项及自定义日期的点击事件 **/
    private fun setupTextClickListeners() {
        // 当天
        binding?.fifthText?.setOnDebouncedClickListener {
            // Each preset first hides and clears the custom picker, so a half-chosen range never
            // stays on screen.
            setDatePickerVisible(false)
            val selected = binding?.fifthText?.isSelected ?: false
            // Toggles: selectOption marks only this view with the inverted state and returns it.
            // When selected, today is used as both start and end; when deselected, the filter is
            // cleared.
            if (selectOption(1, selected.not())) {
                applyFilter(DateFilter(1, TaskBarFilterConfig.getToday(), TaskBarFilterConfig.getToday()))
            } else {
                resetFilter()
            }
        }

        // 本周
        binding?.sixthText?.setOnDebouncedClickListener {
            setDatePickerVisible(false)
            val selected = binding?.sixthText?.isSelected ?: false
            if (selectOption(2, selected.not())) {
                applyFilter(DateFilter(2, TaskBarFilterConfig.getPreviousMondayDate(), TaskBarFilterConfig.getNextSundayDate()))
            } else {
                resetFilter()
            }
        }

        // 本月
        binding?.fourthText?.setOnDebouncedClickListener {
            setDatePickerVisible(false)
            val selected = binding?.fourthText?.isSelected ?: false
            if (selectOption(3, selected.not())) {
                applyFilter(DateFilter(3, TaskBarFilterConfig.getMonthStartDate(), TaskBarFilterConfig.getMonthEndDate()))
            } else {
                resetFilter()
            }
        }

        // 指定日期范围
        binding?.thirdText?.setOnDebouncedClickListener {
            val selected = binding?.thirdText?.isSelected ?: false
            // Choosing custom applies nothing yet. It clears the previous filter and shows the
            // picker, and the range listener applies type 4 once both ends are chosen.
            if (selectOption(4, selected.not())) {
                resetFilter()
                setDatePickerVisible(true)
                // Posted so the scroll runs after the now-visible picker has been laid out.
                binding?.datePicker?.post {
                    val today = LocalDate.now()
                    binding?.datePicker?.scrollToDate(today.toDate())
                }
            } else {
                setDatePickerVisible(false)
                resetFilter()
            }
        }
    }

    private fun setupDatePickerListeners() {

        binding?.datePicker?.apply {
            // Default selectable window runs from twelve months back to the last day of the
            // current month; resetPickerRange restores the same bounds.
            val startDate = LocalDate.now().plusMonths(-12) // 开始日期
            val endDate = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()) // 结束日期
            setRangeDate(startDate.toDate(), endDate.toDate())
            mode = CalendarPicker.SelectionMode.RANGE
            // 设置开始日期回调
            setOnStartSelectedListener { startDate, _ ->
                if (choiceStartDate != startDate) {
                    choiceStartDate = startDate
                    binding?.firstText?.text = "${startDate.formatChineseDate()}-" // 格式化后的开始日期
                    binding?.secondText?.text = "结束日期"
                    binding?.secondText?.setTextColor(ContextCompat.getColor(context, ColorRes.placeholderTextColor))

                    // 设置最大选择日期区间, 最大为3个月
                    val selectedStartDate = startDate.dateToLocalDate()
                    // Caps the end at three months after the start, but never past the window's
                    // end. Example: a start four months back gives start+3 months inside last
                    // month, which is before endDate, so that becomes the cap. A start one month
                    // back gives a date past endDate, so endDate stays.
                    val newMaxEndDate = selectedStartDate.plusMonths(3).takeIf { it.isBefore(endDate) } ?: endDate
                    // The lower bound is recomputed from today, matching the default window.
                    val startMinDate = LocalDate.now().plusMonths(-12) // 开始日期
                    setRangeDate(startMinDate.toDate(), newMaxEndDate.toDate())
                    setSelectionDate(startDate)
                }
            }

            // 设置区间日期回调
            setOnRangeSelectedListener { startDate, endDate, _, _ ->
                binding?.firstText?.text = "${startDate.formatChineseDate()}-"
                binding?.secondText?.text = endDate.formatChineseDate()
                binding?.secondText?.setTextColor(ContextCompat.getColor(context, ColorRes.rangeTextColor))
                // Dates are read back from the picker's selection as ISO strings, not taken from
                // the callback arguments; a missing side becomes an empty string.
                applyFilter(DateFilter(4, getStartDate().orEmpty(), getEndDate().orEmpty()))
            }
        }
    }

    private fun resetDateLabels() {
        binding?.firstText?.text = "选择日期"
        binding?.secondText?.text = null
    }

    /**
     * 处理筛选
     */
    private fun applyFilter(dateRanges: DateFilter?) {
        // Caching must come first, because applyPendingFilter sends whatever filterParams holds.
        setPendingFilter(dateRanges) // 缓存
        applyPendingFilter() // 提交
    }

    // 清除筛选并取消Tab选中状态
    private fun resetFilter() {
        // Like applyFilter, the cleared result is sent to filterHandler, and the tab's selected
        // state is cleared.
        filterParams?.updateWith(null)
        // If nothing was ever cached, filterParams is still null here and a null date result is
        // sent.
        filterHandler?.applyResult(FilterResultItemModel(filterType = filterTab, dateChoiceResult = filterParams))
        preChooseListener?.onSelectionToggled(false)
    }

    override fun onClear() {
        // Resets views, then option highlights, then the cached filter; nothing is sent to
        // filterHandler.
        hideDateViews()
        clearSelectedStates()
        clearPendingFilter()
    }

    // 保留类型和起止日期, 去掉其余选择结果
    override fun onCancel() {
        // Rebuilds a DateFilter from the cached type and dates only, then merges it back into the
        // same instance.
        filterParams?.let { it.updateWith(DateFilter(it.dateType, it.startDate, it.endDate)) }
    }

    private fun setPendingFilter(newFilter: DateFilter?) {
        // The first filter becomes the cache itself; later ones are merged into it.
        if (filterParams == null) filterParams = newFilter else filterParams?.updateWith(newFilter)
    }

    private fun applyPendingFilter() {
        // The type sent is filterTab, not filterParams.dateType.
        filterHandler?.applyResult(FilterResultItemModel(filterType = filterTab, dateChoiceResult = filterParams))
        // The tab shows as selected only while the cached filter has a start date.
        preChooseListener?.onSelectionToggled(filterParams?.startDate != null) // 更新Tab选中状态
    }

    private fun clearPendingFilter() {
        filterParams?.updateWith(null)
    }

    private fun syncSelection() {
        // Maps cached types 1 to 4 to the today, week, month and custom views; any other value,
        // including no cache, clears all four.
        when (filterParams?.dateType) {
            1 -> selectOption(1, true)
            2 -> selectOption(2, true)
            3 -> selectOption(3, true)
            4 -> selectOption(4, true)
            else -> clearSelectedStates()
        }
    }

    private fun resetPickerRange() {
        val startDate = LocalDate.now().plusMonths(-12) // 开始日期
        val endDate = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()) // 结束日期
        binding?.datePicker?.apply {
            setRangeDate(startDate.toDate(), endDate.toDate())
        }
    }

    fun setDatePickerVisible(show: Boolean) {
        resetPickerRange()
        binding?.datePicker?.clearSelection()
        choiceStartDate = null
        binding?.datePicker?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.firstText?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.secondText?.visibility = if (show) View.VISIBLE else View.GONE
        resetDateLabels()
    }

    /**
     * Only the view for type gets isSelected and the other three are deselected; an unknown type
     * deselects all. Returns the flag so click handlers can branch on it.
     */
    fun selectOption(type: Int, isSelected: Boolean): Boolean {
        setViewSelected(binding?.fifthText, if (type == 1) isSelected else false)
        setViewSelected(binding?.sixthText, if (type == 2) isSelected else false)
        setViewSelected(binding?.fourthText, if (type == 3) isSelected else false)
        setViewSelected(binding?.thirdText, if (type == 4) isSelected else false)
        return isSelected
    }

    private fun clearSelectedStates() {
        setViewSelected(binding?.fifthText, false)
        setViewSelected(binding?.sixthText, false)
        setViewSelected(binding?.fourthText, false)
        setViewSelected(binding?.thirdText, false)
    }

    // 未指定选中状态时取反当前状态
    private fun setViewSelected(view: View?, isSelected: Boolean?): Boolean {
        // A null flag toggles the view, so a selected view becomes unselected.
        val status = isSelected ?: !(view?.isSelected ?: false)
        view?.isSelected = status
        return status
    }

    private fun tryRestoreFilter(): Boolean {
        // Restores when nothing is cached or the tab is selected. It takes the handler's
        // dateChoiceFilters for this tab if there are any, then syncs the views, and returns true
        // even when the handler has nothing.
        if (filterParams == null || filterHandler?.isTabSelected(filterTab) == true) {
            filterHandler?.getFilterRequest(filterTab)?.let { filterParams = it.dateChoiceFilters }
            syncSelection()
            return true
        }
        return false
    }
}
