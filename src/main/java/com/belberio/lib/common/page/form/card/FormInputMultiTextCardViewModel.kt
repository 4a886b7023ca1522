/*
 * Renders a multi-line text form card. Each bind inflates a fresh binding and fills the labels,
 * hint and length limit. It seeds the input and mirrors every edit into the form value, with a
 * character counter. When the config carries a string list, an action button opens a bottom-sheet
 * dialog of those strings. Picking one writes it into the input, so the text watcher stores it,
 * and then closes the dialog through the dialog field.
 */
package com.belberio.lib.common.page.form.card

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import choice.ChoiceAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.lib.common.adapter.bean.ChoiceItem
import com.belberio.lib.common.databinding.EditTextButtonBinding
import com.belberio.lib.common.databinding.RecyclerBinding
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import app.res.StringIds
import app.util.AndroidUtil

class FormInputMultiTextCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {
    companion object {
        private fun showChoiceDialog(
            item: Form,
            viewModel: FormInputMultiTextCardViewModel,
            viewHolder: PageViewHolder,
            viewBinding: RecyclerBinding,
            view: View,
        ) {
            // Rapid repeated taps are dropped before any list or dialog is built.
            if (AndroidUtil.isFastClick()) return
            // Each string becomes the title of a ChoiceItem with empty other fields; a null list
            // means no dialog is shown.
            val textList = item.config?.extraInfo?.listString?.map {
                ChoiceItem("", it, "")
            }?.toMutableList()
            if (textList != null) {
                // The shared adapter's list is replaced on every open, so it always reflects this
                // item's config.
                viewModel.singleChoiceAdapter.setList(textList)
                MaterialDialog(viewHolder.itemView.context, BottomSheet(LayoutMode.WRAP_CONTENT))
                    .title(StringIds.quickChoiceTitle)
                    .customView(view = viewBinding.root, scrollable = true)
                    .also { dialog ->
                        dialog.show()
                        // Kept so the adapter's item click listener can dismiss the dialog.
                        viewModel.dialog = dialog
                    }
            }
        }
    }

    /**
     * Replaced on every bind; calling getFormView before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: EditTextButtonBinding

    private var dialog: MaterialDialog? = null

    /**
     * Lazy, so one adapter serves every bind of this view model, and its click listener reads
     * whichever viewBinding is current at click time.
     */
    val singleChoiceAdapter by lazy {
        ChoiceAdapter<String>().apply {
            setOnItemClickListener { _, _, position ->
                this.selectPosition(position)
                val choiceItem = this.getItem(position)
                Logger.d("FormInputMultiTextCardViewModel", choiceItem.title)
                // setText fires the TextWatcher from onBindViewHolder, which stores the value, so
                // the form is not written here directly.
                viewBinding.input.setText(choiceItem.title)
                dialog?.dismiss()
            }
        }
    }

    override fun getFormView(): View? =
        viewBinding.contentLayout

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = EditTextButtonBinding.inflate(
            LayoutInflater.from(viewHolder.itemView.context)
        )
        val item = model.item ?: return
        val config = item.config
        viewBinding.label2.text = config?.title
        viewBinding.label1.text = config?.subtitle
        viewBinding.label1.visibility = if (config?.subtitle.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Falls back to 300 when the config gives no limit; a configured value is used as is.
        val maxLength = config?.maxLength ?: 300
        viewBinding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        val hint = config?.hint ?: "请输入"
        viewBinding.input.hint = hint
        // Precedence is the stored form value, then the item value if it is a String, then the
        // config default if it is a String.
        val value = (
            getFormValue() as String?
                ?: item.value as? String
                ?: config?.defaultValue as? String
            )
        // Stores the item or default value only when the form holds nothing yet; a blank value is
        // shown but not stored.
        if (!value.isNullOrBlank() && getFormValue<Any>() == null) {
            setFormValue(value, false)
        }
        if (value != null) {
            // Set before the watcher is attached, so the initial text fires no callback.
            viewBinding.input.setText(value)
        }
        // For example, a 12-character value with the default limit shows "12/300"; a null value
        // shows "0/300".
        viewBinding.label3.text = "${value?.length ?: "0"}/$maxLength"
        viewBinding.input.addTextChangedListener(object : TextWatcher {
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
                // Whitespace-only input counts as empty and clears the form value.
                val text = s.toString().trim()
                if (text.isNotEmpty()) {
                    // The stored value is the trimmed text with escape sequences removed.
                    setFormValue(StringUtils.run { text.removeEscapeSequences })
                } else {
                    clearFormValue()
                }
                // Counts the raw text, so "  ab" shows 4, not the length of the stored value.
                viewBinding.label3.text = "${s?.length ?: "0"}/$maxLength"
            }
        })
        // The dialog content is inflated per bind and wired to the shared adapter.
        val dialogViewBinding = RecyclerBinding.inflate(
            LayoutInflater.from(viewHolder.itemView.context),
        )
        dialogViewBinding.recyclerView.adapter = singleChoiceAdapter
        // Hidden when the string list is null or empty, so the dialog path is reachable only with
        // choices.
        viewBinding.actionButton.visibility =
            if (item.config?.extraInfo?.listString.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        viewBinding.actionButton.setOnClickListener {
            showChoiceDialog(
                item,
                this,
                viewHolder,
                dialogViewBinding,
                it,
            )
        }
    }
}
