/*
 * Builds a bottom-sheet dialog where the user enters a custom prestore value as months or as an
 * amount. The constructor binds the views, wires the confirm button, the month watcher and the
 * amount filter, then schedules focus. The caller's callback block runs again on a fresh
 * CallbackHolder each time a result or total is needed, so it should only register hooks. Tab
 * switches change the bean's customType, which decides focus and what confirm returns.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import click.ClickHelper
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.DialogLayoutPrestoreCustomAmountBinding
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import app.input.DecimalInputFilter
import format.AmountFormatter
import tracking.AnalyticsTracker

class PrestoreCustomAmountDialogViewModel(
    context: Context,
    val bean: PrestoreCustomAmount,
    val maxAmount: Double,
    val callback: CallbackHolder.() -> Unit,
) : ViewModel() {

    companion object {}

    /**
     * Holds the caller's two hooks; each stays null unless the callback block registers it.
     */
    inner class CallbackHolder {
        var confirmAction: ((PrestoreCustomAmount?) -> Unit)? = null
        var totalFormatter: ((Int) -> String)? = null

        fun onFormatTotal(action: (Int) -> String) {
            totalFormatter = action
        }

        fun onConfirm(action: (PrestoreCustomAmount?) -> Unit) {
            confirmAction = action
        }
    }

    val viewBinding: DialogLayoutPrestoreCustomAmountBinding by lazy {
        DialogLayoutPrestoreCustomAmountBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    val dialog: MaterialDialog by lazy {
        MaterialDialog(
            context, BottomSheet(LayoutMode.WRAP_CONTENT)
        ).customView(null, viewBinding.root, true).lifecycleOwner(
            context as LifecycleOwner
        )
    }

    init {
        // Picks the starting tab from the bean's constructor type, not from customType.
        viewBinding.segmentView.setIndicator(
            bean.type
        )
        viewBinding.item = this
        // Throws ClassCastException unless context is a LifecycleOwner; the lazy dialog makes the
        // same cast.
        viewBinding.lifecycleOwner = context as LifecycleOwner

        viewBinding.executePendingBindings()
        ClickHelper.setOnClickListener(viewBinding.btnConfirm) {
            dialog.dismiss()
            val c = CallbackHolder()
            callback(c)
            c.confirmAction?.let {
                it(
                    if (bean.customType.value == null) {
                        null
                    } else if (viewBinding.etCustomMonth.text.isEmpty() && viewBinding.etCustomAmount.text.isEmpty()) {
                        null
                    } else {
                        PrestoreCustomAmount(
                            type = bean.customType.value ?: -1,
                            month = viewBinding.etCustomMonth.text.toString(),
                            monthAmount = viewBinding.tvInputTotal.text.toString(),
                            amount = formatCustomAmount(),
                        )
                    }
                )
            }
        }

        viewBinding.etCustomMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text leaves the previous total shown.
                s.toString().toIntOrNull()?.let {
                    val c = CallbackHolder()
                    callback(c)
                    viewBinding.tvInputTotal.text = c.totalFormatter?.invoke(it)
                }
            }
        })
        // The cap is maxAmount truncated toward zero, e.g. 199.99 becomes 199.
        viewBinding.etCustomAmount.filters = arrayOf(DecimalInputFilter(maxAmount.toInt()))
        scheduleFocus()
    }

    private fun formatCustomAmount(): String {
        // Empty or unparsable input yields an empty string.
        return viewBinding.etCustomAmount.text.toString().toDoubleOrNull()?.let { AmountFormatter.format(it) }
            ?: ""
    }

    fun scheduleFocus() {
        // Each call, including one per tab switch, queues its own focus run 200 ms later.
        viewBinding.etCustomAmount.postDelayed({
            applyFocus()
        }, 200L)
    }

    private fun applyFocus() {
        // Moves focus and the soft keyboard to the field for the current type; -1 or null leaves
        // focus as is.
        when (bean.customType.value) {
            // CUSTOM_MONTH
            0 -> {
                viewBinding.etCustomAmount.clearFocus()
                viewBinding.etCustomMonth.requestFocus()
                KeyboardUtils.showSoftInput(viewBinding.etCustomMonth)
                viewBinding.etCustomMonth.setCursorToEnd()
            }
            // CUSTOM_CASH
            1 -> {
                viewBinding.etCustomMonth.clearFocus()
                viewBinding.etCustomAmount.requestFocus()
                KeyboardUtils.showSoftInput(viewBinding.etCustomAmount)
                viewBinding.etCustomAmount.setCursorToEnd()
            }
        }
    }

    fun segmentTabs(): List<SegmentTabItem> {
        // Tab index 0 maps to months and any other index to amount, matching customType 0 and 1.
        val onMeterTypeChanged: (View, Int) -> Unit = { _, it ->
            if (it == 0) {
                AnalyticsTracker.track("x15002012")
            } else {
                AnalyticsTracker.track("x15002013")
            }
            bean.updateType(
                it
            )
            scheduleFocus()
        }
        // The list order fixes each tab's index, which becomes the bean type.
        return listOf(
            SegmentTabItem(
                StringIds.tabCustomMonth, onMeterTypeChanged
            ), SegmentTabItem(
                StringIds.tabCustomAmount, onMeterTypeChanged
            )
        )
    }

    fun showDialog() {
        dialog.show()
    }
}
