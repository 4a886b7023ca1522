/*
 * Wraps an inflated row of three labels and an edit field as a form input. XML attributes fill the
 * labels, making the second and first text visible when given, and they seed the input text, hint
 * and enabled state; code can change these later through the properties and setters. Each finished
 * edit reaches selectCallback as the raw Editable.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.res.StyleableIds
import com.belberio.lib.common.databinding.EditTextRowBinding

/**
 * 输入视图
 */
class FormInputTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this view at inflation, so the labels and the edit field exist before the
     * attributes are applied.
     */
    private val binding: EditTextRowBinding = EditTextRowBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Attributes are applied before the watcher is attached, so text seeded from XML does not
        // reach selectCallback.
        applyAttributes(attrs)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                selectCallback?.invoke(s)
            }
        })
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableIds.baseStyleable).apply {
            getString(StyleableIds.titleAttr)?.let {
                binding.thirdText.text = it
            }
            getString(StyleableIds.subtitleAttr)?.let {
                binding.secondText.isVisible = true
                binding.secondText.text = it
            }
            getString(StyleableIds.extraTextAttr)?.let {
                binding.firstText.isVisible = true
                binding.firstText.text = it
            }
        }.recycle()
        context.obtainStyledAttributes(attrs, StyleableIds.inputStyleable).apply {
            getString(StyleableIds.inputTextAttr)?.let {
                binding.editText.setText(it)
            }
            getString(StyleableIds.inputHintAttr)?.let {
                binding.editText.hint = it
            }
            // 可输入标志位
            val enable = getBoolean(StyleableIds.inputEnabledAttr, true)
            binding.editText.isEnabled = enable
        }.recycle()
    }

    /**
     * Reads come from the edit field, so typed text is returned, not just the last value assigned
     * here.
     */
    var inputText: String? = null
        get() = binding.editText.text.toString()
        set(value) {
            field = value
            binding.editText.setText(value)
        }

    /**
     * A null assignment counts as true and enables the field.
     */
    var inputEnable: Boolean? = null
        set(b) {
            field = b ?: true
            binding.editText.isEnabled = b ?: true
        }

    var selectCallback: ((Editable?) -> Unit)? = null

    /**
     * Swaps the key listener, so only the characters in digits can be typed.
     */
    fun setDigitFilter(digits: String) {
        binding.editText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setEditFilter(filters: Array<InputFilter>) {
        binding.editText.filters = filters
    }

    /**
     * Replaces the whole filter array, dropping any filters set through setEditFilter; the reverse
     * holds too.
     */
    fun setMaxLength(maxLength: Int) {
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Shows s and disables editing, without updating inputEnable.
     */
    fun setUnModifyContent(s: String?) {
        binding.editText.setText(s)
        binding.editText.isEnabled = false
    }
}
