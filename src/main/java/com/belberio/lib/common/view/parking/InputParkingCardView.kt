/*
 * Wraps one EditText that upper-cases input and cuts it at 8 characters. After each text change
 * that leaves 7 or more characters, the whole text goes to the single complete listener, and each
 * focus change goes to every keyboard listener. setCarNumber and clearInput change the text
 * through the same watcher, so they can report too.
 */
package com.belberio.lib.common.view.parking

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import keyboard.InputCompleteListener
import keyboard.InputListener

/**
 * Licence plate input: up to 8 characters (a mainland plate has 7, a new-energy plate 8), kept in
 * upper case. Once at least 7 are entered the complete-listener gets the plate.
 */
class InputParkingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val input = EditText(context).apply {
        // AllCaps runs before LengthFilter, so pasted text is upper-cased and then cut to its
        // first 8 characters.
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8))
        hint = "请输入车牌号"
        isSingleLine = true
    }
    private var completeListener: InputCompleteListener? = null
    private val keyboardListeners = mutableListOf<InputListener>()

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Reports at 7 and again at 8 characters, and again on any later edit that stays
                // at 7 or 8; shorter text is never reported.
                if (code.length >= 7) completeListener?.onInputComplete(code)
            }
        })
        // Listeners get the focus flag in the order they were added.
        input.setOnFocusChangeListener { _, focused -> keyboardListeners.forEach { it.onFocusChange(focused) } }
    }

    fun setInputCompleteListener(listener: InputCompleteListener) {
        // Only one listener is kept; setting another replaces it.
        completeListener = listener
    }

    fun addKeyboardListener(listener: InputListener) {
        keyboardListeners.add(listener)
    }

    fun setCarNumber(carNumber: String?) {
        // setText runs the filters, so a lower-case or longer number is upper-cased and cut to 8;
        // null empties the field.
        input.setText(carNumber)
    }

    fun clearInput() {
        // Leaves 0 characters, so the watcher runs but reports nothing.
        input.text?.clear()
    }
}
