/*
 * Binds a multi-line text form card by inflating its layout and filling the title, optional
 * subtitle, hint and saved value from the card's Form config, with a live character counter. Each
 * edit is trimmed and then either stored through updateValue after TextFormatter.format or, when
 * blank, cleared with clearValue. When the config carries a phrase list, a quick button opens a
 * bottom-sheet dialog whose adapter writes the picked phrase into the input, and that runs the
 * same text watcher. The adapter's click handler uses viewBinding, so bindView must run first.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import choice.ChoiceAdapter
import click.ClickGuard
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.norvatro.task.TaskStrings
import com.belberio.norvatro.task.databinding.DialogQuickChoiceBinding
import com.belberio.lib.common.adapter.bean.ChoiceItem
import com.belberio.lib.common.databinding.FormInputMultiTextBinding
import com.belberio.lib.common.utils.TextFormatter
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form

class FormInputMultiTextCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Set by bindView, and read by formGroupView and the adapter's click handler, so calling
     * either before bindView throws.
     */
    private lateinit var viewBinding: FormInputMultiTextBinding
    /**
     * Holds the last dialog shown so a picked phrase can dismiss it, and stays null until the
     * quick button is first used.
     */
    private var dialog: MaterialDialog? = null

    // Picking a preset phrase copies it into the input and closes the dialog
    private val singleChoiceAdapter by lazy {
        ChoiceAdapter<String>().apply {
            setOnItemClickListener { _, _, position ->
                selectPosition(position)
                val data = getItem(position).content
                Logger.e(TAG, data)
                // setText triggers the text watcher, so a picked phrase is saved exactly like
                // typed text.
                viewBinding.editInput.setText(data)
                dialog?.dismiss()
            }
        }
    }

    override fun formGroupView(): View {
        return viewBinding.formGroup
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(viewHolder: PageViewHolder) {
        viewBinding = FormInputMultiTextBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        // Returns right after inflation when the card has no Form, so the layout stays empty and
        // no listeners are attached.
        val info = cardModel.item ?: return

        viewBinding.formTitle.text = info.config?.title
        viewBinding.formOptional.text = info.config?.subtitle
        viewBinding.formOptional.visibility = if (info.config?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Falls back to 300 characters when the config gives no maxLength, and the filter then
        // cuts off longer typed, pasted or preset text.
        val limitation = info.config?.maxLength ?: 300
        viewBinding.editInput.filters = arrayOf(InputFilter.LengthFilter(limitation))

        // Used as the hint only when the config has none.
        viewBinding.editInput.hint = info.config?.hint ?: "\u8bf7\u8f93\u5165"

        val value = (currentValue() as String?)
        value?.let { viewBinding.editInput.setText(it) }
        viewBinding.textCount.text = "${value?.length ?: 0}/$limitation"

        viewBinding.editInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun afterTextChanged(newText: Editable?) {
                    // Whitespace-only input counts as empty and clears the stored value.
                    val content = newText.toString().trim()
                    if (content.isNotEmpty()) {
                        updateValue(TextFormatter.format(content))
                    } else {
                        clearValue()
                    }
                    // Counts the untrimmed text, so typing "ab " with the default limit shows
                    // "3/300" while only "ab" is stored.
                    viewBinding.textCount.text = "${newText?.length ?: 0}/$limitation"
                }
            }
        )

        // The dialog view is inflated once per bind and reused as the content of every dialog
        // shown later.
        val dialogViewBinding = DialogQuickChoiceBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        dialogViewBinding.recyclerView.setAdapter(singleChoiceAdapter)
        viewBinding.btnQuick.visibility = if (info.config?.extraInfo?.listString.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.btnQuick.setOnClickListener {
            // Drops taps that ClickGuard reports as too fast, so a quick double tap does not open
            // two sheets.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            info.config?.extraInfo?.listString?.let { dataList ->
                singleChoiceAdapter.setNewInstance(dataList.map { ChoiceItem("", it, "") }.toMutableList())
                MaterialDialog(
                    viewHolder.itemView.context,
                    BottomSheet(LayoutMode.WRAP_CONTENT)
                ).show {
                    title(res = TaskStrings.quickChoiceTitle)
                    customView(view = dialogViewBinding.root, scrollable = true)
                }.also { dialog = it }
            }
        }
    }

    companion object {
        private const val TAG = "FormInputMultiTextCardViewModel"
    }
}
