/*
 * Provides a plus/minus counter bounded by numMin and numMax. Each row click steps countNum by
 * one, refreshes the displayed value and the enabled state of the two end controls, and reports
 * the new value and the step (+1 or -1) to selectCallback. The initial value and the bounds come
 * from attributes.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.belberio.lib.common.databinding.LabeledRowsBinding
import app.res.LayoutResourceIds
import app.res.SearchType
import app.util.ToastHelper

class FormCountNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LabeledRowsBinding =
        LabeledRowsBinding.bind(View.inflate(context, LayoutResourceIds.formCountNumView, null))

    var countNum = 0
    var numMax = 99
    var numMin = 0

    var selectCallback: ((num: Int, changed: Int) -> Unit)? = null

    init {
        addView(binding.root)
        binding.rowOne.setOnClickListener(this::onIncrementClick)
        binding.rowTwo.setOnClickListener(this::onDecrementClick)
        applyAttributes(attrs)
    }

    private fun onIncrementClick(view: View) {
        // At the upper bound, a toast reports the maximum and nothing changes. For example, with
        // numMax 9 and countNum 8, one click gives 9 and disables labelOne; the next click only
        // shows the toast.
        if (countNum >= numMax) {
            ToastHelper.showToastWithError("最大值为$numMax")
            return
        }
        countNum++
        binding.valueTwo.text = countNum.toString()
        binding.labelOne.isEnabled = countNum != numMax
        binding.valueOne.isEnabled = countNum > numMin
        selectCallback?.invoke(countNum, 1)
    }

    private fun onDecrementClick(view: View) {
        // At the lower bound, the click is ignored without a message.
        if (countNum > numMin) {
            countNum--
            binding.valueTwo.text = countNum.toString()
            binding.valueOne.isEnabled = countNum != numMin
            binding.labelOne.isEnabled = countNum < numMax
            selectCallback?.invoke(countNum, -1)
        }
    }


    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, SearchType.countStyleable)

        countNum = typedArray.getInteger(SearchType.countNumAttr, 0)
        // Without the attribute, numMax becomes 9, replacing the field's initial 99.
        numMax = typedArray.getInteger(SearchType.maxAttr, 9)
        numMin = typedArray.getInteger(SearchType.minAttr, 0)

        typedArray.recycle()

        binding.valueTwo.text = countNum.toString()
    }
}
