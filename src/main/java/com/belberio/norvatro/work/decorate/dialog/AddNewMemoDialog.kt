/*
 * Builds and shows a bottom-sheet dialog for typing a memo, with a close icon, an add button and a
 * live character counter. Everything happens inside showAddMemoDialog, which first resolves an
 * activity from the view's context and does nothing if none is found. The add button hands the
 * current text and the dialog itself to the caller's submit callback. The add button never
 * dismisses the dialog, so whether and when it closes after a submit is up to the callback.
 */
package com.belberio.norvatro.work.decorate.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.norvatro.work.R
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.utils.Logger
import ui.setOnDebouncedClickListener

class AddNewMemoDialog {

    companion object {

        fun showAddMemoDialog(view: View, submit: (String, MaterialDialog) -> Unit) {
            Logger.d("DecorateDetailViewModel", "onAddMemo")
            // When findActivity yields null, no dialog is built and submit is never called.
            ContextUtils.findActivity(view.context)?.let { activity ->
                val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
                val customerView = dialog.customView(R.layout.dialog_add_new_memo, scrollable = true).getCustomView()
                customerView.findViewById<View>(R.id.close_icon).setOnDebouncedClickListener {
                    dialog.dismiss()
                }
                customerView.findViewById<View>(R.id.add_tv).setOnDebouncedClickListener {
                    Logger.d("DecorateDetailViewModel", "add memo")
                    val editText = customerView.findViewById<EditText>(R.id.et_memo_input)
                    // The text is passed as typed, so it may be empty or blank; this code does no
                    // length or content check before calling submit.
                    submit(editText.text.toString(), dialog)
                }
                // Focus is requested before show, so the memo field is the focused view when the
                // sheet opens.
                customerView.findViewById<View>(R.id.et_memo_input).requestFocus()
                val maxTv = customerView.findViewById<TextView>(R.id.text_input_limit)
                val editText = customerView.findViewById<TextView>(R.id.et_memo_input)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Only the counter label is updated here: for example, 37 typed characters
                        // show "37/200", and a null Editable shows "0/200". This code only
                        // displays the 200 and does not cut the text to it.
                        maxTv.text = "${s?.length ?: 0}/200"
                    }
                })
                // The cast requires the activity to implement LifecycleOwner and throws otherwise;
                // tying the dialog to that lifecycle lets the library close it when the activity
                // is destroyed.
                dialog.lifecycleOwner(activity as LifecycleOwner)
                dialog.show()
            }
        }
    }
}
