/*
 * Drives a date filter panel with four mutually exclusive options (three preset ranges and a
 * custom range) and a range calendar. Choosing an option builds a FilterDateItemModel with a type
 * code from 1 to 4 plus start and end strings, stores it on tempData.selectedItem.fakeData and
 * sends it to the controller through applySelection, while deselecting clears it through
 * resetFilter. The custom option shows the calendar, and completing a range there applies type 4
 * with ISO dates. onResume pulls pending controller state into tempData and re-highlights the
 * labels, and the onConfirm overloads either rebuild the view from tempData or commit the selected
 * item.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.res.ColorRes
import com.andrewjapar.rangedatepicker.CalendarPicker
import com.belberio.lib.common.databinding.DateRangePickerBinding
import com.belberio.lib.common.filterPop.complexFilterPop.ComplexFilterDataSource
import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.DateFilterModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterDateItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterResultItemModel
import com.belberio.lib.common.utils.DateUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import ui.setOnDebouncedClickListener

/**
 * 日期选择
 */
class ComplexFilterDateFragment : BaseComplexFilterFragment() {

    /**
     * Created in onAttach, before onCreateView, which returns its root; every use goes through
     * safe calls.
     */
    private var binding: DateRangePickerBinding? = null
    private val tag: String = "FilterDateFragment"
    /**
     * Last start date handled by the start listener, so repeated callbacks for the same date are
     * skipped; setDisplayVisible clears it so the next start is handled again.
     */
    private var choiceStartDate: Date? = null

    /** 日期过滤条件 */
    private val tempData: DateFilterModel by lazy { DateFilterModel() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding = DateRangePickerBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.fifthLabel?.setOnDebouncedClickListener {
            selectPresetOne()
        }

        binding?.sixthLabel?.setOnDebouncedClickListener {
            selectPresetTwo()
        }

        binding?.fourthLabel?.setOnDebouncedClickListener {
            selectPresetThree()
        }

        // 自定义
        binding?.thirdLabel?.setOnDebouncedClickListener {
            selectCustomRange()
        }

        // The picker first allows one year ago up to the last day of the current month.
        binding?.calendarPicker?.let { picker ->
            val localDateNow = LocalDate.now()
            val oneYearAgo = localDateNow.plusMonths(-12)
            val currentMonthEnd = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth())
            picker.setRangeDate(DateUtil.toDate(oneYearAgo), DateUtil.toDate(currentMonthEnd))
            picker.mode = CalendarPicker.SelectionMode.RANGE
            picker.setOnStartSelectedListener { startDate: Date, _: String ->
                if (choiceStartDate != startDate) {
                    choiceStartDate = startDate

                    binding?.firstLabel?.text = DateUtil.formatChineseDate(startDate) + "-"
                    binding?.secondLabel?.text = "结束日期"
                    binding?.secondLabel?.setTextColor(
                        ContextCompat.getColor(
                            picker.context,
                            ColorRes.hintText
                        )
                    )

                    // 开始设定之后只能选择3个月内的时间
                    val newEndDate = DateUtil.dateToLocalDate(startDate).plusMonths(3)
                        .let { if (it.isAfter(currentMonthEnd)) currentMonthEnd else it }
                    // Once a start is picked, the end can be at most three months later, capped at
                    // the current month end. A start on the 20th four months back allows up to the
                    // 20th of last month, while a start in the current month is capped at month
                    // end.
                    picker.setRangeDate(DateUtil.toDate(LocalDate.now().plusMonths(-12)), DateUtil.toDate(newEndDate))
                    picker.setSelectionDate(startDate)
                }
            }
            // On a completed range, type 4 takes ISO strings read back from the picker's
            // selection, falling back to empty strings if the picker reports none.
            picker.setOnRangeSelectedListener { startDate: Date, endDate: Date, _: String, _: String ->
                binding?.firstLabel?.text = DateUtil.formatChineseDate(startDate) + "-"
                binding?.secondLabel?.text = (DateUtil.formatChineseDate(endDate))
                binding?.secondLabel?.setTextColor(ContextCompat.getColor(picker.context, ColorRes.normalText))
                applySelection(FilterDateItemModel(4, getStartDate() ?: "", getEndDate() ?: ""))
            }
        }
    }

    /**
     * Writes item into selectedItem.fakeData, which does nothing when selectedItem is null, then
     * reports the result to the controller. The listener gets true only if fakeData ended up
     * non-null.
     */
    private fun applySelection(item: FilterDateItemModel) {
        tempData.selectedItem?.fakeData = item
        controller?.applyEvent(
            FilterResultItemModel(
                type = params,
                dateChoiceResult = tempData.selectedItem
            )
        )

        listener?.onCheckedChanged(tempData.selectedItem?.fakeData != null)
    }

    /**
     * A null selected flips the label's current state, while true (passed from
     * restoreSelectionState) forces it on. The calendar is hidden first, so any custom range is
     * dropped. Type 1 spans today to today.
     */
    private fun selectPresetOne(selected: Boolean? = null) {
        setDisplayVisible(false)
        val newState = selected ?: !(binding?.fifthLabel?.isSelected ?: false)
        if (setOptionSelected(1, newState)) {
            applySelection(
                FilterDateItemModel(
                    1,
                    ComplexFilterDataSource.getToday(),
                    ComplexFilterDataSource.getToday()
                )
            )
        } else {
            resetFilter()
        }
    }

    /**
     * Type 2 spans the data source's previous Monday to next Sunday.
     */
    private fun selectPresetTwo(selected: Boolean? = null) {
        setDisplayVisible(false)
        val newState = selected ?: !(binding?.sixthLabel?.isSelected ?: false)
        if (setOptionSelected(2, newState)) {
            applySelection(
                FilterDateItemModel(
                    2,
                    ComplexFilterDataSource.getPreviousMonday(),
                    ComplexFilterDataSource.getNextSunday()
                )
            )
        } else {
            resetFilter()
        }
    }

    /**
     * Type 3 spans the first to the last day of the month from the data source.
     */
    private fun selectPresetThree(selected: Boolean? = null) {
        setDisplayVisible(false)
        val newState = selected ?: !(binding?.fourthLabel?.isSelected ?: false)
        if (setOptionSelected(3, newState)) {
            applySelection(
                FilterDateItemModel(
                    3,
                    ComplexFilterDataSource.getFirstDayOfMonth(),
                    ComplexFilterDataSource.getLastDayOfMonth()
                )
            )
        } else {
            resetFilter()
        }
    }

    /**
     * Turning custom on clears fakeData so nothing stays applied until a full range is picked. The
     * scroll is posted so it runs after the calendar is made visible.
     */
    private fun selectCustomRange(selected: Boolean? = null) {
        val newState = selected ?: !(binding?.thirdLabel?.isSelected ?: false)
        if (setOptionSelected(4, newState)) {
            resetFilter()

            setDisplayVisible(true)
            // 滚动日历到今天
            binding?.calendarPicker?.post {
                binding?.calendarPicker?.scrollToDate(DateUtil.toDate(LocalDate.now()))
            }
        } else {
            setDisplayVisible(false)
            resetFilter()
        }
    }

    /**
     * Clears only the local value and tells the listener; the controller is not notified here.
     */
    private fun resetFilter() {
        tempData.selectedItem?.fakeData = null
        listener?.onCheckedChanged(false)
    }

    /**
     * Leaves at most the label for index highlighted, with 1 for fifthLabel, 2 for sixthLabel, 3
     * for fourthLabel and 4 for thirdLabel; with selected false, all four are cleared. Returns
     * selected so callers can branch on it.
     */
    private fun setOptionSelected(index: Int, selected: Boolean): Boolean {
        toggleSelected(binding?.fifthLabel, index == 1 && selected)
        toggleSelected(binding?.sixthLabel, index == 2 && selected)
        toggleSelected(binding?.fourthLabel, index == 3 && selected)
        toggleSelected(binding?.thirdLabel, index == 4 && selected)
        return selected
    }

    private fun clearAllSelections() {
        toggleSelected(binding?.fifthLabel, false)
        toggleSelected(binding?.sixthLabel, false)
        toggleSelected(binding?.fourthLabel, false)
        toggleSelected(binding?.thirdLabel, false)
    }

    /**
     * A null selected flips the view's state; otherwise the given value is set.
     */
    private fun toggleSelected(view: View?, selected: Boolean?): Boolean {
        val newState = selected ?: !(view?.isSelected ?: false)
        view?.isSelected = newState
        return newState
    }

    /**
     * Keys off tempData.type, not selectedItem.type. For 4, fakeData is captured before
     * selectCustomRange clears it via resetFilter and is then applied again.
     */
    private fun restoreSelectionState() {
        when (tempData.type) {
            1 -> selectPresetOne(true)
            2 -> selectPresetTwo(true)
            3 -> selectPresetThree(true)
            4 -> {
                val confirmed = tempData.selectedItem?.fakeData
                selectCustomRange(true)
                confirmed?.let { applySelection(it) }
            }
            else -> {
                clearAllSelections()
                setDisplayVisible(false)
                clearTempData()
            }
        }
    }

    /**
     * Resets the calendar range to tempData's bounds and clears its selection and choiceStartDate
     * before showing or hiding the calendar and both labels.
     */
    private fun setDisplayVisible(visible: Boolean) {
        restoreCalendarRange()
        binding?.calendarPicker?.clearSelection()
        choiceStartDate = null
        binding?.calendarPicker?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.firstLabel?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.secondLabel?.visibility = if (visible) View.VISIBLE else View.GONE
        resetLabelTexts()
    }

    private fun restoreCalendarRange() {
        binding?.calendarPicker?.setRangeDate(tempData.getOneYearAgo(), tempData.getCurrentMonthEnd())
    }

    private fun resetLabelTexts() {
        binding?.firstLabel?.text = "选择日期"
        binding?.secondLabel?.text = null
    }

    private fun clearTempData() {
        tempData.clearFakeData()
    }

    /**
     * Only re-highlights labels from selectedItem.type; calendar contents and fakeData are left as
     * they are.
     */
    private fun syncViewState() {
        when (tempData.selectedItem?.type) {
            1 -> setOptionSelected(1, true)
            2 -> setOptionSelected(2, true)
            3 -> setOptionSelected(3, true)
            4 -> setOptionSelected(4, true)
            else -> clearAllSelections()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding?.root
    }

    /**
     * A pending filter from the controller takes priority; the expandable check only runs when
     * none was applied.
     */
    override fun onResume() {
        super.onResume()
        if (applyPendingFilter()) return
        if (controller?.isChoiceExpandable(params) == true) {
            syncViewState()
        }
    }

    /**
     * Rebuilds labels, calendar and fakeData from tempData.type.
     */
    override fun onConfirm(data: ComplexProcessModel) {
        restoreSelectionState()
    }

    /**
     * Commits the selected item's type and createTime bounds as its fakeData.
     */
    override fun onConfirm() {
        tempData.selectedItem?.let {
            it.fakeData = FilterDateItemModel(it.type, it.createTimeStart, it.createTimeEnd)
        }
    }

    /**
     * Hands the controller this tab's tempData and this fragment so it can clear the filter.
     */
    override fun onCancel() {
        controller?.onClearClick(
            ComplexProcessModel(currentTab = params, dateModel = tempData),
            this
        )
    }

    /**
     * Formats as ISO_LOCAL_DATE, such as 2024-01-05 style, and returns null when the picker has no
     * start.
     */
    private fun getStartDate(): String? {
        return binding?.calendarPicker?.selectedDate?.first?.let { DateUtil.dateToLocalDate(it).format(DateTimeFormatter.ISO_LOCAL_DATE) }
    }

    private fun getEndDate(): String? {
        return binding?.calendarPicker?.selectedDate?.second?.let { DateUtil.dateToLocalDate(it).format(DateTimeFormatter.ISO_LOCAL_DATE) }
    }

    /**
     * Applies when no item is held yet or the controller marks this tab's choice selected,
     * replacing selectedItem with the controller's dateChoiceFilters if it has any. Returning true
     * makes onResume skip its expandable check.
     */
    private fun applyPendingFilter(): Boolean {
        val shouldApply =
            tempData.selectedItem == null || controller?.isChoiceSelected(params) == true
        if (!shouldApply) return false
        controller?.getChoiceDetail(params)?.let { next ->
            tempData.selectedItem = next.dateChoiceFilters
        }
        syncViewState()
        return true
    }
}
