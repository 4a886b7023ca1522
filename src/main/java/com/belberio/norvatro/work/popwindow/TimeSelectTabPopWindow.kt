/*
 * Shows a full-screen popup in which the user picks a range by day, week or month on three tabbed
 * pickers, and passes the chosen type and dates to an OnSelectedListener. Each picker's listener
 * writes into the shared startDate and endDate fields and then updates the confirm button.
 * Switching tabs reloads those fields from the newly shown picker, so they follow the visible one.
 * Confirming maps the selected tab to a type string, calls the listener and dismisses the popup;
 * tapping the wrapper dismisses it without a callback.
 */
package com.belberio.norvatro.work.popwindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.andrewjapar.rangedatepicker.CalendarPicker
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.CalendarPickerBinding
import com.belberio.lib.common.utils.toDate
import com.belberio.lib.common.utils.toLocalDate
import com.belberio.lib.common.view.BasePopWindow
import com.belberio.lib.utils.Logger
import com.google.android.material.tabs.TabLayout
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import app.util.AndroidUtil
import app.util.ToastHelper

class TimeSelectTabPopWindow constructor(
    activity: Activity
) : BasePopWindow(activity), View.OnClickListener {
    /**
     * Both dates are nullable because the fields start as null and a tab switch can copy null from
     * a picker.
     */
    interface OnSelectedListener {
        fun onSelected(type: String, startDate: LocalDate?, endDate: LocalDate?)
    }

    /**
     * This is declared above init because init reads binding. A delegate declared below init would
     * still be null when init runs.
     */
    private val viewBinding = lazy {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        CalendarPickerBinding.inflate(inflater)
    }

    /**
     * Picker listeners and tab switching write these fields; updateConfirmButton and
     * confirmSelection read them.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    var listener: OnSelectedListener? = null

    init {
        setContentView(binding.root)

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT

        initView()
    }

    private fun confirmSelection() {
        // Any position outside 0–2 falls back to "date", so an extra tab would be reported as a
        // day selection.
        val type = when (binding.tabLayout.selectedTabPosition) {
            0 -> "date"
            1 -> "week"
            2 -> "month"
            else -> "date"
        }

        Logger.d(TAG, "onSelected $type from $startDate to $endDate")
        listener?.onSelected(type, startDate, endDate)
        dismiss()
    }

    private fun initView() {

        binding.wrapper.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        // This local startDate shadows the field, which is why the listeners write through
        // this@TimeSelectTabPopWindow. Every picker's range runs from this fixed first day up to
        // yesterday.
        val startDate = LocalDate.of(2022, 6, 1)
        val localEndDate = LocalDate.now().minusDays(1)

        Logger.d(TAG, "form $startDate to $localEndDate")

        binding.timePickerByDay.apply {
            // Inside this block TAG is the picker's own tag
            setMode(CalendarPicker.SelectionMode.RANGE)
            g2(startDate.toDate(), localEndDate.toDate())

            // A first tap counts as a one-day range: start and end both become the tapped date,
            // and confirm is enabled without waiting for a second tap.
            setOnStartSelectedListener { date, label ->
                Logger.d(TAG, "setOnStartSelectedListener $date $label")
                this@TimeSelectTabPopWindow.startDate = date.toLocalDate()
                this@TimeSelectTabPopWindow.endDate = date.toLocalDate()
                binding.confirmButton.isEnabled = true
            }
            setOnRangeSelectedListener { start, end, startLabel, endLabel ->
                Logger.d(TAG, "setOnRangeSelectedListener $start $end $startLabel $endLabel")

                // DAYS.between excludes the end day, so the 1st to the 31st gives 30 and passes,
                // while the 1st to the next month's 1st gives 31 and is rejected. On rejection the
                // fields keep the previous valid range and only the button is disabled.
                if (ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) >= 31) {
                    ToastHelper.showToastWithError("最多选择31天")
                    post {
                        S1()
                    }

                    binding.confirmButton.isEnabled = false
                } else {
                    this@TimeSelectTabPopWindow.startDate = start.toLocalDate()
                    this@TimeSelectTabPopWindow.endDate = end.toLocalDate()
                    binding.confirmButton.isEnabled = true
                }
            }
        }

        // Apply yesterday to the day picker after a short delay
        val defaultSelectedDate = LocalDate.now().minusDays(1)
        binding.timePickerByDay.postDelayed({
            binding.timePickerByDay.d2(defaultSelectedDate.toDate())
            binding.timePickerByDay.h2(defaultSelectedDate.toDate(), defaultSelectedDate.toDate())
        }, 600)

        binding.timePickerByWeek.apply {
            setStartDateRange(startDate, localEndDate)
            // with(DayOfWeek.MONDAY) stays inside the current Monday-to-Sunday week, so the
            // default runs from the Monday four weeks back to last week's Sunday, which is 27 days
            // apart.
            val startDefaultStart = LocalDate.now().minusWeeks(4).with(DayOfWeek.MONDAY)
            setStartDate(startDefaultStart)
            setEndDateRange(startDefaultStart, localEndDate)
            setEndDate(LocalDate.now().minusWeeks(1).with(DayOfWeek.SUNDAY))
            setOnRangeSelectedListener { start, end ->
                Logger.d("TimeSelectTabPopWindow", "timePickerByWeek setOnRangeSelectedListener $start $end")
                // A start with no end means only the first week is picked. End choices are capped
                // at 16 weeks after it or at yesterday, whichever is earlier, and the end is
                // preset one week later.
                if (end == null && start != null) {
                    var newEnd = start.plusWeeks(16)
                    newEnd = if (newEnd.isBefore(localEndDate)) newEnd else localEndDate
                    setEndDateRange(start, newEnd)

                    setEndDate(start.plusWeeks(1))
                } else if (end != null && start != null) {
                    this@TimeSelectTabPopWindow.startDate = start
                    this@TimeSelectTabPopWindow.endDate = end
                }
                updateConfirmButton()
            }
        }

        binding.timePickerByMonth.apply {
            setStartDateRange(startDate, localEndDate)
            // The default covers the two previous calendar months: from the 1st of two months ago
            // to the last day of last month.
            val startDefaultStart = LocalDate.now().minusMonths(2).withDayOfMonth(1)
            setStartDate(startDefaultStart)
            setEndDateRange(startDefaultStart, localEndDate)
            setEndDate(LocalDate.now().minusMonths(1).with(TemporalAdjusters.lastDayOfMonth()))
            setOnRangeSelectedListener { start, end ->
                Logger.d("TimeSelectTabPopWindow", "timePickerByMonth setOnRangeSelectedListener $start $end")
                // This follows the same flow as the week picker, with a 12-month cap on the end
                // range and an end preset one month after the start.
                if (start != null && end == null) {
                    var newEnd = start.plusMonths(12)
                    newEnd = if (newEnd.isBefore(localEndDate)) newEnd else localEndDate
                    setEndDateRange(start, newEnd)

                    setEndDate(start.plusMonths(1))
                } else if (end != null && start != null) {
                    this@TimeSelectTabPopWindow.startDate = start
                    this@TimeSelectTabPopWindow.endDate = end
                }
                updateConfirmButton()
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Without this reload, a range picked on another tab would be sent with this tab's
            // type.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger.d(TAG, "onTabSelected ${tab?.position}")
                binding.timePickerByDayGroup.isVisible = tab?.position == 0
                binding.timePickerByWeek.isVisible = tab?.position == 1
                binding.timePickerByMonth.isVisible = tab?.position == 2

                when (tab?.position) {
                    0 -> {
                        // Only startDate needs the qualifier because the local val shadows it;
                        // endDate resolves to the field directly.
                        this@TimeSelectTabPopWindow.startDate =
                            binding.timePickerByDay.selectedDate.first?.toLocalDate()
                        endDate = binding.timePickerByDay.selectedDate.second?.toLocalDate()
                    }
                    1 -> {
                        this@TimeSelectTabPopWindow.startDate = binding.timePickerByWeek.pickerStartDate
                        endDate = binding.timePickerByWeek.pickerEndDate
                    }
                    2 -> {
                        this@TimeSelectTabPopWindow.startDate = binding.timePickerByMonth.pickerStartDate
                        endDate = binding.timePickerByMonth.pickerEndDate
                    }
                }

                updateConfirmButton()
            }
        })
    }

    /**
     * Day mode only needs both dates; week and month modes also require a minimum span. The !!
     * after the null checks is needed because smart casts do not apply to var properties.
     */
    fun updateConfirmButton() {
        Logger.d(
            TAG,
            "checkBtn selectStartDate=${startDate} selectEndDate=${endDate}"
        )

        when (binding.tabLayout.selectedTabPosition) {
            0 -> binding.confirmButton.isEnabled = startDate != null && endDate != null
            1 -> binding.confirmButton.isEnabled = run {

                startDate ?: return@run false
                endDate ?: return@run false
                // A gap of 13 days is two whole weeks, for example a Monday and the Sunday 13 days
                // later.
                ChronoUnit.DAYS.between(startDate!!, endDate!!) >= 13
            }
            2 -> binding.confirmButton.isEnabled = run {
                startDate ?: return@run false
                endDate ?: return@run false

                // toTotalMonths counts whole months only. The 1st to the 31st of one month gives 0
                // and disables confirm, while the 1st to the last day of the next month gives 1.
                Period.between(startDate!!, endDate!!).toTotalMonths() >= 1
            }
        }
    }

    override fun getContentView(): LinearLayoutCompat {
        return binding.root

    }

    /**
     * Every read goes through the lazy delegate, so the first read, from init, does the inflation.
     */
    val binding: CalendarPickerBinding
        get() = viewBinding.value

    override fun onClick(v: View?) {
        // Taps that AndroidUtil.isFastClick flags are dropped, so one confirm cannot call the
        // listener twice.
        if (AndroidUtil.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.confirmButton -> {
                confirmSelection()
            }
            // This closes the popup without calling the listener.
            R.id.wrapper -> {
                dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "TimeSelectTabPopWindow"
    }
}
