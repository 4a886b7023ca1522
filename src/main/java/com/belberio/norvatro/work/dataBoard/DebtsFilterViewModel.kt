/*
 * Holds the state of a debts filter panel and publishes it on the event bus. Two date pickers each
 * set a display value in LiveData and a "yyyy-MM" request string in a plain field, and every
 * change calls updateConfirmState, which compares the four displayed values with their defaults.
 * applyFilterItem loads a previously confirmed DebtsFilterItem, or resets to the defaults when
 * given null. onConfirmClick packs the current state into a new DebtsFilterItem and posts it under
 * "filter_debts_confirm".
 */
package com.belberio.norvatro.work.dataBoard

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.lib.common.constant.ChargeObjectType
import event.ConsumableEvent
import event.EventBus
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 欠费-筛选项
 */
class DebtsFilterViewModel : ViewModel() {

    companion object {
        const val MAX_SPAN = 8
        /**
         * These defaults are computed once, when the companion is first initialised, so they
         * follow the clock at that moment and not at each reset; if today is in year Y, this is Y
         * minus 5 and DEFAULT_START_DATE is January of that year.
         */
        val DEFAULT_YEAR = LocalDate.now().minusYears(5).year.toString()
        val DEFAULT_MONTH_DOT = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM"))

        val DEFAULT_START_DATE = "$DEFAULT_YEAR-01"
        val DEFAULT_END_MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
    }

    val yearLiveData = MutableLiveData(DEFAULT_YEAR)
    val monthDotLiveData = MutableLiveData(DEFAULT_MONTH_DOT)

    /**
     * These are the request-format counterparts of the two LiveData values; they are not
     * observable, and updateConfirmState does not look at them.
     */
    var startDate = DEFAULT_START_DATE
    var endDate = DEFAULT_END_MONTH

    var statusLiveData = MutableLiveData("examine") // 待审
    var ownerTypeLiveData = MutableLiveData(ChargeObjectType.OWNER.value)

    /**
     * True only while year, month, status and owner type all equal their defaults; recomputed by
     * updateConfirmState.
     */
    val confirmEnabled = MutableLiveData(true)

    /// -------------- 状态 ----------------

    private fun resetFilter() {
        yearLiveData.value = DEFAULT_YEAR
        startDate = DEFAULT_START_DATE
        monthDotLiveData.value = DEFAULT_MONTH_DOT
        endDate = DEFAULT_END_MONTH
        statusLiveData.value = "examine"
        ownerTypeLiveData.value = ChargeObjectType.OWNER.value

        // Posted with true on every reset, including when applyFilterItem receives null.
        EventBus.post("filter_all_charge", ConsumableEvent(data = true))
        updateConfirmState()
    }

    fun applyFilterItem(item: DebtsFilterItem?) {
        // A non-null item restores both the display values and the request strings it was built
        // from.
        item?.apply {
            yearLiveData.value = selectedYear
            monthDotLiveData.value = selectedYearMonth
            startDate = selectedYearParam
            endDate = selectedYearMonthParam
            statusLiveData.value = examinedCondition
            ownerTypeLiveData.value = chargeObjectType

            updateConfirmState()
        } ?: let {
            resetFilter()
        }
    }

    fun updateConfirmState() {
        // 简单校验是否有变化
        val isYearChanged = yearLiveData.value != DEFAULT_YEAR
        // Only the year is compared for the start picker, so choosing a different month within the
        // default year leaves this flag false.
        val isMonthChanged = monthDotLiveData.value != DEFAULT_MONTH_DOT
        val isStatusChanged = statusLiveData.value != "examine"
        val isOwnerChanged = ownerTypeLiveData.value != ChargeObjectType.OWNER.value

        confirmEnabled.value = !(isYearChanged || isMonthChanged || isStatusChanged || isOwnerChanged)
    }

    /// -------------- 事件 ----------------

    // 确定
    fun onConfirmClick(view: View) {
        val yearSelected = yearLiveData.value.toString()
        val yearParam = startDate

        val yearMonthSelected = monthDotLiveData.value.toString()
        val yearMonthParam = endDate

        // The "still at defaults" flag is passed on as isRawValue, and a null value counts as
        // false.
        val hasChanged = confirmEnabled.value ?: false
        val examinedCondition = statusLiveData.value.toString()
        val chargeObjectType =  ownerTypeLiveData.value.toString()

        val temp = DebtsFilterItem(
            selectedYear = yearSelected,
            selectedYearParam = yearParam,
            selectedYearMonth = yearMonthSelected,
            selectedYearMonthParam = yearMonthParam,
            isRawValue = hasChanged,
            examinedCondition = examinedCondition,
            chargeObjectType = chargeObjectType
        )

        EventBus.post("filter_debts_confirm", ConsumableEvent(data = temp))
    }

    /// 重置
    fun onResetClick(view: View) {
        resetFilter()
    }

    // 起始日期
    fun onYearClick(view: View) {
        val context = view.context
        // The current display value seeds the picker, and the listener writes back both the year
        // and the full year-month of the chosen date.
        val bottomSheet = SelectDateBottomSheet(context, 3, yearLiveData.value).apply {
            setOnDateSelectedListener(object : SelectDateBottomSheet.OnDateSelectedListener {
                override fun onDateSelected(position: Int, selectedDate: LocalDate?) {
                    // For a null date, both stored strings become the text "null".
                    yearLiveData.value = selectedDate?.year.toString()
                    startDate = selectedDate?.format(DateTimeFormatter.ofPattern("yyyy-MM")).toString()
                    updateConfirmState()
                }
            })
        }

        bottomSheet.show()
    }

    // 结束日期
    fun onMonthClick(view: View) {
        val context = view.context
        val bottomSheet = SelectDateBottomSheet(context, 4, monthDotLiveData.value).apply {
            setOnDateSelectedListener(object : SelectDateBottomSheet.OnDateSelectedListener {
                override fun onDateSelected(position: Int, selectedDate: LocalDate?) {
                    // The same date is written twice: the dotted form for display and the dashed
                    // form for the request.
                    monthDotLiveData.value = selectedDate?.format(DateTimeFormatter.ofPattern("yyyy.MM"))
                    endDate = selectedDate?.format(DateTimeFormatter.ofPattern("yyyy-MM")).toString()
                    updateConfirmState()
                }
            })
        }

        bottomSheet.show()
    }
}
