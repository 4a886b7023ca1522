/*
 * A form row made of a title, a detail text, optional error and label texts, and an optional
 * action button, all filled from XML attributes. A debounced tap on the button forwards to
 * selectCallback. The detail text's content, hint and enabled state can also be changed at runtime
 * through setters and properties. Each of these writes straight to the inflated views. Button
 * visibility follows its own rules depending on which setter is used.
 */
package com.belberio.lib.common.view.forms

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belberio.lib.common.databinding.TextButtonFormBinding
import res.SearchType
import ui.setOnDebouncedClickListener

@SuppressLint("CustomViewStyleable")
class FormSelectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = TextButtonFormBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
        // Debounced, so rapid repeat taps do not fire the callback several times.
        binding.formSelectButton.setOnDebouncedClickListener {
            selectCallback?.invoke()
        }
    }

    fun clearSelectButtonText() {
        binding.formSelectButton.text = ""
    }

    @SuppressLint("Recycle")
    fun applyAttributes(attrs: AttributeSet?) {

        with(context.obtainStyledAttributes(attrs, SearchType.TEXT_ATTRS)) {
            getString(SearchType.TEXT_TITLE)?.let {
                binding.footerText.text = it
            }
            // The error text is shown only when this attribute is present. Otherwise it keeps the
            // layout's default visibility.
            getString(SearchType.TEXT_VALUE)?.let {
                binding.formErrorText.visibility = View.VISIBLE
                binding.formErrorText.text = it
            }
            getString(SearchType.TEXT_LABEL)?.let {
                binding.formOptional.visibility = View.VISIBLE
                binding.formOptional.text = it
            }
            // Defaults to a single line.
            binding.detailText.maxLines = getInt(SearchType.TEXT_MAX_LINES, 1)
            recycle()
        }
        with(context.obtainStyledAttributes(attrs, SearchType.TEXT_VALUE_ATTRS)) {
            getString(SearchType.TEXT_SELECT)?.let {
                binding.detailText.text = it
            }
            getString(SearchType.TEXT_HINT)?.let {
                binding.detailText.hint = it
            }
            getBoolean(SearchType.TEXT_ENABLED, true).let {
                binding.detailText.isEnabled = it
            }

            // A missing or empty button attribute leaves the button at the layout's own
            // visibility.
            getString(SearchType.TEXT_BUTTON)?.takeIf { it.isNotEmpty() }?.let {
                binding.formSelectButton.visibility = View.VISIBLE
                binding.formSelectButton.text = it
            }
            recycle()
        }
    }

    /**
     * Both null and true store true and enable the text. Only false disables it and stores false.
     */
    var selectTextEnable: Boolean? = null
        set(value) {
            field = if (value ?: true) {
                binding.detailText.isEnabled = true
                true
            } else {
                binding.detailText.isEnabled = false
                value
            }
        }

    /**
     * An empty string hides the button, but a non-empty string does not show it again if it was
     * hidden.
     */
    fun setSelectBtnText(text: String) {
        binding.formSelectButton.text = text
        if (text.isEmpty()) {
            binding.formSelectButton.visibility = View.GONE
        }
    }

    fun getSelectText(): String? = binding.detailText.text?.toString()

    fun setSelectValue(text: String) {
        binding.detailText.text = text
    }

    fun setTitle(text: String) {
        binding.footerText.text = text
    }

    fun setTitleHint(text: String) {
        binding.detailText.hint = text
    }

    /**
     * Invoked by the debounced button click set up in init.
     */
    var selectCallback: (() -> Unit)? = null

    /**
     * The getter always reads the view, not the backing field, so text typed by the user is
     * returned. The JvmName avoids a JVM signature clash with the getSelectText() function.
     */
    var selectText: String? = null
        @JvmName("selectText")
        get() = binding.detailText.text.toString()
        set(value) {
            field = value
            binding.detailText.text = value
        }
    /**
     * Always makes the button visible, even for null or empty values, unlike setSelectBtnText.
     */
    var selectButtonText: String? = null
        set(value) {
            field = value
            binding.formSelectButton.visibility = View.VISIBLE
            binding.formSelectButton.text = value
        }

}
