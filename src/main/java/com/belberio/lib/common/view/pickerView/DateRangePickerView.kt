/*
 * A FrameLayout that inflates a two-wheel layout and drives each wheel with its own
 * DatePickerAdapter: the second wheel picks the range start and the first wheel picks the range
 * end. The picker type is read from XML attributes or set later, and it decides how dates are
 * stepped, labelled and snapped (week, month, year or day). Each adapter is empty until
 * updateStartDateRange or updateEndDateRange fills it, so setStartDate and setEndDate only find a
 * position after that. When a wheel settles on a new position, the adapter reports the date, the
 * view snaps it and passes start and end to the listener.
 */
package com.belberio.lib.common.view.pickerView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.belberio.lib.common.databinding.DualWheelBinding
import com.belberio.lib.common.view.pickerView.recyclerWheel.RecyclerWheelAdapter
import com.belberio.lib.utils.Logger

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

import app.res.ColorRes
import app.res.LayoutResourceIds
import app.res.ResourceIds
import res.StyleableRes

/**
 * 日期范围选择器
 * 支持多种 时间类型 年、月、 周、日
 * 分别提供 单独选中 时间范围等功能
 * */
class DateRangePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 时间类型：1 周，2 月，3 年（单选），4 月（单选），其他 日
     */
    private var pickerType: Int = 1

    /**
     * Start of the range as snapped by the start adapter callback; setStartDate stores its
     * argument unsnapped.
     */
    var pickerStartDate: LocalDate? = null

    /**
     * End of the range as snapped by the end adapter callback; setEndDate stores its argument
     * unsnapped.
     */
    var pickerEndDate: LocalDate? = null

    /**
     * Receives (start, end) after each wheel selection; if unset, selections only update the two
     * fields.
     */
    private var onRangeSelectedListener: ((LocalDate?, LocalDate?) -> Unit)? = null

    /**
     * 起始时间选择
     */
    private val startDateAdapter by lazy {
        // Type 1 snaps to that week's Monday and types 2 and 4 snap to the first of the month,
        // e.g. Wednesday 2024-05-15 in type 1 becomes 2024-05-13; other types keep the item date
        // as is.
        DatePickerAdapter { date ->
            pickerStartDate = when (pickerType) {
                1 -> {
                    date?.with(DayOfWeek.MONDAY)
                }

                2, 4 -> {
                    date?.withDayOfMonth(1)
                }

                else -> date
            }
            // The end is passed as null, so a new start is reported without the previous end.
            onRangeSelectedListener?.invoke(pickerStartDate, null)
        }
    }

    /**
     * 结束时间选择
     */
    private val endDateAdapter by lazy {
        // The end snaps forward: type 1 to Sunday, type 2 to the month's last day, e.g. 2024-02-10
        // becomes 2024-02-29; other types keep the item date.
        DatePickerAdapter { date ->
            pickerEndDate = when (pickerType) {
                1 -> {
                    date?.with(DayOfWeek.SUNDAY)
                }

                2 -> {
                    date?.with(TemporalAdjusters.lastDayOfMonth())
                }

                else -> date
            }
            // Both stored values are reported, so start is still null here if the start wheel has
            // not reported yet.
            onRangeSelectedListener?.invoke(pickerStartDate, pickerEndDate)
        }
    }

    /**
     * Declared above the init block, so it is inflated and attached to this view before init runs.
     */
    private val binding = DualWheelBinding.inflate(LayoutInflater.from(context), this, true)

    private fun readAttributes(attrs: AttributeSet?) {
        // pickerType falls back to 1 when the attribute is absent; the array is recycled once
        // read.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.DateRangePickerView)
        pickerType = typedArray.getInt(StyleableRes.DateRangePickerView_pickerType, 1)
        typedArray.recycle()
    }

    init {
        readAttributes(attrs)

        // Types 3 and 4 pick a single value, so the end wheel is hidden and the title text is
        // cleared.
        if (pickerType == 3 || pickerType == 4) {
            binding.firstWheel.visibility = View.GONE
            binding.titleText.text = ""
        } else {
            binding.firstWheel.visibility = View.VISIBLE
            binding.titleText.text = "\uff0d"
        }

        // The adapters take the type read from attributes here, before either holds items, so
        // their first setRangeDate uses it.
        binding.secondWheel.setRecyclerWheelViewAdapter(startDateAdapter.apply { setSelectedType(pickerType) })

        binding.firstWheel.setRecyclerWheelViewAdapter(endDateAdapter.apply { setSelectedType(pickerType) })
    }

    /**
     * Only the stored types change; wheel visibility stays as set in init and existing items keep
     * their old type until a range update rebuilds them.
     */
    fun setPickerType(type: Int) {
        pickerType = type
        startDateAdapter.setSelectedType(type)
        endDateAdapter.setSelectedType(type)
    }

    fun setOnRangeSelectedListener(callback: (LocalDate?, LocalDate?) -> Unit) {
        onRangeSelectedListener = callback
    }

    /**
     * 选择结束时间时，更新可用范围
     */
    fun updateEndDateRange(startDate: LocalDate?, endDate: LocalDate?) {
        // Rebuilds the end items, which also clears the end adapter's remembered position, then
        // refreshes the wheel.
        endDateAdapter.setRangeDate(startDate, endDate)
        binding.firstWheel.refresh()
    }

    /**
     * 选择起始时间时，更新可用范围
     */
    fun updateStartDateRange(startDate: LocalDate?, endDate: LocalDate?) {
        startDateAdapter.setRangeDate(startDate, endDate)
        binding.secondWheel.refresh()
    }

    /**
     * 设置结束时间
     */
    fun setEndDate(endDate: LocalDate) {
        // Matches by period: in type 1 any date in the same Monday-based week matches, in type 2
        // any date in the same month; other types need the exact item date.
        val dateIndex = endDateAdapter.items.indexOfFirst { item ->
            when (pickerType) {
                1 -> {
                    item.date.with(DayOfWeek.MONDAY) == endDate.with(DayOfWeek.MONDAY)
                }

                2 -> {
                    item.date.withDayOfMonth(1) == endDate.withDayOfMonth(1)
                }

                else -> {
                    item.date == endDate
                }
            }
        }

        // When nothing matches, neither pickerEndDate nor the wheel position changes.
        if (dateIndex >= 0) {
            pickerEndDate = endDate
            binding.firstWheel.setScrollToPosition(dateIndex)
        }
    }

    /**
     * 设置起始时间
     */
    fun setStartDate(startDate: LocalDate) {
        // Same lookup for the start wheel, with type 4 also matched by month and type 3 matched by
        // year.
        val dateIndex = startDateAdapter.items.indexOfFirst { item ->
            when (pickerType) {
                1 -> {
                    item.date.with(DayOfWeek.MONDAY) == startDate.with(DayOfWeek.MONDAY)
                }

                2, 4 -> {
                    item.date.withDayOfMonth(1) == startDate.withDayOfMonth(1)
                }

                3 -> {
                    item.date.year == startDate.year
                }

                else -> {
                    item.date == startDate
                }
            }
        }

        // The date is stored as passed, so setStartDate(2024-05-15) in type 1 keeps the 15th while
        // the wheel shows the week starting on the 13th.
        if (dateIndex >= 0) {
            pickerStartDate = startDate
            binding.secondWheel.setScrollToPosition(dateIndex)
        }
    }

    companion object

    /**
     * The type is fixed at construction, and both labels are formatted anew on each read.
     */
    class DateItem(private val type: Int, val date: LocalDate) {
        /**
         * Only weeks get a range line, e.g. 2024-05-15 gives "05.13-05.19"; other types return
         * null, which hides the view.
         */
        val weekRangeText: String?
            get() {
                return if (type == 1) {
                    date.with(DayOfWeek.MONDAY)
                        .format(DateTimeFormatter.ofPattern("MM.dd")) + "-" + date.with(
                        DayOfWeek.SUNDAY
                    ).format(DateTimeFormatter.ofPattern("MM.dd"))
                } else {
                    null
                }
            }

        /**
         * In type 1, 'w' is the localized week of the week-based year, taken from the default
         * locale.
         */
        val displayLabel: String
            get() {
                val formatter = when (type) {
                    1 -> DateTimeFormatter.ofPattern("yyyy\u7b2cw\u5468")
                    2, 4 -> DateTimeFormatter.ofPattern("yyyy.MM")
                    3 -> DateTimeFormatter.ofPattern("yyyy")
                    else -> DateTimeFormatter.ofPattern("yyyy-MM-dd")
                }
                return date.format(formatter)
            }
    }

    class DatePickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: TextView = itemView.findViewById(ResourceIds.dateText)
        val rangeView: TextView = itemView.findViewById(ResourceIds.rangeText)
    }

    /**
     * Wraps a date list for one wheel and forwards a date only when the wheel reports a position
     * different from the last one.
     */
    class DatePickerAdapter(private val dateSelectedListener: (LocalDate?) -> Unit) :
        RecyclerWheelAdapter() {

        /**
         * Chooses how setRangeDate steps dates and which colour bindItemView uses; items take it
         * when they are created.
         */
        private var selectedType: Int = 1

        /**
         * -1 means nothing has been reported since the last rebuild, so the next position, 0
         * included, is forwarded.
         */
        private var selectedPosition = -1

        /**
         * Public so the view can search it; only setRangeDate fills it.
         */
        val items = mutableListOf<DateItem>()

        fun setSelectedType(type: Int) {
            selectedType = type
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Binds the label and week range with the default colour.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as DatePickerViewHolder
            val item = items[position]
            viewHolder.labelView.text = item.displayLabel
            viewHolder.labelView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.labelView.context, ColorRes.textDefault
                )
            )
            viewHolder.rangeView.text = item.weekRangeText
            viewHolder.rangeView.isVisible = !item.weekRangeText.isNullOrEmpty()
        }

        /**
         * Same as onBindViewHolder except that the label is highlighted unless the type is 3 or 4.
         */
        override fun bindItemView(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as DatePickerViewHolder
            val item = items[position]
            viewHolder.labelView.text = item.displayLabel
            viewHolder.labelView.setTextColor(
                if (selectedType == 3 || selectedType == 4) {
                    ContextCompat.getColor(
                        viewHolder.labelView.context, ColorRes.textDefault
                    )
                } else {
                    ContextCompat.getColor(
                        viewHolder.labelView.context, ColorRes.textHighlight
                    )
                }
            )
            viewHolder.rangeView.text = item.weekRangeText
            viewHolder.rangeView.isVisible = !item.weekRangeText.isNullOrEmpty()
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResourceIds.itemDatePicker, parent, false)
            return DatePickerViewHolder(view)
        }

        /**
         * A repeated position is ignored, and an out-of-range position forwards a null date via
         * getOrNull.
         */
        override fun onSelectedItemPosition(position: Int) {
            if (selectedPosition != position) {
                Logger.d(
                    "DatePickerAdapter", "onSelectedItemPosition position = $position ${
                        items.getOrNull(position)?.date
                    }"
                )
                selectedPosition = position
                dateSelectedListener(items.getOrNull(position)?.date)
            }
        }

        /**
         * 更新可选的时间范围
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setRangeDate(startDate: LocalDate?, endDate: LocalDate?) {
            // Starts from the seed snapped to its period, steps one period at a time and stops
            // before the first date after endDate; a null startDate gives an empty list. Example
            // in type 2: start 2024-01-20 and end 2024-03-05 give Jan 1, Feb 1 and Mar 1, and Apr
            // 1 ends the sequence.
            val dates = generateSequence(
                seedFunction = {
                    when (selectedType) {
                        1 -> startDate?.with(DayOfWeek.MONDAY)
                        2, 4 -> startDate?.withDayOfMonth(1)
                        // For type 3 the seed is snapped to Jan 1, so every year up to endDate
                        // is kept and the step adds whole years from there.
                        3 -> startDate?.withDayOfYear(1)
                        else -> startDate
                    }
                }) {
                when (selectedType) {
                    // Each step snaps again and then adds one period, so every item after the seed
                    // lies on a period boundary.
                    1 -> it.with(DayOfWeek.MONDAY).plusWeeks(1)
                    2, 4 -> it.withDayOfMonth(1).plusMonths(1)
                    3 -> it.withMonth(1).plusYears(1)
                    else -> it.plusDays(1)
                }
            }.takeWhile { !it.isAfter(endDate) }
            // The sequence is lazy, so dates are only generated by the forEach below, after the
            // old items are cleared.
            items.clear()
            selectedPosition = -1
            dates.forEach { date ->
                items.add(
                    DateItem(
                        selectedType, date
                    )
                )
            }
            // The whole list is replaced, so the wheel is told that everything changed.
            notifyDataSetChanged()
        }
    }
}
