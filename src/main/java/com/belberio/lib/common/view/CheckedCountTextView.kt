/*
 * A checkable row holding a title, a checkbox and a count badge, inflated lazily into this
 * LinearLayout. The title comes from android:text or the text setter, the checked state lives in
 * the binding's checked variable, and setCount drives the badge.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.belberio.lib.common.databinding.LayoutStatusCountTextViewBinding

class CheckedCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Inflated on first access and attached to this view, so the init block triggers it.
     */
    private val viewBinding: LayoutStatusCountTextViewBinding by lazy {
        LayoutStatusCountTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var text: String? = null
        set(value) {
            field = value
            viewBinding.countViewTitle.text = value
        }

    init {
        // Only android:text is requested, so index 0 below is that attribute.
        val typeArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        text = typeArray.getString(0)
        viewBinding.countViewTitle.text = text

        typeArray.recycle()
    }

    // 复选框drawable
    var checkIcon: Drawable? = null
        set(value) {
            field = value
            // A null value keeps the current checkbox drawable.
            value?.let {
                viewBinding.countViewCheckbox.buttonDrawable = it
            }
        }

    /**
     * An unset binding variable counts as unchecked.
     */
    override fun isChecked() = viewBinding.checked ?: false

    override fun setChecked(checked: Boolean) {
        viewBinding.checked = checked
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    fun setCount(count: Int?) {
        // Null, zero and negative counts hide the badge; 5 shows "5" and 150 shows "99+".
        val num = count?.takeIf { it > 0 }
        if (num != null) {
            viewBinding.countViewCount.visibility = View.VISIBLE
            viewBinding.countViewCount.text = if (num > 99) "99+" else num.toString()
        } else {
            viewBinding.countViewCount.visibility = View.GONE
        }
    }

    /**
     * Sets only the shown title; the text property keeps its old value.
     */
    fun setText(resId: Int) {
        viewBinding.countViewTitle.setText(resId)
    }

    var textStyle: Int? = null
        set(value) {
            field = value
            // Applies a Typeface style such as BOLD to the default family; null changes nothing.
            value?.let {
                viewBinding.countViewTitle.setTypeface(Typeface.DEFAULT, it)
            }
        }
}
