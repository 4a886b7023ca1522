package com.belberio.norvatro.task.work_order.page.card

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import app.input.DecimalInputFilter
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.bean.BillItem
import com.belberio.lib.common.databinding.SettingsFormBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.pay.ChargeNoticeStore
import joy.workorder.form.Form

class FormWorkOrderPayCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {

    private var isCostEnabled = false

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    private lateinit var viewBinding: SettingsFormBinding

    private var cost: Float = 0f
    private var note: String = ""

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = SettingsFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val item = model.item ?: return

        viewBinding.labelOne.text = item.config?.title
        // Turning the switch on commits any cost already typed; turning it off clears the value,
        // but the typed cost and note stay in memory.
        viewBinding.enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewBinding.costGroup.isVisible = isChecked
            isCostEnabled = isChecked
            if (isCostEnabled) {
                submitBill()
                // The dialog is shown until its confirm button marks the charge notice shown;
                // cancelling leaves the switch on.
                if (ChargeNoticeStore.shouldShowChargeNotice()) {
                    MaterialDialog(viewHolder.itemView.context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        title(res = TaskResourceIds.payDialogTitle)
                        message(res = TaskResourceIds.payDialogMessage)
                        negativeButton(res = TaskResourceIds.payDialogCancel)
                        positiveButton(res = TaskResourceIds.payDialogConfirm) {
                            ChargeNoticeStore.markChargeNoticeShown()
                        }
                    }
                }
            } else {
                clearBill()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        // The input is limited by DecimalInputFilter with a bound of 100000.
        viewBinding.editCost.filters = arrayOf<InputFilter>(DecimalInputFilter(100000))

        viewBinding.editCost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or unparseable text counts as 0, which clears the value in submitBill.
                cost = s?.toString()?.toFloatOrNull() ?: 0f
                // Amounts above 20000 only show a warning; they are still committed.
                viewBinding.textWaring.isVisible = cost > 20000
                submitBill()
            }
        })

        viewBinding.editNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                note = s.toString()
                // Note edits recommit the bill even while the switch is off, so a value can be set
                // with charging disabled.
                submitBill()
            }
        })
    }

    /**
     * When charging is on, a value must exist, which needs a cost above 0; with charging off the
     * card is always valid.
     */
    override fun isValid(): Boolean = !isCostEnabled || currentValue() != null

    private fun clearBill() {
        clearFormValue()
    }

    private fun submitBill() {
        // A zero cost is never committed, so a note alone yields no bill.
        if (cost > 0) {
            setFormValue(BillItem(cost, note))
        } else {
            clearFormValue()
        }
    }

    override fun onAttached(viewHolder: PageViewHolder) {
        super.onAttached(viewHolder)
        val config = getDataProvider()?.extraInfo?.get("canCharge") as? Boolean
        Logger.d("FormWorkOrderPayCardViewModel", "$formKey canCharge == $config")
        // The card is hidden only on an explicit false; a missing or non-Boolean canCharge leaves
        // it visible.
        if (config == false) {
            setFormVisible(false)
        }
    }

    companion object
}
