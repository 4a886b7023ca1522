/*
 * Stand-in for the range date picker (com.github.andrewjapar:range-date-picker, served only by
 * JitPack): one month as a grid of days; a tap picks a date, or a start and then an end date in
 * RANGE mode, within the range set; the arrows of the top row turn the month.
 */
package com.andrewjapar.rangedatepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Told once the picker is laid out, so that it can be moved to a date. */
fun interface DateReadyListener {
    fun onDateReady(picker: CalendarPicker)
}

class CalendarPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class SelectionMode { SINGLE, RANGE }

    val TAG = "CalendarPicker"
    var mode = SelectionMode.RANGE
    var selectedDate: Pair<Date?, Date?> = Pair(null, null)
        private set

    private var minDate: Date? = null
    private var maxDate: Date? = null
    private val month = Calendar.getInstance().apply { time = dayOf(Date()); set(Calendar.DAY_OF_MONTH, 1) }
    private var onStartSelected: ((Date, String) -> Unit)? = null
    private var onRangeSelected: ((Date, Date, String, String) -> Unit)? = null
    private var onDateReady: DateReadyListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun setRangeDate(startDate: Date, endDate: Date) {
        minDate = dayOf(startDate)
        maxDate = dayOf(endDate)
        invalidate()
    }

    fun setSelectionDate(startDate: Date, endDate: Date? = null) {
        selectedDate = Pair(dayOf(startDate), endDate?.let(::dayOf))
        scrollToDate(startDate)
    }

    /** Drops the chosen day or range; the selectable bounds stay. */
    fun clearSelection() {
        selectedDate = Pair(null, null)
        invalidate()
    }

    fun scrollToDate(date: Date) {
        month.time = dayOf(date)
        month.set(Calendar.DAY_OF_MONTH, 1)
        invalidate()
    }

    fun setOnStartSelectedListener(listener: (Date, String) -> Unit) {
        onStartSelected = listener
    }

    fun setOnRangeSelectedListener(listener: (Date, Date, String, String) -> Unit) {
        onRangeSelected = listener
    }

    fun setOnDateReadyListener(listener: DateReadyListener?) {
        onDateReady = listener
        if (listener != null && isLaidOut) listener.onDateReady(this)
    }

    private fun select(date: Date) {
        val start = selectedDate.first
        if (mode == SelectionMode.SINGLE || start == null || selectedDate.second != null || date.before(start)) {
            selectedDate = Pair(date, null)
            onStartSelected?.invoke(date, format.format(date))
        } else {
            selectedDate = Pair(start, date)
            onRangeSelected?.invoke(start, date, format.format(start), format.format(date))
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width * 8 / 7, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!isLaidOut) onDateReady?.onDateReady(this)
    }

    override fun onDraw(canvas: Canvas) {
        val cellW = width / 7f
        val cellH = height / 8f
        paint.textSize = cellH * 0.4f
        paint.color = Color.DKGRAY
        canvas.drawText("<", cellW / 2, cellH * 0.65f, paint)
        canvas.drawText(">", width - cellW / 2, cellH * 0.65f, paint)
        canvas.drawText(SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month.time), width / 2f, cellH * 0.65f, paint)
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val date = dateOf(day)
            val cell = firstCell() + day - 1
            val x = (cell % 7) * cellW
            val y = (cell / 7 + 3) * cellH
            val (start, end) = selectedDate
            if (date == start || date == end || (start != null && end != null && date.after(start) && date.before(end))) {
                paint.color = if (date == start || date == end) Color.rgb(0, 120, 215) else Color.rgb(190, 220, 250)
                canvas.drawRect(x, y - cellH, x + cellW, y, paint)
            }
            paint.color = if (!inRange(date)) Color.LTGRAY else if (date == start || date == end) Color.WHITE else Color.BLACK
            canvas.drawText(day.toString(), x + cellW / 2, y - cellH * 0.35f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return true
        val column = (event.x / (width / 7f)).toInt().coerceIn(0, 6)
        val row = (event.y / (height / 8f)).toInt()
        if (row == 0) {
            if (column == 0) month.add(Calendar.MONTH, -1) else if (column == 6) month.add(Calendar.MONTH, 1)
            invalidate()
        } else if (row >= 2) {
            val day = (row - 2) * 7 + column - firstCell() + 1
            if (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH) && inRange(dateOf(day))) select(dateOf(day))
        }
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun firstCell() = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY

    private fun dateOf(day: Int): Date = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }.time

    private fun inRange(date: Date) = minDate?.let { !date.before(it) } != false && maxDate?.let { !date.after(it) } != false

    private fun dayOf(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
