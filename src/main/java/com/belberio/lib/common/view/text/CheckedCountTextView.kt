/*
 * Composite checkable row that binds a label, a count badge and two check box variants from a
 * CheckBoxesBinding layout. XML attributes are applied once during construction through the same
 * setters used at runtime. setChecked mirrors one stored flag onto all four child views so they
 * never disagree. Only the second check box reports changes to a listener.
 */
package com.belberio.lib.common.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.res.SearchType
import com.belberio.lib.common.databinding.CheckBoxesBinding

class CheckedCountTextView : LinearLayout, Checkable {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs after the property initializers, so the binding is already inflated when the
        // attribute setters touch it.
        applyAttributes(attrs)
    }

    private var text: String? = null
    private var textStyle: Int? = null
    private var checked: Boolean = false
    private val binding = CheckBoxesBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("PrivateResource")
    private fun applyAttributes(attrs: AttributeSet?) {
        // 读取自定义属性
        context.obtainStyledAttributes(
            attrs,
            SearchType.CheckedCountTextView
        ).apply {
            getString(SearchType.text)?.let {
                setText(it)
            }
            setCount(getInt(SearchType.count, 0))
            setChecked(getBoolean(SearchType.checked, false))
            val showCheckBox = getBoolean(SearchType.showCheckBox, true)
            // When showCheckBox is true only the second check box shows; when false only the first
            // does.
            binding.firstCheckBox.visibility = if (showCheckBox) View.GONE else View.VISIBLE
            binding.secondCheckBox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
            recycle()
        }

        // 读取 android:text
        context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.text)
        ).apply {
            getString(0)?.let {
                setText(it)
            }
            recycle()
        }
    }

    fun getText(): String? = text
    fun getTextStyle(): Int? = textStyle
    override fun isChecked(): Boolean = checked
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Setting the second check box fires any listener registered through
        // setOnCheckedChangeListener whenever its state actually changes.
        binding.secondCheckedText.isChecked = checked
        binding.firstCheckedText.isChecked = checked
        binding.secondCheckBox.isChecked = checked
        binding.firstCheckBox.isChecked = checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    fun setCount(count: Int?) {
        // A null, zero or negative count hides the badge; 5 shows "5" and 150 is capped to "99+".
        count?.takeIf { it > 0 }?.let {
            binding.firstCheckedText.visibility = View.VISIBLE
            binding.firstCheckedText.text = if (it > 99) "99+" else it.toString()
        } ?: run {
            binding.firstCheckedText.visibility = View.GONE

        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.secondCheckBox.setOnCheckedChangeListener(listener)
    }

    fun setText(text: String?) {
        this.text = text
        binding.secondCheckedText.text = text
    }

    fun setText(@StringRes res: Int) {
        setText(context.getString(res))
    }

    fun setTextStyle(textStyle: Int?) {
        this.textStyle = textStyle
        // A null style is stored but leaves the current typeface as it is.
        textStyle?.let {
            binding.secondCheckedText.setTypeface(Typeface.DEFAULT, textStyle)
        }
    }
}
