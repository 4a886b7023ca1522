/*
 * Shows a single-date calendar in a full-screen popup and reports the chosen day as a string.
 * Construction parses startDate as the lower bound and uses defaultDate, or the current time, as
 * the upper bound. It also records each tapped day into result and, after a delay, preselects an
 * initial day. On confirm, result falls back to the incoming selectedDate when nothing was tapped;
 * the listener then receives it and the popup closes.
 */
package com.belberio.norvatro.work.popwindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.andrewjapar.rangedatepicker.CalendarPicker
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.DatePickerBinding
import com.belberio.lib.common.utils.formatShortDate
import com.belberio.lib.common.utils.toDate
import com.belberio.lib.common.view.BasePopWindow
import com.belberio.lib.utils.Logger
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import util.ClickUtil

/**
 * @param selectedDate 传入时间, 不为空时默认显示传入时间, 否则显示 defaultDate 或当前时间
 * @param startDate 最小可选时间
 * @param defaultDate 最大可选时间, 也是未传入时间时默认选中的日期
 */
class TimeSelectPopWindow(
    activity: Activity,
    private val selectedDate: String?,
    private val startDate: String,
    private val defaultDate: Date?,
) : BasePopWindow(activity), View.OnClickListener {

    private val binding: DatePickerBinding by lazy {
        DatePickerBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        setContentView(binding.root)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        initPicker()
    }

    //用户选择的时间
    fun interface OnDateSelectedListener {
        fun onDateSelected(date: String)
    }

    var listener: OnDateSelectedListener? = null

    private fun initPicker() {
        //设置选择模式为单选
        binding.calendarPicker.setMode(CalendarPicker.SelectionMode.SINGLE)
        //设置最小可选时间
        val min = try {
            SimpleDateFormat(
                "yy.MM.dd", Locale.CHINA
            ).parse(startDate)
        } catch (e: Exception) {
            e.printStackTrace()
            LocalDate.of(1970, 1, 1).toDate()
        }
        //最大可选时间, 未传入时为当前时间

        if (min != null) {
            binding.calendarPicker.g2(min, defaultDate ?: Date())
        }

        binding.calendarPicker.setOnStartSelectedListener { startDate, _ ->
            Logger.d(binding.calendarPicker.TAG, "startDate:$startDate")
            result = startDate.formatShortDate()
        }

        binding.pickerContainer.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        //默认选中时间: 有传入时间时用传入时间, 否则用 defaultDate 或今天
        val defaultSelectTime = try {
            if (selectedDate.isNullOrEmpty()) {
                defaultDate ?: LocalDate.now().toDate()
            } else {
                SimpleDateFormat(
                    "yy.MM.dd", Locale.CHINA
                ).parse(selectedDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultDate ?: LocalDate.now().toDate()
        }

        // Deferred by 600 ms on the view's message queue, so the initial day is applied after the
        // delay rather than during construction.
        binding.calendarPicker.postDelayed({
            binding.calendarPicker.d2(
                defaultSelectTime!!
            )
            binding.calendarPicker.i2(
                defaultSelectTime!!
            )
        }, 600)
    }

    override fun show(anchor: View) {
        super.show(anchor)
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Empty until the user taps a day, and still empty if they confirm without tapping; onClick
     * then fills it in.
     */
    private var result: String = ""

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return
        when (v?.id) {
            WorkResourceIds.confirmButton -> {
                // If no day was tapped, confirm returns selectedDate unchanged, or an empty string
                // when it was null.
                if (result.isEmpty()) {
                    result = selectedDate ?: ""
                }
                listener?.onDateSelected(result)
                dismiss()
            }

            WorkResourceIds.footer -> dismiss()
        }
    }

    companion object
}
