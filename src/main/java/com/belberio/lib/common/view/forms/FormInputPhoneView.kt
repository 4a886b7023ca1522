/*
 * Provides a phone-number form field with a tappable country-prefix label, a title, an optional
 * subtitle and an optional note, all configured from XML attributes. Tapping the prefix opens a
 * phone-type dialog, and a chosen type is reported to the listener and then shown as the prefix.
 * Text edits notify selectCallback and then the listener. Callers read the number and the numeric
 * prefix value, and can toggle editing.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import res.SearchType
import com.belberio.lib.common.databinding.PhoneInputBinding
import com.belberio.lib.common.documentType.DocumentTypeDialogManager
import com.belberio.lib.common.documentType.PhoneType
import ui.setOnDebouncedClickListener

class FormInputPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = PhoneInputBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: FormTextChangeListener? = null
    var selectCallback: (() -> Unit)? = null
    /**
     * This stays null until setPhoneInputEnable is called, and getPhoneInputEnable returns it
     * unchanged.
     */
    private var phoneInputEnable: Boolean? = null
    private var phoneNumber: String? = null
    private var phonePrefixCode: Int? = null
    private var phoneType: PhoneType = PhoneType.MAINLAND


    init {
        // Attributes are applied before the TextWatcher is attached, so text set from XML does not
        // fire selectCallback or the listener.
        initAttributes(attrs)
        binding.phonePrefix.setOnDebouncedClickListener {
            val documentManager = DocumentTypeDialogManager()
            // A null selection from the dialog leaves the prefix and the listener untouched.
            documentManager.showPhoneTypeDialog(context) { type ->
                if (type != null) {
                    listener?.onTypeChanged(type)
                    setPhonePrefix(type)
                }
            }
        }
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                selectCallback?.invoke()
                listener?.afterTextChanged(s)
            }
        })

    }

    fun initAttributes(attrs: AttributeSet?) {

        val a = context.obtainStyledAttributes(attrs, SearchType.FormAttrs)
        val title = a.getString(SearchType.FormTitle)
        val subtitle = a.getString(SearchType.FormSubtitle)
        val note = a.getString(SearchType.FormNote)

        title?.let { binding.titleText.text = it }
        subtitle?.let {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = it
        }

        note?.let {
            binding.noteText.visibility = View.VISIBLE
            binding.noteText.text = it
        }
        a.recycle()

        // The subtitle and note stay at their layout visibility unless a value is given. The
        // prefix attributes come from a second styled-attribute set.
        val phoneAttrs = context.obtainStyledAttributes(attrs, SearchType.phoneAttrs)
        val isShowPhonePrefix = phoneAttrs.getBoolean(SearchType.phonePrefixVisible, true)
        binding.phonePrefix.visibility = if (isShowPhonePrefix) View.VISIBLE else View.GONE
        // Without the attribute, code 0 is used. It falls back to MAINLAND if no PhoneType has
        // value 0.
        setPhonePrefix(phoneAttrs.getInteger(SearchType.phonePrefixType, 0))
        // Despite its name, this attribute enables only the prefix label, not the number input.
        val isEnablePhonePrefix = phoneAttrs.getBoolean(SearchType.phoneInputEnabled, true)
        binding.phonePrefix.isEnabled = isEnablePhonePrefix
        phoneAttrs.getString(SearchType.phoneInputText)?.let { binding.phoneInput.setText(it) }
        phoneAttrs.getString(SearchType.phoneInputHint)?.let { binding.phoneInput.hint = it }
        phoneAttrs.recycle()
    }

    /**
     * This replaces every existing input filter with a single length filter.
     */
    fun setMaxLength(maxLength: Int) {
        binding.phoneInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun getPhoneInput(): String {
        return binding.phoneInput.text.toString()
    }

    fun setPhoneInput(phone: String?) {
        phoneNumber = phone
        binding.phoneInput.setText(phone)
    }

    /**
     * The raw code is stored as given. An unknown or null code still shows the MAINLAND prefix.
     */
    fun setPhonePrefix(code: Int?) {
        phonePrefixCode = code
        setPhonePrefix(PhoneType.values().firstOrNull { it.value == code } ?: PhoneType.MAINLAND)
    }

    /**
     * This returns the value of the displayed type, not the stored raw code. After
     * setPhonePrefix(99) with no matching type, it returns MAINLAND's value.
     */
    fun getPhonePrefix(): Int? {
        return phoneType.value
    }

    private fun setPhonePrefix(type: PhoneType?) {
        type?.let {
            this.phoneType = it
            binding.phonePrefix.text = it.prefix
        }
    }

    /**
     * A null argument counts as true, both for the stored flag and for the input and prefix views.
     */
    fun setPhoneInputEnable(enable: Boolean?) {
        phoneInputEnable = enable ?: true
        binding.phoneInput.isEnabled = enable ?: true
        binding.phonePrefix.isEnabled = enable ?: true
    }
    fun getPhoneInputEnable(): Boolean? {
        return phoneInputEnable
    }
}
