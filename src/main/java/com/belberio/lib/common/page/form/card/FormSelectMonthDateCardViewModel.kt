/*
 * Drives a form card where the user picks a start and end date, a single effective date or a
 * month, and sees a fee fetched for the chosen span. Binding inflates a fresh view binding, shows
 * the rows for the form key and wires two buttons to one picker: tag 1 writes the start into
 * firstText, and tag 2 writes the end into firstTitle. A picked date is checked against the other
 * end with the one-month rules in the companion and saved as the form value. Once the needed dates
 * exist, it is passed to requestMonthlyFee. A product chosen elsewhere arrives over the event bus
 * as selectedProduct, which supplies the request's product id, caps the end picker and can trigger
 * a new fee request.
 */
package com.belberio.lib.common.page.form.card

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.StartAndEndTimeBean
import com.belberio.lib.common.bean.monthlycard.MonthlyFeeRequest
import com.belberio.lib.common.bean.monthlycard.ProductItem
import com.belberio.lib.common.databinding.CommonDialogBinding
import com.belberio.lib.network.ApiException
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import app.res.StringIds
import app.util.ToastHelper
import event.ConsumableEvent
import event.EventBus
import ui.setOnDebouncedClickListener
import joy.workorder.form.Form
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FormSelectMonthDateCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Returns the footer of the binding that onBindViewHolder inflates; because viewBinding is
     * lateinit, calling this before the first bind throws.
     */
    override fun getFormView(): View = viewBinding.footerLayout

    /**
     * isWithinOneMonth accepts an end from the start day up to the day before the same day next
     * month, so a start on the 15th allows ends up to the 14th of next month; from the 31st,
     * plusMonths clamps to a 30-day month's 30th, so the limit becomes the 29th.
     */
    companion object {

        /**
         * 校验：endDate - startDate ≤ 1个月
         */
        fun isWithinOneMonth(startDate: LocalDate, endDate: LocalDate): Boolean {
            // ✅ 差值 ≤ 1个月（含等于）
            return endDate >= startDate && endDate <= startDate.plusMonths(1).minusDays(1)
        }

        /**
         * 当切换第一个时间（起始）时，校验新起始与已有结束时间
         */
        fun isValidRange(newStartDate: LocalDate, endDate: LocalDate): Boolean {
            // Needs the new start not to be after the end and the span to pass isWithinOneMonth;
            // validateRange uses it for start picks after its own start-after-end check.
            return newStartDate <= endDate && isWithinOneMonth(newStartDate, endDate)
        }
    }

    /**
     * Re-inflated on every bind; the event observer reads this property when an event arrives, so
     * it sees the binding from the latest bind.
     */
    private lateinit var viewBinding: CommonDialogBinding
    /**
     * Set only by the monthly_card_fix event; while null, the fee request has no product id and
     * the end picker keeps its ten-year limit.
     */
    private var selectedProduct: ProductItem? = null
    /**
     * Holds the subscribed activity weakly so the card does not keep it alive, and lets a rebind
     * in the same activity skip subscribing again.
     */
    private var observedActivity: WeakReference<BaseActivity>? = null

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // A new binding is made on every bind and is not attached here; getFormView exposes its
        // footerLayout.
        viewBinding = CommonDialogBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // Binding stops early, with no listeners set, when the form item is missing or the context
        // is not a BaseActivity.
        val formCardModel = model.item ?: return
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        viewBinding.secondText.text = formCardModel.config?.title
        viewBinding.firstText.hint = formCardModel.config?.hint ?: "请选择"
        viewBinding.firstTitle.hint = formCardModel.config?.hint ?: "请选择"

        // choiceStartDate shows both date rows and both buttons, choiceEffectiveDate shows the fee
        // row at sixthText, and expectEffectiveDate only shows a stored date and gets no start
        // button.
        when (formCardModel.key) {
            "choiceStartDate" -> {
                viewBinding.secondLayout.visibility = View.VISIBLE
                viewBinding.firstLayout.visibility = View.VISIBLE
                viewBinding.fourthText.text = "-"
                viewBinding.primaryButton.visibility = View.VISIBLE
                viewBinding.primaryButton.text = "选择"
            }
            "choiceEffectiveDate" -> {
                viewBinding.fourthLayout.visibility = View.VISIBLE
                viewBinding.sixthText.text = "-"
            }
            "expectEffectiveDate" -> {
                viewBinding.secondLayout.visibility = View.GONE
                viewBinding.fourthLayout.visibility = View.GONE
                viewBinding.secondaryButton.visibility = View.GONE
                val date: String? = getFormValue("expectEffectiveDate") as String?
                if (!date.isNullOrBlank()) {
                    viewBinding.firstText.text = date
                }
            }
            else -> {
                viewBinding.secondLayout.visibility = View.GONE
                viewBinding.fourthLayout.visibility = View.GONE
            }
        }

        // Every key except expectEffectiveDate gets the start picker, tag 1.
        if (formCardModel.key != "expectEffectiveDate") {
            viewBinding.secondaryButton.visibility = View.VISIBLE
            viewBinding.secondaryButton.text = "选择"
            viewBinding.secondaryButton.setOnDebouncedClickListener {
                showDatePicker(viewHolder, formCardModel, 1)
            }
        }

        // The end picker, tag 2, is wired for every key, though in this method only
        // choiceStartDate makes this button visible.
        viewBinding.primaryButton.setOnDebouncedClickListener {
            showDatePicker(
                viewHolder,
                formCardModel,
                2
            )
        }

        // This subscription is tied to the activity's lifecycle and is added once per activity.
        if (observedActivity?.get() === activity) return
        observedActivity = WeakReference(activity)
        // The observer keeps the viewHolder and form captured at registration; it refetches the
        // fee only when the dates the request needs are present, so an early product pick just
        // stores selectedProduct.
        EventBus.observe("monthly_card_fix", activity) { event ->
            selectedProduct = event.value as? ProductItem
            when (formCardModel.key) {
                "choiceEffectiveDate" -> {
                    val effectiveDate = getFormValue("choiceEffectiveDate") as CharSequence?
                    if (!effectiveDate.isNullOrBlank()) {
                        requestMonthlyFee(viewHolder, formCardModel)
                    }
                }
                "choiceStartDate" -> {
                    val startDate = viewBinding.firstText.text
                    val endDate = viewBinding.firstTitle.text
                    if (!startDate.isNullOrBlank() && !endDate.isNullOrBlank()) {
                        requestMonthlyFee(viewHolder, formCardModel)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun requestMonthlyFee(
        viewHolder: PageViewHolder,
        form: Form
    ) {
        // No request is made when the context is not a BaseActivity; past this point showLoading
        // is matched by hideLoading once the call returns.
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        // communityId comes from the data provider's extras and is null if it is missing or not a
        // String.
        val communityId = getDataProvider()?.extraInfo?.get("communityId") as? String
        activity.showLoading()

        // ✅ 根据表单 key 动态获取起止日期（字符串）
        val startDate: String? = if (form.key == "choiceEffectiveDate") {
            getFormValue("choiceEffectiveDate") as String?
        } else {
            viewBinding.firstText.text.toString().trim()
        }
        // choiceEffectiveDate sends one date and derives the end as the last day of its month;
        // other keys send the two picked texts as they stand.
        val endDate: String? = if (form.key == "choiceEffectiveDate") {
            toMonthEnd(startDate)
        } else {
            viewBinding.firstTitle.text.toString().trim()
        }

        // Both bounds go to the API as epoch-millisecond strings at local midnight; text that is
        // not an ISO yyyy-MM-dd date becomes null.
        val startMillis = toEpochMillis(startDate)
        val endMillis = toEpochMillis(endDate)

        val request = MonthlyFeeRequest(
            communityId = communityId,
            productId = selectedProduct?.productId,
            startTime = startMillis,
            endTime = endMillis
        )

        activity.lifecycleScope.launch {
            // Any thrown error is logged and turned into an error response, so result always
            // carries isSuccess and message for the branch below.
            val result = withContext(Dispatchers.IO) {
                try {
                    CommunityApiService.API.calculateNonNaturalMonthFee(request)
                } catch (e: Throwable) {
                    Logger.debugWithThrowable("apiCall", "request error", e)
                    ApiException.from(e).toErrorResponse()
                }
            }
            // Runs back on the lifecycleScope dispatcher after the IO work, whether the call
            // succeeded or failed.
            activity.hideLoading()

            if (result.isSuccess) {
                result.data?.let { fee ->
                    val amount = fee.list?.getOrNull(0)?.amount ?: 0.0
                    val feeText = "￥${amount}"

                    // The fee goes to the row this key shows and the other row resets to a dash; a
                    // success with null data changes nothing.
                    when (form.key) {
                        "choiceEffectiveDate" -> {
                            viewBinding.sixthText.text = feeText
                            viewBinding.fourthText.text = "-"
                        }

                        "choiceStartDate" -> {
                            viewBinding.fourthText.text = feeText
                            viewBinding.sixthText.text = "-"
                        }
                    }
                }
            } else {
                ToastHelper.showErrorToast(result.message)
            }
        }
    }

    /**
     * The date is read as midnight of that day in the device zone and returned as a decimal
     * millisecond string; blank or non-ISO input returns null instead of throwing.
     */
    private fun toEpochMillis(date: String?): String? {
        if (date.isNullOrBlank()) return null
        return try {
            val local = LocalDate.parse(date.trim())
            local.atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
                .toString()
        } catch (_: DateTimeParseException) {
            null
        }
    }

    /**
     * A February day in a non-leap year gives February 28 as yyyy-MM-dd; null or unparsable input
     * falls back to the last day of the current month instead of failing.
     */
    private fun toMonthEnd(date: String?): String {
        return try {
            val local = LocalDate.parse(date?.trim())
            local.with(TemporalAdjusters.lastDayOfMonth()).toString()
        } catch (_: Exception) {
            LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).toString()
        }
    }


    private fun showDatePicker(
        viewHolder: PageViewHolder,
        formCardModel: Form,
        tag: Int
    ) {
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        try {
            if (activity.isFinishing || activity.isDestroyed) return

            // The pickable range starts on the first of the current month and keeps the current
            // time of day.
            val startDate = Calendar.getInstance()
            startDate.set(Calendar.DAY_OF_MONTH, 1)

            // The default upper bound is ten years ahead; for the end picker, a parseable product
            // expiry later than now replaces it.
            var endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 10)
            if (tag == 2) {
                endDate = selectedProduct?.expiredDate?.let { str ->
                    parseCalendar(str)?.takeIf { it.after(Calendar.getInstance()) }
                } ?: endDate
            }

            // Every confirmed date is sent to onDateSelected with this picker's tag.
            val builder = TimePickerBuilder(activity) { date, v ->
                onDateSelected(tag, formCardModel, viewHolder, date, v)
            }
            // choiceEffectiveMonth enables only year and month columns; the other keys also show a
            // day column.
            when (formCardModel.key) {
                "choiceEffectiveMonth" -> {
                    builder.setTitleText(activity.getString(StringIds.effectiveMonthHint))
                        .setType(booleanArrayOf(true, true, false, false, false, false))
                }
                "choiceStartDate" -> {
                    builder.setTitleText(activity.getString(StringIds.startDateHint))
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                }
                "choiceEffectiveDate" -> {
                    builder.setTitleText(activity.getString(StringIds.effectiveDateHint))
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                }
                else -> {
                    builder.setType(booleanArrayOf(true, true, true, false, false, false))
                }
            }
            // The cancel text and unit labels are blank; a new picker is built and shown on each
            // call, and any exception is only logged.
            builder.setSubmitText(activity.getString(StringIds.pickerTitle))
                .setCancelText("")
                .setContentTextSize(16)
                .setTitleSize(16)
                .setTitleColor(Color.BLACK)
                .setRangDate(startDate, endDate)
                .isCyclic(true)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build().show()

        } catch (e: Exception) {
            Logger.info("FormSelectMonthlyDateCardViewModel", "timepicker error")
        }
    }

    private fun onDateSelected(
        tag: Int,
        formCardModel: Form,
        viewHolder: PageViewHolder,
        date: Date,
        // The picker is shown without a view, so it hands back none.
        v: View?
    ) {
        // The picked Date becomes a LocalDate in the device zone, which drops the time of day.
        val localDate = date.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // A rejected pick leaves the texts and form value unchanged; validateRange has already
        // shown a toast.
        if (!validateRange(tag, localDate)) return

        // Month picks are stored as yyyy-MM with a zero-padded month, so March becomes 03; all
        // other keys use ISO yyyy-MM-dd.
        val dateStr =
            if (formCardModel.key == "choiceEffectiveMonth") "${localDate.year}-${localDate.monthValue.toString().padStart(2, '0')}" else localDate.toString()

        // Tag 1 fills the start text and tag 2 the end text; any other tag writes no text but
        // still saves dateStr below.
        when (tag) {
            1 -> viewBinding.firstText.text = dateStr
            2 -> viewBinding.firstTitle.text = dateStr
        }

        val startText: String = viewBinding.firstText.text.toString()
        val endTitle: String = viewBinding.firstTitle.text.toString()
        // For choiceStartDate the form value is a start and end pair, set only once both are
        // filled; for other keys the last picked string is the value.
        if (formCardModel.key == "choiceStartDate") {
            val result = StartAndEndTimeBean(startText, endTitle)
            if (startText.isNotEmpty() && endTitle.isNotEmpty()) {
                setFormValue(result)
            }
        } else {
            setFormValue(dateStr)
        }

        // The fee is fetched after every accepted end pick and every choiceEffectiveDate pick, and
        // after a start pick only when an end already exists.
        if (isDateReady(formCardModel.key, tag)) {
            requestMonthlyFee(viewHolder, formCardModel)
        }
    }

    /**
     * Tag 2 counts as ready without a check here because validateRange has already refused any end
     * pick made while the start was blank.
     */
    private fun isDateReady(key: String?, tag: Int): Boolean {
        // effectiveDate 不需要等待起始/结束
        if (key == "choiceEffectiveDate" || tag == 2) return true

        // tag == 1：检查 first 和 second
        if (tag == 1) {
            val start = viewBinding.firstText.text
            val end = viewBinding.firstTitle.text
            return !start.isNullOrBlank() && !end.isNullOrBlank()
        }

        return false
    }

    private fun validateRange(
        tag: Int,
        localDate: LocalDate
    ): Boolean {
        return when (tag) {
            // With no end chosen yet, any start passes; otherwise the start must not be after the
            // end and the span must pass isValidRange, and an unparsable end shows a toast and
            // rejects.
            1 -> {
                val end = viewBinding.firstTitle.text.toString().trim()
                if (end.isBlank()) return true

                try {
                    val endDate = LocalDate.parse(end.trim())
                    // ✅ 开始时间必须 ≤ 结束时间
                    if (localDate.isAfter(endDate)) {
                        ToastUtils.showShort("开始时间不能晚于结束时间")
                        return false
                    }
                    // ✅ 差值校验（包含等于）
                    if (!isValidRange(localDate, endDate)) {
                        ToastUtils.showShort("非自然月选定时间不可超过一个月")
                        return false
                    }
                    true
                } catch (e: Exception) {
                    ToastUtils.showShort("日期解析失败")
                    false
                }
            }

            // An end needs a start first; it must not be before the start and must pass
            // isWithinOneMonth, and an unparsable start shows a toast and rejects.
            2 -> {
                val start = viewBinding.firstText.text.toString().trim()
                if (start.isBlank()) {
                    ToastUtils.showShort("请选择开始时间")
                    return false
                }

                try {
                    val startDate = LocalDate.parse(start.trim())

                    // ✅ 结束时间必须 ≥ 开始时间
                    if (localDate.isBefore(startDate)) {
                        ToastUtils.showShort("结束时间不能早于开始时间")
                        return false
                    }

                    // ✅ 差值校验（包含等于）
                    if (!isWithinOneMonth(startDate, localDate)) {
                        ToastUtils.showShort("非自然月选定时间不可超过一个月")
                        return false
                    }

                    true
                } catch (e: Exception) {
                    ToastUtils.showShort("日期解析失败")
                    false
                }
            }

            else -> true
        }
    }

    /**
     * Turns an ISO date into a Calendar at local midnight; blank input returns null quietly, and a
     * parse failure is logged and returns null, so the picker keeps its default bound.
     */
    private fun parseCalendar(str: String?): Calendar? {
        if (str.isNullOrBlank()) return null
        return try {
            val date = LocalDate.parse(str.trim())
            val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()

            Calendar.getInstance().apply {
                timeInMillis = instant.toEpochMilli()
            }
        } catch (e: Exception) {
            Logger.error(
                "FormSelectMonthlyDateCardViewModel",
                "Failed to parse endTime: $str"
            )
            null
        }
    }
}
