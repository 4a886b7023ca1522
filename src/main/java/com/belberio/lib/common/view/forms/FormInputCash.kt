/*
 * Provides a cash-amount input whose edit text accepts decimals limited by
 * DecimalDigitsInputFilter(7, 2) and clamps values above a configurable maximum. Each edit is
 * reported raw to selectCallback, and the view then checks it against maxAmount. Callers read
 * either the raw text or a two-decimal formatted amount.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import res.SearchType
import app.util.NumberUtil
import app.util.ToastHelper
import com.belberio.lib.common.databinding.SearchBinding
import com.belberio.lib.common.utils.DecimalDigitsInputFilter

class FormInputCash @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The lazy binding is first touched in init, so inflation and attachment to this view happen
     * during construction.
     */
    private val viewBinding by lazy { SearchBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * maxAmount defaults to one million, and settingMaxAmount replaces it.
     */
    private var maxAmount: Double = 1000000.00
    var selectCallback: ((String) -> Unit)? = null

    init {
        viewBinding.searchInput.filters = arrayOf(DecimalDigitsInputFilter(7, 2))
        viewBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // selectCallback fires before the clamp, so an over-limit edit reaches the callback
            // twice: first as typed, then as the clamped text.
            override fun afterTextChanged(s: Editable?) {
                selectCallback?.invoke(s.toString())
                val amount = s.toString().toDoubleOrNull()
                // Clamp the input to the configured maximum amount
                if (amount != null && amount > maxAmount) {
                    ToastHelper.showToastWithError("金额不能超过${maxAmount}元")
                    // setText re-enters afterTextChanged. The recursion stops because the clamped
                    // value equals maxAmount rather than exceeding it. For example, 1000001
                    // becomes "1000000.0", with the cursor placed at index 9.
                    viewBinding.searchInput.setText(maxAmount.toString())
                    viewBinding.searchInput.setSelection(maxAmount.toString().length)
                }
            }
        })
        initAttributes(attrs)
    }

    fun initAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, SearchType.cashAttrs)
        val firstText = a.getString(SearchType.cashFirstText)
        val secondText = a.getString(SearchType.cashSecondText)
        viewBinding.firstText.text = firstText
        viewBinding.secondText.text = secondText
        a.recycle()
    }

    fun clearInput() {
        viewBinding.searchInput.setText("")
    }

    /**
     * Empty or unparseable text is formatted as 0.0 instead of failing.
     */
    fun getAmount(): String {
        return NumberUtil.formatTwoDecimals(viewBinding.searchInput.text.toString().toDoubleOrNull() ?: 0.0)
    }

    fun getInputResult():String{
        return viewBinding.searchInput.text.toString()
    }

    /**
     * The text already entered is not re-checked here. The new limit applies on the next edit.
     */
    fun settingMaxAmount(amount: Double) {
        maxAmount = amount
    }

}
