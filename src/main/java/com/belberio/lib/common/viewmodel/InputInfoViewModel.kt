/*
 * Binds a text field to an optional callback and a counter shown as length/maxLength. The
 * constructor sets countText from the field's current text and then attaches a watcher. On each
 * edit, the watcher passes the full text to the callback and writes the new count straight to the
 * counter view.
 */
package com.belberio.lib.common.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding

@SuppressLint("SetTextI18n")
class InputInfoViewModel constructor(
    context: Context,
    val inputBean: InputInfoBean,
    val binding: LayoutVmInputInfoBinding,
    callback: ((inputText: String) -> Unit)?
) : ViewModel() {

    val validState = MutableLiveData(true)
    val countText = MutableLiveData("")

    init {
        // Counts text already in the field; for example, an empty field with maxLength 50 shows
        // 0/50.
        countText.value = "${binding.inputInfoEdit.text.length}/${inputBean.maxLength}"
        binding.inputInfoEdit.addTextChangedListener(InputInfoTextWatcher(callback, this))
        binding.lifecycleOwner = context as? LifecycleOwner
        binding.viewModel = this
    }

    class InputInfoTextWatcher constructor(
        private val callback: ((inputText: String) -> Unit)?,
        private val viewModel: InputInfoViewModel
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable skips both the callback and the counter update.
            s?.let {
                callback?.invoke(it.toString())
                // Writes the view directly rather than countText, so countText keeps its initial
                // value; for example, 5 characters with maxLength 20 shows 5/20.
                viewModel.binding.inputInfoTextCount.text = "${it.length}/${viewModel.inputBean.maxLength}"
            }
        }
    }

    fun getInputText(): String {
        return binding.inputInfoEdit.text.toString()
    }

    companion object {
        const val STABLE = 0b1000
    }
}
