/*
 * Lets the user pick a single date, a date with time, or a date range, and stores the result as a
 * formatted form value. onBindViewHolder inflates a fresh binding, bumps revision, fills labels
 * and any default value, and wires the button to choose. choose opens a DatePickerDialog,
 * optionally followed by a TimePickerDialog, and for ranges a second picker for the end. Every
 * asynchronous confirmation re-checks stillCurrent before applySelection formats the result
 * through rules(). The single dialog field tracks the open picker and is dismissed on rebind,
 * detach, hide or host destruction.
 */
package com.belberio.lib.common.page.form.card

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import joy.workorder.form.Form
import app.util.ToastHelper as ToastUtil
import ui.setOnDebouncedClickListener

/**
 * 日期选择表单卡片：单日期使用 DatePickerDialog，日期时间继续提供时分选择；
 * 日期范围以两次独立的日期/时间确认串行生成 [DateRange.Selection]，提交字段仍为字符串。
 */
@Suppress("DEPRECATION")
class FormSelectDateCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {
    /**
     * Recreated on every bind. Because it is lateinit, setFormVisible checks isInitialized, while
     * getFormView and updateViews assume a bind has already happened.
     */
    private lateinit var binding: TextButtonFormBinding
    /**
     * Each bind captures the incremented value, so listeners and picker callbacks from an older
     * bind see a mismatch. For example, after two binds the first captured 1 while revision is 2,
     * so the old view's detach no longer dismisses anything.
     */
    private var revision = 0
    /**
     * Holds at most one tracked picker, replaced by showDialog and cleared when that same picker
     * is dismissed.
     */
    private var dialog: Dialog? = null

    override fun getFormView(): View = binding.formGroup

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // Closes a picker opened against the previous binding before the binding is replaced.
        dialog?.dismiss()
        binding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // 每次绑定递增 revision；只有 revision 与 View 同时仍归属当前绑定，弹窗才可展示。
        val isViewRevision = ++revision
        binding.formGroup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                if (isViewRevision == revision) dialog?.dismiss()
            }
        })
        // With no item, the freshly inflated card stays blank and gets no click handler.
        val item = model.item ?: return
        binding.footerText.text = item.config?.title
        // A configured subtitle wins; otherwise required fields get an empty label, which the next
        // line hides.
        binding.formOptional.text = item.config?.subtitle ?: if (isRequired) "" else "(选填)"
        binding.formOptional.isVisible = binding.formOptional.text.isNotEmpty()
        binding.detailText.hint = item.config?.hint ?: if (item.config?.extraInfo?.range == null) {
            "请选择日期"
        } else {
            "请选择日期范围"
        }
        // An already stored value takes priority over the item value and the configured default,
        // so rebinding never overwrites a user's choice.
        val existingValue = getFormValue<Any>()
        val resolvedDefaultValue = DateRange.firstNonNull(
            existingValue,
            item.value,
            item.config?.defaultValue
        )
        if (existingValue == null && resolvedDefaultValue != null) setFormValue(resolvedDefaultValue, false)
        updateViews()
        binding.formSelectButton.setOnDebouncedClickListener {
            val activity = viewHolder.itemView.context as? BaseActivity ?: return@setOnDebouncedClickListener
            // 后续每次异步确认回调都重复走同一守卫，任一次离屏/替换后后续选择都会被拒绝。
            if (canShowPicker(activity, isViewRevision)) {
                choose(activity, isViewRevision)
            }
        }
    }

    override fun setFormVisible(visible: Boolean) {
        super.setFormVisible(visible)
        if (!visible) dialog?.dismiss()
        // Guarded because visibility can change before the first bind.
        if (::binding.isInitialized) binding.formSelectButton.isEnabled = DateRange.isActive(model.item?.config, visible)
    }

    /**
     * Any exception while building or validating the rules counts as invalid rather than
     * propagating.
     */
    override fun isEnabled(): Boolean =
        runCatching { rules().getValidationMessage(getFormValue<Any>(), isRequired) == null }.getOrDefault(false)

    /**
     * An optional field left empty is not reported as available.
     */
    override fun isAvailable(): Boolean =
        isFormVisible && (isRequired || getFormValue<Any>() != null)

    /**
     * All five conditions must hold; a stale revision, a detached view, a finishing or destroyed
     * activity, or an inactive card blocks the picker.
     */
    private fun canShowPicker(activity: BaseActivity, isViewRevision: Int): Boolean = isViewRevision == revision &&
        binding.formGroup.isAttachedToWindow &&
        !activity.isFinishing &&
        !activity.isDestroyed &&
        DateRange.isActive(model.item?.config, isFormVisible)

    private fun choose(activity: BaseActivity, isViewRevision: Int) {
        // A broken configuration shows a toast and aborts before any dialog opens.
        val rules = runCatching { rules() }.getOrElse {
            ToastUtil.showToastWithError(it.message ?: "日期配置无效")
            return
        }
        // Snapshot used as the baseline for stillCurrent; if the form value changes while a picker
        // is open, later confirmations are dropped.
        val previousValue = getFormValue<Any>()
        val previousSelection = rules.parseSelection(previousValue)
        val start = if (rules.isRange()) "选择开始日期" else model.item?.config?.title ?: "选择日期"
        // 日期区间在各次异步确认前后都用同一个原始值校验。结束日期的日历按最新规则约束。
        showDatePicker(
            activity,
            start,
            rules.clampToRange(previousSelection?.start ?: LocalDateTime.now()),
            rules.getMinDate(),
            rules.getMaxDate(),
            rules.getIncludesTime(),
            isCurrent = { stillCurrent(activity, isViewRevision, previousValue) }
        ) { start ->
            if (!stillCurrent(activity, isViewRevision, previousValue)) return@showDatePicker
            // A single date (or date-time) is applied directly after its first confirmation.
            if (!rules.isRange()) {
                applySelection(previousValue, activity, isViewRevision, DateRange.Selection(start))
                return@showDatePicker
            }
            // Rules are rebuilt from the current shared context after the start confirmation. If
            // they now fail to build, the flow stops silently.
            val currentRules = runCatching { rules() }.getOrNull() ?: return@showDatePicker
            // A start that was valid under the earlier rules may fall outside the rebuilt ones.
            if (!currentRules.isInRange(start)) {
                ToastUtil.showToastWithError("日期范围已变化，请重新选择")
                return@showDatePicker
            }
            // 预填旧区间的结束时间，按最新范围收敛且不早于开始时间。
            val defaultEnd = currentRules.clampToRange(previousSelection?.end ?: start)
                .coerceAtLeast(start)
            // Passing start as the minimum keeps the end date on or after the start date; with
            // times, showTimePicker also rejects an end time earlier than start.
            showDatePicker(
                activity,
                "选择结束日期",
                defaultEnd,
                start, currentRules.getMaxDate(),
                currentRules.getIncludesTime(),
                isCurrent = { stillCurrent(activity, isViewRevision, previousValue) }
            ) { finish ->
                applySelection(
                    previousValue,
                    activity,
                    isViewRevision,
                    DateRange.Selection(start, finish)
                )
            }
        }
    }

    private fun stillCurrent(activity: BaseActivity, isViewRevision: Int, previousValue: Any?): Boolean =
        canShowPicker(activity, isViewRevision) && getFormValue<Any>() == previousValue

    private fun applySelection(
        previousValue: Any?,
        activity: BaseActivity,
        isViewRevision: Int,
        selection: DateRange.Selection
    ) {
        // The end picker's callback reaches here without its own check, so the guard is repeated
        // before writing.
        if (!stillCurrent(activity, isViewRevision, previousValue)) return
        val formatted = runCatching { rules().format(selection) }.getOrElse {
            ToastUtil.showToastWithError(it.message ?: "日期范围已变化，请重新选择")
            return
        }
        // Writes only on a real change; notifyChange is called only for optional fields.
        if (formatted != previousValue) {
            setFormValue(formatted)
            if (!isRequired) notifyChange()
        }
        updateViews()
    }

    /**
     * Rebuilt on every call from the config and the shared context. It may throw, so every caller
     * wraps it in runCatching.
     */
    private fun rules(): DateRange = DateRange.create(
        model.item?.config,
        getDataProvider()?.sharedContext.orEmpty()
    )

    private fun updateViews() {
        val value = getFormValue<Any>()
        // A non-string or blank value leaves the text empty so the hint shows.
        binding.detailText.text = (value as? String)?.takeIf { it.isNotBlank() }
        binding.formSelectButton.text = if (value is String && value.isNotBlank()) "修改" else "选择"
        binding.formSelectButton.isGone = model.item?.config?.readOnly == true
        binding.formSelectButton.isEnabled = DateRange.isActive(model.item?.config, isFormVisible)
        // Validation passes required as false, so an empty required field shows no error here;
        // isEnabled enforces requiredness.
        val error = runCatching { rules().getValidationMessage(value, false) }
            .getOrElse { it.message ?: "日期配置无效" }
        binding.formErrorText.text = error
        binding.formErrorText.isGone = error == null
    }

    private fun showDatePicker(
        activity: BaseActivity,
        title: String,
        selected: LocalDateTime,
        minDate: LocalDateTime?,
        maxDate: LocalDateTime?,
        includesTime: Boolean,
        isCurrent: () -> Boolean,
        onSelected: (LocalDateTime) -> Unit
    ) {
        // Any failure while creating or configuring the picker becomes a toast instead of a crash.
        runCatching {
            dialog?.dismiss()
            // 显式传入 selected 作为初始日期。日期与可选的时间均属于 UI 确认阶段，最后统一格式化一次。
            val dialog = DatePickerDialog(activity, { _, year, monthIndex, day ->
                val date = LocalDate.of(year, monthIndex + 1, day)
                // 延后一帧再检查当前状态，陈旧结果不会改写当前值。
                binding.formGroup.post {
                    if (!isCurrent()) return@post
                    if (includesTime) {
                        showTimePicker(activity, title, date, selected, minDate, maxDate, isCurrent, onSelected)
                    } else {
                        // 日期选择器只负责填入当天开始时间，最终提交值统一由规则格式化。
                        onSelected(date.atStartOfDay())
                    }
                }
            }, selected.year, selected.monthValue - 1, selected.dayOfMonth)
            // Java months are 0-based, hence the minus one; March is passed as 2.
            dialog.setTitle(title)
            // Resets to wide bounds before narrowing, so limits left from a previous configuration
            // are not reused.
            dialog.datePicker.maxDate = LocalDate.of(9999, 12, 31).toEpochMillis()
            dialog.datePicker.minDate = LocalDate.of(1, 1, 1).toEpochMillis()
            // 按规则的范围收窄 picker 可选日期。
            maxDate?.let { dialog.datePicker.maxDate = it.toLocalDate().toEpochMillis() }
            minDate?.let { dialog.datePicker.minDate = it.toLocalDate().toEpochMillis() }
            // Re-applies the initial date after the bounds are set.
            dialog.datePicker.updateDate(selected.year, selected.monthValue - 1, selected.dayOfMonth)
            showDialog(activity, dialog)
        }.onFailure { ToastUtil.showToastWithError("无法打开日期选择器，请检查日期配置") }
    }

    private fun showTimePicker(
        activity: BaseActivity,
        title: String,
        date: LocalDate,
        selected: LocalDateTime,
        minDate: LocalDateTime?,
        maxDate: LocalDateTime?,
        isCurrent: () -> Boolean,
        onSelected: (LocalDateTime) -> Unit
    ) {
        // Keeps the previously selected time of day on the newly chosen date.
        val defaultDateTime = date.atTime(selected.toLocalTime())
        // TimePickerDialog 是独立确认步骤；进入时使用已应用约束后的时分作初值，无穷边界不影响结果。
        val initialDateTime = when {
            // For example, with a minimum of 09:30 on the chosen date and a default of 08:00, the
            // picker opens at 09:30. A minimum on an earlier day leaves the default unchanged.
            minDate != null && defaultDateTime < minDate -> minDate
            maxDate != null && defaultDateTime > maxDate -> maxDate
            else -> defaultDateTime
        }
        val dialog = TimePickerDialog(activity, { _, hour, minute ->
            if (!isCurrent()) return@TimePickerDialog
            // 再次检查当前状态，并按传入的范围校验所选时间。
            val result = date.atTime(hour, minute)
            // The time picker cannot enforce bounds itself, so an out-of-range time is rejected
            // with no result.
            if ((minDate != null && result < minDate) || (maxDate != null && result > maxDate)) {
                ToastUtil.showToastWithError("所选时间不在有效范围内")
                return@TimePickerDialog
            }
            onSelected(result)
        }, initialDateTime.hour, initialDateTime.minute, true)
        dialog.setTitle("${title}时分")
        showDialog(activity, dialog)
    }

    private fun showDialog(activity: BaseActivity, dialog: Dialog) {
        dialog.show()
        // Tracked only after show(), so the field always points at the most recent picker.
        this.dialog = dialog
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dialog.dismiss()
        }
        // 监听宿主生命周期，在销毁时关闭弹窗。
        dialog.setOnDismissListener {
            activity.lifecycle.removeObserver(lifecycleObserver)
            // A newer picker may already have replaced the field before this dismissal fires, so
            // only this dialog's own reference is cleared.
            if (this.dialog === dialog) this.dialog = null
        }
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Midnight in the device time zone, matching the millisecond units DatePicker bounds use.
     */
    private fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}
