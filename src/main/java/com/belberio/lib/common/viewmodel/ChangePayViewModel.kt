/*
 * Connects a charge switch and a cost field in a data-bound layout to one optional callback that
 * receives the switch state, the parsed cost and this view model. The constructor fills the cost
 * field from payBean.amount before it attaches the listeners. After that, each cost edit and each
 * real switch change calls the callback. The switch state is mirrored into chargeChecked,
 * callbackEnabled can mute the switch path, and showWarning updates the warning LiveData exposed
 * to the binding.
 */
package com.belberio.lib.common.viewmodel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.input.DecimalInputFilter
import com.belberio.lib.common.databinding.LayoutVmChangePayBinding

class ChangePayViewModel constructor(
    context: Context,
    val payBean: ChangePayBean,
    val binding: LayoutVmChangePayBinding,
    callback: ((checked: Boolean, cost: Float, viewModel: ChangePayViewModel) -> Unit)?
) : ViewModel() {

    val callbackEnabled = MutableLiveData(true)
    val chargeChecked = MutableLiveData(true)
    val warningVisible = MutableLiveData(false)
    val warningText = MutableLiveData("")

    init {
        binding.chargeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onChargeSwitchChanged(
                this,
                callback,
                buttonView,
                isChecked
            )
        }
        binding.editCost.filters = arrayOf(DecimalInputFilter(100000))
        // The text is set before the watcher is added on the next line, so filling in the initial
        // amount does not call the callback.
        binding.editCost.setText(payBean.amount.toString())
        binding.editCost.addTextChangedListener(ChangePayAmountWatcher(callback, this))
        binding.lifecycleOwner = context as? LifecycleOwner
        binding.viewModel = this
    }

    private fun onChargeSwitchChanged(
        viewModel: ChangePayViewModel,
        callback: ((checked: Boolean, cost: Float, viewModel: ChangePayViewModel) -> Unit)?,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Returns early when the stored state already equals the reported one, so no duplicate
        // callback is sent.
        if (viewModel.chargeChecked.value == isChecked) return
        viewModel.chargeChecked.value = isChecked
        // A null or false callbackEnabled skips the callback, but chargeChecked has already taken
        // the new state.
        if (viewModel.callbackEnabled.value == true) callback?.invoke(
            isChecked,
            viewModel.getCost(),
            viewModel
        )
    }

    fun showWarning(visible: Boolean, waringText: String) {
        this.warningVisible.value = visible
        this.warningText.value = waringText
    }

    fun getCost(): Float {
        // Empty or unparsable text gives 0f: "" gives 0f, "." gives 0f, "12.5" gives 12.5f.
        return binding.editCost.text?.takeIf { it.isNotEmpty() }?.toString()?.toFloatOrNull() ?: 0f
    }

    fun getNoteText(): String {
        return binding.editNote.text.toString()
    }

    class ChangePayAmountWatcher constructor(
        private val callback: ((checked: Boolean, cost: Float, viewModel: ChangePayViewModel) -> Unit)?,
        private val viewModel: ChangePayViewModel
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Fires on every edit and is not gated by callbackEnabled; the checked state is read
            // from the switch view itself.
            callback?.invoke(viewModel.binding.chargeSwitch.isChecked, viewModel.getCost(), viewModel)
        }
    }

    companion object {
        const val STABLE = 0b1000
    }
}
