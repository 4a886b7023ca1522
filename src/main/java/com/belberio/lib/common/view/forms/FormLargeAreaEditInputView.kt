/*
 * Builds a large text input with a title, a subtitle and a live count of characters against a
 * maximum, all read from XML attributes. A LengthFilter enforces the same maximum that the counter
 * shows. Every change updates the counter and then passes the text to selectCallback.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.res.ColorRes
import app.res.StyleableIds
import com.blankj.utilcode.util.ColorUtils
import com.belberio.lib.common.databinding.EditTextButtonBinding

/**
 * 大文本输入
 */
class FormLargeAreaEditInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: EditTextButtonBinding =
        EditTextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var selectCallback: ((String) -> Unit)? = null

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.largeAreaStyleable)
        val title = typedArray.getString(StyleableIds.LargeAreaEditInputView_largesTitle)
        val subTitle =
            typedArray.getString(StyleableIds.LargeAreaEditInputView_largeSubTitle) ?: "(选填)"
        // Without the attribute, the limit is 300 characters.
        val maxLength = typedArray.getInt(StyleableIds.LargeAreaEditInputView_maxLength, 300)
        val inputText = typedArray.getString(StyleableIds.LargeAreaEditInputView_inputContent)
        val hint = typedArray.getString(StyleableIds.LargeAreaEditInputView_largeHintText)
        val hintColor = typedArray.getColor(
            StyleableIds.LargeAreaEditInputView_hintTextColor,
            ColorUtils.getColor(ColorRes.defaultHintColor)
        )
        typedArray.recycle()

        binding.label2.text = title
        binding.label1.text = subTitle
        binding.actionButton.visibility = GONE

        inputText?.let {
            binding.input.setText(it)
        }
        // The counter is seeded here because the watcher is attached only later. With an inputText
        // of five characters and the default limit, it reads 5/300.
        binding.label3.text = "${inputText?.length ?: 0}/$maxLength"
        // Assigning filters replaces any filters already on the field.
        binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // An empty or missing hint attribute leaves the field's existing hint unchanged.
        if (!hint.isNullOrEmpty()) {
            binding.input.hint = hint
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The count shown is the Editable's length, so it can reach but not pass the
                    // maximum set by the LengthFilter.
                    binding.label3.text = "${it.length}/$maxLength"
                }
                selectCallback?.invoke(s.toString())
            }
        })

        binding.input.setHintTextColor(hintColor)
    }

    /**
     * Returns the inner field so callers can attach their own listeners or handle focus.
     */
    fun getEditText(): EditText {
        return binding.input
    }

    fun setCountTextColor(@ColorInt color: Int) {
        binding.label3.setTextColor(color)
    }

    /**
     * Setting text this way fires the watcher, so the counter and selectCallback both update.
     */
    fun setEditInput(s: String?) {
        binding.input.setText(s)
    }

    companion object {
        const val MAX_LINES = 8
    }
}
