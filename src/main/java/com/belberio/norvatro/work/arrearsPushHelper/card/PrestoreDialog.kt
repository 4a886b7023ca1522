/*
 * Drives a bottom-sheet dialog where the user enters either a month count or a custom amount for a
 * PrestoreWrappedModel. The user edits a local ArrearsFilterViewModel that init fills from the
 * item's own model. Init also starts two debounced text collectors, which route input to
 * setCustomMonth or setCustomAmount. Those update the local copy and ask the item to
 * requestDeposit. Tab switches go through setSelectedType and a delayed focus change. Dismissing
 * cancels the collectors and hands the copy to callBack before calculateStarCallBack runs.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.DialogLayoutPrestoreCustomAmountBinding
import com.belberio.lib.common.utils.textChanges
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import app.input.DecimalInputFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.report.ReportManager

class PrestoreDialog(
    val itemModel: PrestoreWrappedModel<*>,
    context: Context,
    maxAmount: Double,
    private val calculateStarCallBack: () -> Unit,
    private val callBack: (ArrearsFilterViewModel) -> Unit,
) {
    /**
     * Init reads this, so the binding is inflated during construction; context must be a
     * LifecycleOwner or the cast throws.
     */
    val viewBinding: DialogLayoutPrestoreCustomAmountBinding by lazy {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DialogLayoutPrestoreCustomAmountBinding.inflate(layoutInflater).apply {
            item = dataSyncModel
            dialog = this@PrestoreDialog
            // toInt truncates the limit passed to the filter, so a maxAmount of 99.9 gives 99.
            etCustomAmount.filters = arrayOf(DecimalInputFilter(maxAmount.toInt()))
            lifecycleOwner = context as LifecycleOwner
        }
    }
    val dialog: MaterialDialog by lazy {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(
                view = viewBinding.root,
                scrollable = true,
            ).onShow {
                itemModel.loadingState.value = true
                // onDismiss cancels inputScope, so showing the same dialog again needs a fresh
                // scope and new collectors; on the first show the scope started by init is still
                // active and nothing is restarted.
                if (!inputScope.isActive) {
                    inputScope = CoroutineScope(Dispatchers.Main)
                    startInputCollectors()
                }
            }.onDismiss {
                itemModel.loadingState.value = false
                // Cancelling before callBack means no pending debounced edit can change the copy
                // after it has been passed on.
                inputScope.cancel()
                callBack(dataSyncModel)
                calculateStarCallBack()
            }.lifecycleOwner(context as LifecycleOwner)
    }

    /**
     * A new list is built on every read; both tabs share one listener, and tab index 0 (month) and
     * 1 (amount) match the selectType values the collectors check.
     */
    val segmentTabs: List<SegmentTabItem>
        get() {
            val onMeterTypeChanged = { _: View, index: Int ->
                if (index == 0) {
                    // Each tab index reports its own tracking event before the type change is
                    // applied.
                    ReportManager.trackEventWithApp("x15002012")
                } else {
                    ReportManager.trackEventWithApp("x15002013")
                }
                this.setSelectedType(index)
                scheduleFocusSwitch()
            }
            return listOf(
                SegmentTabItem(StringIds.prestore_type_month, onMeterTypeChanged),
                SegmentTabItem(StringIds.prestore_type_amount, onMeterTypeChanged),
            )
        }

    /**
     * Working copy of the item's state; it reaches the item only through callBack on dismiss,
     * while startDate, searchText, displayText, selectedPoints and depositType are written to
     * itemModel directly.
     */
    val dataSyncModel by lazy { ArrearsFilterViewModel() }

    /**
     * Reassigned in onShow after a dismiss has cancelled it.
     */
    private var inputScope = CoroutineScope(Dispatchers.Main)

    init {
        // The initially selected tab comes from the item's depositType.
        viewBinding.segmentView.setIndicator(itemModel.depositType)
        itemModel.selectedPoints = 0L
        // 同步原始选择状态
        dataSyncModel.expanded.value = itemModel.dataSyncModel.expanded.value
        dataSyncModel.selectType.value = itemModel.dataSyncModel.selectType.value
        dataSyncModel.searchText.value = itemModel.dataSyncModel.searchText.value
        dataSyncModel.startDate.value = itemModel.dataSyncModel.startDate.value
        dataSyncModel.endDate.value = itemModel.dataSyncModel.endDate.value
        dataSyncModel.minAmount.value = itemModel.dataSyncModel.minAmount.value
        dataSyncModel.amountLimit.value = itemModel.dataSyncModel.amountLimit.value
        dataSyncModel.monthLimit.value = itemModel.dataSyncModel.monthLimit.value
        // For month mode the hint is simply amountLimit. For other modes it is monthLimit with the
        // 元 suffix, so "12.50" becomes "12.50元". Null stays null and empty stays empty in both
        // cases.
        when {
            itemModel.dataSyncModel.selectType.value == 0 -> {
                val string = itemModel.dataSyncModel.amountLimit.value
                dataSyncModel.hint.value = when {
                    string == null -> null
                    string.isNotEmpty() -> string
                    else -> ""
                }
                dataSyncModel.selectAll.value = true
            }

            else -> {
                val string = itemModel.dataSyncModel.monthLimit.value
                dataSyncModel.hint.value = when {
                    string == null -> null
                    string.isNotEmpty() -> "${string}元"
                    else -> ""
                }
                dataSyncModel.selectAll.value = itemModel.canUseDeposit()
            }
        }
        // 监听输入变化，防抖 200ms
        startInputCollectors()
        scheduleFocusSwitch()
    }

    /**
     * Goes through the same onDismiss path, so cancelling still passes the copy to callBack.
     */
    fun onCancelClick(v: View) {
        dialog.dismiss()
    }

    /**
     * debounce(200) delivers text only after 200 ms without a newer change. Both collectors run
     * all the time, and each one ignores text when its tab is not selected.
     */
    private fun startInputCollectors() {
        inputScope.launch {
            viewBinding.etCustomMonth.textChanges().debounce(200).collect(
                MonthInputCollector(this@PrestoreDialog,this@launch)
            )
        }
        inputScope.launch {
            viewBinding.etCustomAmount.textChanges().debounce(200).collect(
                AmountInputCollector(this@PrestoreDialog)
            )
        }
    }

    /**
     * Empty input clears every derived field and the item's selection. Other input is formatted
     * into monthLimit and the hint, and a deposit is requested with depositType -1, which marks
     * amount mode. The raw input is written to the item's startDate in both cases.
     */
    fun setCustomAmount(input: String) {
        dataSyncModel.selectAll.value =
            itemModel.hasPrestoreAmount() && itemModel.isIncludeDeposit
        itemModel.dataSyncModel.startDate.value = input
        if (input.isEmpty()) {
            dataSyncModel.startDate.value = ""
            dataSyncModel.monthLimit.value = ""
            dataSyncModel.hint.value = ""
            itemModel.displayText.value = null
            itemModel.selectedPoints = 0L
        } else {
            dataSyncModel.startDate.value = input
            dataSyncModel.monthLimit.value = itemModel.formatAmount(input)
            dataSyncModel.hint.value = "${itemModel.formatAmount(input)}元"
            // The deposit is requested only when the item reports it can submit; otherwise only
            // the displayed values change.
            if (itemModel.canSubmit()) {
                itemModel.requestDeposit(depositType = -1, depositAmountStr = input)
            }
        }
    }

    /**
     * A negative months value is the cleared-entry signal and resets the fields. Zero and above
     * take the normal path: 3 sets searchText to "3", sets amountLimit and the hint to
     * formatChargeTotal(3), and requests a deposit for 3.
     */
    fun setCustomMonth(months: Int) {
        if (months < 0) {
            dataSyncModel.searchText.value = ""
            dataSyncModel.selectAll.value = false
            dataSyncModel.hint.value = ""
            dataSyncModel.amountLimit.value = ""
            itemModel.displayText.value = null
            itemModel.selectedPoints = 0L
        } else {
            val showValue = itemModel.formatChargeTotal(months)
            dataSyncModel.searchText.value = months.toString()
            dataSyncModel.selectAll.value = true
            dataSyncModel.amountLimit.value = showValue
            dataSyncModel.hint.value = showValue
            if (itemModel.canSubmit()) {
                itemModel.requestDeposit(depositType = months)
            }
        }
    }

    /**
     * The item's displayed result and points are reset first. Then a deposit is requested again
     * from the values the copy kept for the chosen mode, so switching back restores the earlier
     * entry. An index other than 0 or 1 only resets.
     */
    fun setSelectedType(index: Int) {
        dataSyncModel.selectType.value = index
        // 切换类型
        itemModel.depositType = index
        itemModel.displayText.value = null
        itemModel.selectedPoints = 0L
        when (index) {
            0 -> {
                // 自定义月数
                dataSyncModel.endDate.value = "自定义月数"
                dataSyncModel.minAmount.value =
                    if (itemModel.canUseDeposit()) "个月+欠费" else "个月"
                dataSyncModel.selectAll.value = true
                dataSyncModel.hint.value = dataSyncModel.amountLimit.value
                if (itemModel.canSubmit()) {
                    val value = dataSyncModel.searchText.value.orEmpty()
                    // Month text that does not parse, such as an empty field, requests a deposit
                    // for 0 months.
                    val month = value.toIntOrNull() ?: 0
                    itemModel.requestDeposit(depositType = month)
                }
            }

            1 -> {
                // 自定义金额
                dataSyncModel.endDate.value = "自定义金额"
                dataSyncModel.minAmount.value = if (itemModel.canUseDeposit()) "元+欠费" else "元"
                dataSyncModel.selectAll.value = itemModel.canUseDeposit()
                dataSyncModel.hint.value =
                    if (dataSyncModel.monthLimit.value?.isEmpty() == true) "" else "${dataSyncModel.monthLimit.value}元"
                if (itemModel.canSubmit()) {
                    itemModel.requestDeposit(depositType = -1, depositAmountStr = dataSyncModel.startDate.value)
                }
            }
        }
    }

    /**
     * The delay lets the tab change settle before focus moves. The field is used only as a handler
     * for the post.
     */
    fun scheduleFocusSwitch() {
        // 延时 200ms 后切换输入焦点
        viewBinding.etCustomAmount.postDelayed({
            this.switchInputFocus()
        }, 200L)
    }

    /**
     * Focus moves to the field of the current type, the keyboard opens, and the cursor goes to the
     * end. Any other type leaves focus alone.
     */
    fun switchInputFocus() {
        when (dataSyncModel.selectType.value) {
            0 -> {
                viewBinding.etCustomAmount.clearFocus()
                viewBinding.etCustomMonth.requestFocus()
                KeyboardUtils.showSoftInput(viewBinding.etCustomMonth)
                EditTextUtils.placeCursorAtEnd(viewBinding.etCustomMonth)
            }

            1 -> {
                viewBinding.etCustomMonth.clearFocus()
                viewBinding.etCustomAmount.requestFocus()
                KeyboardUtils.showSoftInput(viewBinding.etCustomAmount)
                EditTextUtils.placeCursorAtEnd(viewBinding.etCustomAmount)
            }
        }
    }

    /**
     * The first call also builds the dialog lazily and attaches the show and dismiss callbacks.
     */
    fun show() {
        dialog.show()
    }
}
