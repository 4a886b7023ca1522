/*
 * A horizontal row with a check box, a label and an optional count that acts as one Checkable. The
 * init block runs applyAttributes, which adds the lazily inflated binding root as the view's
 * content and copies the text, count and checked XML attributes onto it. setChecked mirrors the
 * state into both the check box and the label. setCount hides the count view when given null or an
 * empty string.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.belberio.norvatro.R.styleable as ResourceStyleable
import com.belberio.lib.ui.databinding.CheckedCountViewBinding

class CheckedCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Inflated without attaching to the parent, so applyAttributes must add the root itself.
     */
    private val viewBindingLazy = lazy { CheckedCountViewBinding.inflate(LayoutInflater.from(context), this, false) }
    private val viewBinding get() = viewBindingLazy.value
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL
        addView(viewBinding.root)
        val typedArray = context.obtainStyledAttributes(attrs, ResourceStyleable.CheckedCountTextView)
        val source = typedArray.indexCount
        // Walks only the attributes present in XML, so any attribute that is not set keeps its
        // default.
        for (i in 0..<source) {
            val attr = typedArray.getIndex(i)
            if (attr == ResourceStyleable.CheckedCountTextView_text) {
                val text = typedArray.getString(attr)
                viewBinding.label.text = text
            } else if (attr == ResourceStyleable.CheckedCountTextView_count) {
                setCount(typedArray.getString(attr))
            } else if (attr == ResourceStyleable.CheckedCountTextView_checked) {
                val value = typedArray.getBoolean(attr,false)
                isChecked = value
            }
        }
        typedArray.recycle()
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        viewBinding.checkBox.isChecked = checked
        viewBinding.label.isChecked = checked
    }

    fun setCount(count:String?){
        // Example: "3" makes the count view visible with text 3, while null or an empty string
        // falls through the elvis to false and hides it.
        val hasCount = count?.takeIf { it.isNotEmpty() }?.run {
            viewBinding.count.visibility = View.VISIBLE
            viewBinding.count.text = this
            true
        }?:false
        if(!hasCount)viewBinding.count.visibility = View.GONE
    }

    fun setText(s: CharSequence?) {
        viewBinding.label.text = s
    }

    fun setText(s: Int) {
        viewBinding.label.setText(s)
    }

    // Flips the state; the views are refreshed through setChecked.
    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Declared above the init block, so it is set to false before applyAttributes can call
     * setChecked; placed below init, it would overwrite the XML checked value.
     */
    private var checked = false

    init {
        applyAttributes(context, attrs)
    }

    companion object
}
