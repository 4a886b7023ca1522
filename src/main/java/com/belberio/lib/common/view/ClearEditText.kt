/*
 * Keeps a grey 16dp dot in the end compound-drawable slot only while the field has focus and text,
 * rechecking after each text change and each focus change. An ACTION_UP at or past the start of
 * the end drawable's area empties the field and is consumed; the other three compound drawables
 * are kept as they were set.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input with a clear button at its end: the button shows while the field has focus and text,
 * and a tap on it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds must be set because setCompoundDrawablesRelative draws each drawable at its own
     * bounds; 16dp is 48 px at density 3.
     */
    private val clearIcon = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.LTGRAY)
        val size = (16 * resources.displayMetrics.density).toInt()
        setBounds(0, 0, size, size)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // A focus listener set later on this view replaces this one, and then the icon no longer
        // follows focus.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        // Sets the starting state from the focus and text the field has at construction.
        updateClearIcon()
    }

    private fun updateClearIcon() {
        // Slot 2 is the end one in the start, top, end, bottom order of the relative drawables.
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null) {
            // totalPaddingEnd spans the end padding, the icon and its gap, e.g. width 600 and
            // totalPaddingEnd 80 make taps at x of 520 or more clear the field.
            val iconStart = width - totalPaddingEnd
            if (event.x >= iconStart) {
                setText("")
                // Returning true consumes the release, so the default handling does not run for
                // it.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
