/*
 * Shows a form row whose button opens a date picker dialog bounded by minDate and maxDate and
 * starting at currentDate. A press first asks listener.isValid, and a picked date must also pass
 * listener.isSelectable. Only then is it stored, shown in the text field as year-month-day, and
 * passed to selectCallback. With no listener, both checks pass. Title and subtitle go to the
 * footer and error labels, and the select attributes set the hint, enabled state and button text.
 */
package com.belberio.lib.common.view.forms

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.res.StyleableIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.utils.Logger
import ui.setOnDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间选择视图
 */
class FormSelectDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: TextButtonFormBinding =
        TextButtonFormBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
        binding.formSelectButton.setOnDebouncedClickListener {
            val checkStatus = listener?.isValid() ?: true
            if (!checkStatus) return@setOnDebouncedClickListener
            val dialog = MaterialDialog(context)
            // Each bound is copied into a fresh Calendar, so the dialog works on its own instances
            // instead of the stored fields.
            val minDate: Calendar? = minDate?.let {
                Calendar.getInstance().apply { time = it.time }
            }
            val currentDate: Calendar? = currentDate?.let {
                Calendar.getInstance().apply { time = it.time }
            }
            val maxDate: Calendar? = maxDate?.let {
                Calendar.getInstance().apply { time = it.time }
            }
            dialog.datePicker(minDate, maxDate, currentDate, false) { _, date ->
                val selectable = listener?.isSelectable(date) ?: true
                // A rejected date leaves currentDate, the text field and the callback untouched.
                if (selectable) {
                    Logger.d("TAG", "赋值时间" + date.timeInMillis)
                    setCurrentDateAndRefreshShowEdit(date)
                    selectCallback?.invoke(date)
                }
            }
            dialog.show()
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableIds.baseStyleable).apply {
            getString(StyleableIds.titleAttr)?.let {
                binding.footerText.text = it
            }
            getString(StyleableIds.subtitleAttr)?.let {
                // The subtitle is shown in the error label, which is made visible only when the
                // attribute is given.
                binding.formErrorText.isVisible = true
                binding.formErrorText.text = it
            }
        }.recycle()

        context.obtainStyledAttributes(attrs, StyleableIds.selectStyleable).apply {
            getString(StyleableIds.hintAttr)?.let {
                binding.detailText.hint = it
            }
            // Editing the detail text stays on unless the attribute sets it to false.
            val enable = getBoolean(StyleableIds.enabledAttr, true)
            binding.detailText.isEnabled = enable
            getString(StyleableIds.buttonTextAttr)?.let {
                binding.formSelectButton.isVisible = true
                binding.formSelectButton.text = it
            }
        }.recycle()
    }

    var listener: FormDateValidator? = null

    //最小日期
    var minDate: Calendar? = null

    //最大日期
    var maxDate: Calendar? = null

    //当前的显示的日期
    var currentDate: Calendar? = null

    //回调监听器
    var selectCallback: ((Calendar) -> Unit)? = null

    // 表头文本
    var formTitle: String? = null
        get() = binding.footerText.text.toString()
        set(value) {
            // Reads come from the footer label, so a title set through setTitle or XML is returned
            // here too.
            field = value
            binding.footerText.text = value
        }

    /**
     * The pattern gives a four-digit year and a two-digit month and day, joined by hyphens.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun setContent(content: String?) {
        binding.detailText.setText(content)
    }

    /**
     * Stores the date and mirrors it in the text field, and passing null clears both. It does not
     * call selectCallback, so code can set a date without triggering it.
     */
    fun setCurrentDateAndRefreshShowEdit(date: Calendar?) {
        currentDate = date
        currentDate?.let {
            binding.detailText.setText(dateFormat.format(Date(it.timeInMillis)))
        } ?: binding.detailText.setText(null)
    }

    fun setTitle(text: String) {
        binding.footerText.text = text
    }
}
