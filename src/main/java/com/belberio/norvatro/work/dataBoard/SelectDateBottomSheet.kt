/*
 * Shows a bottom-sheet picker for either a month (type 4) or a year (type 3), seeded from an
 * optional text value. The constructor builds the dialog and wires two clicks: a tap on the
 * background dismisses it, and save reports the current selection to the listener. It then
 * configures the DateRangePickerView for the given type. The picker's range callback keeps
 * selectedDate current, so the listener receives the last pick, or the initial date if nothing
 * changed. Callers set a listener and then call show.
 */
package com.belberio.norvatro.work.dataBoard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.DateRangeBinding
import com.belberio.lib.common.view.pickerView.DateRangePickerView
import ui.setOnDebouncedClickListener
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Each instance is fixed to one pickerType; any type other than 3 or 4 gets no title, range or
 * callback, so save reports a null date.
 */
@SuppressLint("CheckResult")
class SelectDateBottomSheet(
    val context: Context,
    pickerType: Int,
    private val initialValue: String?,
) {

    interface OnDateSelectedListener {
        fun onDateSelected(pickerType: Int, localDate: LocalDate?)
    }

    /**
     * Null until setOnDateSelectedListener is called, and in that case save only dismisses the
     * sheet.
     */
    private var listener: OnDateSelectedListener? = null

    private var selectedDate: LocalDate? = null

    /**
     * Lazy, but the init block uses it at once, so it is created together with the object; a
     * context that is not a LifecycleOwner passes null to lifecycleOwner.
     */
    val dialog by lazy {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(
                view = DateRangeBinding.inflate(LayoutInflater.from(context)).root,
                scrollable = true
            ).lifecycleOwner(context as? LifecycleOwner)
    }

    private val titleView: TextView by lazy {
        dialog.getCustomView().findViewById(R.id.title)
    }

    private val dateView: DateRangePickerView by lazy {
        dialog.getCustomView().findViewById(R.id.dateRangePicker)
    }

    init {
        // Tapping the root layout closes the sheet without notifying the listener.
        dialog.findViewById<ConstraintLayout>(R.id.root).setOnDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.getCustomView().findViewById<TextView>(R.id.tv_save).setOnDebouncedClickListener {
            // pickerType is passed back, letting a listener shared by several sheets tell them
            // apart.
            listener?.onDateSelected(pickerType, selectedDate)
            dialog.dismiss()
        }

        dateView.setPickerType(pickerType)
        initView(pickerType, initialValue)
    }

    private fun initView(pickerType: Int, initialValue: String?) {
        when (pickerType) {
            // month picker
            4 -> {
                titleView.text = StringUtils.getString(R.string.select_month)

                // An empty or null value starts at today; text such as 2024.03 parses to the first
                // day of that month; other text throws DateTimeParseException.
                val startDate = initialValue.orEmpty().let { initialValue ->
                    if (initialValue.isEmpty()) {
                        LocalDate.now()
                    } else {
                        val yearMonth =
                            YearMonth.parse(
                                initialValue,
                                DateTimeFormatter.ofPattern("yyyy.MM")
                            )
                        yearMonth.atDay(1)
                    }
                }

                // Months from January 2024 up to today can be picked.
                val minDate = LocalDate.of(2024, 1, 1)
                val maxDate = LocalDate.now()

                // Seeding selectedDate means that saving without touching the picker still returns
                // the start date.
                selectedDate = startDate

                dateView.updateStartDateRange(minDate, maxDate)
                dateView.setStartDate(startDate)
                // Only the start of the range is kept, and endDate is ignored.
                dateView.setOnRangeSelectedListener { startDate, endDate ->
                    selectedDate = startDate
                }
            }

            // year picker
            3 -> {
                titleView.text = StringUtils.getString(R.string.select_year)

                val year = initialValue.orEmpty().let { initialValue ->
                    if (initialValue.isEmpty()) {
                        // With no value, the picker starts on January 1 of the year five before
                        // the current one.
                        LocalDate.of(LocalDate.now().year - 5, 1, 1)
                    } else {
                        // A plain year such as 2019 becomes January 1 of that year, and text that
                        // is not a year throws.
                        Year.parse(initialValue).atMonth(1).atDay(1)
                    }
                }

                val minDate = LocalDate.of(1900, 1, 1)
                // The latest year offered is last year, so the current year cannot be picked;
                // anything from 1900 on can.
                val maxDate = LocalDate.now().minusYears(1)

                selectedDate = year

                dateView.updateStartDateRange(minDate, maxDate)
                dateView.setStartDate(year)
                dateView.setOnRangeSelectedListener { startDate, endDate ->
                    selectedDate = startDate
                }
            }

            else -> {}
        }
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }
}
