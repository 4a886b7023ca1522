/*
 * Renders a single-line text form card and delegates input handling to bindInput. bindInput
 * installs a length limit and reports every edit as trimmed, escape-stripped text, or null when
 * nothing is left. On focus loss it also strips leading and trailing whitespace from the field
 * itself. The card's callback stores non-null values and clears the form value on null. Only the
 * stored form value seeds the input, and there is no default length.
 */
package com.belberio.lib.common.page.form.card

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.belberio.lib.common.databinding.EditTextRowBinding
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import joy.workorder.form.FormConfig

class FormInputTextCardViewModel(cardModel: CardModel<Form>, group: CardGroupViewModel) :
    FormCardViewModel(cardModel, group) {
    companion object {
        /** 输入框去空白：失去焦点时首尾空白去除、长度过滤，trim 期间不触发回调 */
        fun bindInput(
            input: EditText,
            config: FormConfig?,
            onValueChanged: (String?) -> Unit,
        ) {
            // Other filters are kept and any earlier LengthFilter is dropped, so rebinding the
            // same EditText does not stack limits.
            val existing = input.filters.filter { it !is InputFilter.LengthFilter }
            // No length filter is added when maxLength is absent, zero or negative.
            val lengthFilter = validMaxLength(config)?.let { InputFilter.LengthFilter(it) }
            input.filters = (existing + listOfNotNull(lengthFilter)).toTypedArray()

            // 标志：当前是否正在执行 trim 编辑，避免 trim 触发的 afterTextChanged 递归调用 trim
            var trimming = false

            // 记录上次 trim 后的文本，用于避免重复触发 onValueChanged
            var lastValue: String? = input.text.toString().takeIf { it.isNotEmpty() }

            input.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Edits made by the focus-loss trim are skipped here; the focus handler
                        // reports their result once.
                        if (trimming) return
                        // Every user edit reports, even if the trimmed value is unchanged.
                        lastValue = trimText(s.toString())
                        onValueChanged(lastValue)
                    }
                },
            )

            input.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val content = input.text
                    // 首/尾空白去除
                    val leadingEnd = content.indexOfFirst { !it.isWhitespace() }.takeIf { it >= 0 } ?: content.length
                    val trailingStart = (content.indexOfLast { !it.isWhitespace() } + 1).takeIf { it > 0 } ?: leadingEnd
                    val needsTrim = leadingEnd > 0 || trailingStart < content.length
                    if (needsTrim) {
                        trimming = true
                        try {
                            if (leadingEnd >= trailingStart) {
                                content.clear()
                            } else {
                                // 先删尾再删头，避免 index 失效
                                content.delete(trailingStart, content.length)
                                content.delete(0, leadingEnd)
                            }
                        } finally {
                            // The flag is reset even if a delete throws, so later edits are still
                            // reported.
                            trimming = false
                        }
                        // The trimmed field text is compared with the last reported value, so an
                        // unchanged value triggers no second callback.
                        val trimmed = trimText(content.toString())
                        if (trimmed != lastValue) {
                            lastValue = trimmed
                            onValueChanged(trimmed)
                        }
                    }
                }
            }
        }

        /**
         * Returns null for a missing config, a missing limit, or a limit not above zero.
         */
        fun validMaxLength(config: FormConfig?): Int? =
            config?.maxLength?.takeIf { it > 0 }

        fun trimText(text: String): String? {
            // Escape sequences are removed before trimming; an empty result becomes null.
            val escaped = StringUtils.run { text.removeEscapeSequences }.trim().toString()
            return escaped.takeIf { it.isNotEmpty() }
        }
    }

    private lateinit var viewBinding: EditTextRowBinding

    override fun getFormView(): View? =
        viewBinding.innerLayout

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = EditTextRowBinding.inflate(
            LayoutInflater.from(viewHolder.itemView.context)
        )
        val item = model.item ?: return
        val config = item.config
        viewBinding.thirdText.text = config?.title
        viewBinding.secondText.text = config?.subtitle
        viewBinding.secondText.visibility = if (config?.subtitle.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding.editText.hint = config?.hint ?: "请输入"
        // This is set before bindInput attaches its watcher, so the initial text fires no callback
        // and becomes lastValue.
        val value = getFormValue() as String?
        if (value != null) {
            viewBinding.editText.setText(value)
        }
        // A null value means the field is empty after trimming, so the form value is cleared
        // instead of set.
        bindInput(viewBinding.editText, config) {
            if (it != null) {
                setFormValue(it)
            } else {
                clearFormValue()
            }
        }
    }
}
